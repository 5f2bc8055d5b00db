package app.ui.message;

import android.content.Context;
import android.view.View;

import x4.GpsStatusListener;

/**
 * Crea vistas posicionadas.
 */
public class PositionedViewFactory implements GpsStatusListener<View> {
    /**
     * Only createView is forwarded to the delegate. The placement values below replace whatever
     * the delegate would report.
     */
    public final GpsStatusListener<?> delegate;
    public final int gravity;
    public final int xOffset;
    public final int yOffset;
    public final float horizontalMargin;
    public final float verticalMargin;

    /**
     * Construye una nueva fábrica de vistas posicionadas.
     *
     * @param delegate el delegado que crea la vista
     * @param gravity la gravedad
     * @param xOffset el desplazamiento horizontal
     * @param yOffset el desplazamiento vertical
     * @param horizontalMargin el margen horizontal
     * @param verticalMargin el margen vertical
     */
    public PositionedViewFactory(GpsStatusListener<?> delegate, int gravity, int xOffset, int yOffset, float horizontalMargin, float verticalMargin) {
        // No argument is checked. A null delegate fails only when createView is called.
        this.delegate = delegate;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    /**
     * Crea una vista posicionada.
     *
     * @param context el contexto dentro del cual crear la vista
     * @return una nueva vista
     */
    @Override
    public View createView(Context context) {
        // Returns the delegate's view unchanged. This class adds no positioning to the view
        // itself; it only reports the values through its getters.
        return this.delegate.createView(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getGravity() {
        return gravity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getVerticalMargin() {
        return verticalMargin;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getXOffset() {
        return xOffset;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getYOffset() {
        return yOffset;
    }
}
