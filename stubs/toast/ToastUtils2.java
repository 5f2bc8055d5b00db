package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.message.MessageViewFactory;
import app.ui.message.PositionedViewFactory;
import x4.GpsStatusListener;

/**
 * Stand-in for the Toaster toast library (com.hjq.toast.ToastUtils, not on Maven Central): an
 * android Toast whose view and placement come from a style, the app's MessageViewFactory unless
 * setGravity wraps it in a PositionedViewFactory. Any thread may call it; the toast is shown on
 * the main thread.
 */
public final class ToastUtils2 {

    private static Application application;
    private static Handler handler;
    private static GpsStatusListener<?> style = new MessageViewFactory();

    private ToastUtils2() {
    }

    public static void init(Application app) {
        application = app;
        handler = new Handler(Looper.getMainLooper());
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        style = new PositionedViewFactory(style, gravity, xOffset, yOffset, style.getHorizontalMargin(), style.getVerticalMargin());
    }

    public static void show(CharSequence text) {
        if (application == null || text == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(text));
            return;
        }
        Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        View view = style.createView(application);
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(text);
        }
        toast.setView(view);
        toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
        toast.show();
    }

    public static void show(int resId) {
        if (application != null) {
            show(application.getText(resId));
        }
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }
}
