package app.ui.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import x4.GpsStatusListener;
import x4.GpsStatusListenerDefaults;

/**
 * Fábrica para crear vistas de mensajes en la aplicación.
 * Implementa la interfaz GpsStatusListener para personalizar la vista de mensajes.
 */
public class MessageViewFactory implements GpsStatusListener<TextView> {

    /**
     * Crea y configura una vista de mensaje con estilos predefinidos.
     *
     * @param context el contexto de la aplicación.
     * @return una instancia de TextView con las propiedades configuradas.
     */
    @Override
    public TextView createView(Context context) {
        // Crear una nueva vista de texto.
        TextView messageView = new TextView(context);
        // android.R.id.message lets code holding the parent find this TextView with findViewById.
        messageView.setId(android.R.id.message); // Establecer ID para identificar la vista de mensaje.
        messageView.setGravity(resolveGravity(context)); // Alinear el texto dentro del TextView.
        messageView.setTextColor(resolveTextColor(context)); // Establecer color blanco con opacidad personalizada.
        // resolveTextSize already converts sp to pixels, so the unit here must stay PX. Passing SP
        // would scale the size twice.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveTextSize(context)); // Establecer tamaño de texto en píxeles.

        // Calcular padding horizontal y vertical.
        int horizontalPadding = resolveHorizontalPadding(context);
        int verticalPadding = resolveVerticalPadding(context);
        // Relative padding puts horizontalPadding at start and end, so it mirrors in right-to-left
        // layouts.
        messageView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding); // Aplicar padding.

        // Establecer los parámetros de diseño.
        messageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Establecer el fondo con bordes redondeados.
        messageView.setBackground(createBackground(context));

        // Establecer la elevación de la vista.
        messageView.setZ(resolveElevation(context));

        // Establecer el número máximo de líneas permitidas en el TextView.
        messageView.setMaxLines(resolveMaxLines(context));

        return messageView;
    }

    /**
     * Crea un fondo redondeado para el TextView.
     *
     * @param context el contexto de la aplicación.
     * @return un GradientDrawable con bordes redondeados y color de fondo.
     */
    public Drawable createBackground(Context context) {
        // Crear un GradientDrawable con fondo negro semitransparente y esquinas redondeadas.
        GradientDrawable background = new GradientDrawable();
        // This is an ARGB value: alpha 0x88 is 136 of 255, about 53% opaque black.
        background.setColor(0x88000000); // Color de fondo con transparencia.
        // A new drawable is built on each call, so each created view gets its own background. 10dp
        // is 20px at density 2.0.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.getResources().getDisplayMetrics())); // Esquinas redondeadas.

        return background;
    }

    // Métodos para resolver diferentes atributos de configuración en formato DIP/PX.

    /**
     * Resuelve el padding horizontal (izquierda y derecha).
     */
    public int resolveHorizontalPadding(Context context) {
        // The cast truncates toward zero. 24dp is 48px at density 2.0 and 18px at 0.75.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * Resuelve el número máximo de líneas permitidas en el TextView.
     */
    public int resolveMaxLines(Context context) {
        return 5; // Limita el número de líneas visibles.
    }

    /**
     * Resuelve el color del texto.
     */
    public int resolveTextColor(Context context) {
        // This is an ARGB value: alpha 0xEE is 238 of 255, about 93% opaque white.
        return 0xEEFFFFFF; // Color blanco con transparencia.
    }

    /**
     * Resuelve la alineación del texto (centrado).
     */
    public int resolveGravity(Context context) {
        return Gravity.CENTER;
    }

    /**
     * Placement values come from GpsStatusListenerDefaults rather than being fixed in this class.
     */
    @Override
    public int getGravity() {
        return GpsStatusListenerDefaults.getGravity(this);
    }

    @Override
    public float getHorizontalMargin() {
        return GpsStatusListenerDefaults.getHorizontalMargin(this);
    }

    @Override
    public float getVerticalMargin() {
        return GpsStatusListenerDefaults.getVerticalMargin(this);
    }

    @Override
    public int getXOffset() {
        return GpsStatusListenerDefaults.getXOffset(this);
    }

    @Override
    public int getYOffset() {
        return GpsStatusListenerDefaults.getYOffset(this);
    }

    /**
     * Resuelve el tamaño del texto en SP (escalado para accesibilidad).
     */
    public float resolveTextSize(Context context) {
        // SP scales with the user's font size setting as well as density. 14sp is 28px when the
        // scaled density is 2.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * Resuelve la elevación de la vista (para efecto de sombra).
     */
    public float resolveElevation(Context context) {
        // 3dp is 6px at density 2.0. createView passes this value to setZ to lift the view for a
        // shadow.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * Resuelve el padding vertical (arriba y abajo).
     */
    public int resolveVerticalPadding(Context context) {
        // 16dp is 32px at density 2.0. The int cast drops any fractional pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, context.getResources().getDisplayMetrics());
    }
}
