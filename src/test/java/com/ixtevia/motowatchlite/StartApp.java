package com.ixtevia.motowatchlite;


import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, which is its host here (README: "Run the app"). On a phone
 * with Bluetooth and location on (AppHost.phoneReady), boots the manifest's launcher activity,
 * follows the screen on top (the last that each screen starts), and prints each screen's class and
 * visible texts (marked when disabled), with a screenshot in target/screens/. Not a test: run it
 * with {@code mvn test -Dtest=StartApp [-Dwatch.data=stubs/watch-data-sample.json]
 * [-Dserver.data=stubs/server-data-sample.json] [-Dstart.taps=id,id...]}. start.taps names views
 * (by id) that the user taps, in order, on the screens where they stand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void run() throws Exception {
        AppHost.startServer();
        AppHost.phoneReady();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Intent next = main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("start.taps", "").split(",")));
        for (int screen = 1; next != null && screen <= 20; screen++) {
            Activity activity = AppHost.open(next);
            print(screen, activity);
            next = top(activity);
            while (next == null && !taps.isEmpty()) {
                int id = activity.getResources().getIdentifier(taps.get(0), "id", activity.getPackageName());
                View view = id == 0 ? null : activity.findViewById(id);
                if (view == null) {
                    break;
                }
                System.out.println("   tap " + taps.remove(0));
                view.performClick();
                AppHost.idle(2);
                next = top(activity);
            }
        }
    }

    /** The screen on top: the last one started; those started before it lie beneath. */
    static Intent top(Activity from) {
        AppHost.destroyFinished();
        Intent top = AppHost.nextStarted(from);
        for (Intent below; top != null && (below = AppHost.nextStarted(from)) != null; ) {
            System.out.println("   (beneath it: " + below.getComponent().getClassName() + ")");
        }
        return top;
    }

    static void print(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        System.out.println("   " + String.join(" | ", texts));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }

    /** Whether the view and the views around it take taps. */
    static boolean enabled(View view) {
        return view.isEnabled() && (!(view.getParent() instanceof View) || enabled((View) view.getParent()));
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim() + (enabled(view) ? "" : " (disabled)"));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
