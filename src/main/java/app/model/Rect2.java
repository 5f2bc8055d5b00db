package app.model;

/**
 * Representa un rectángulo definido por sus coordenadas izquierda, derecha, arriba y abajo.
 * Esta clase proporciona métodos para acceder y modificar los valores de las coordenadas del rectángulo.
 */
public class Rect2 {
    /** Coordenada izquierda del rectángulo */
    public int left;

    /** Coordenada arriba del rectángulo */
    public int top;

    /** Coordenada derecha del rectángulo */
    public int right;

    /** Coordenada abajo del rectángulo */
    public int bottom;

    /**
     * Obtiene la coordenada derecha del rectángulo.
     *
     * @return Coordenada derecha.
     */
    public int getRight() {
        return right;
    }

    /**
     * Obtiene la coordenada abajo del rectángulo.
     *
     * @return Coordenada abajo.
     */
    public int getBottom() {
        return bottom;
    }

    /**
     * Obtiene la coordenada arriba del rectángulo.
     *
     * @return Coordenada arriba.
     */
    public int getTop() {
        return top;
    }

    /**
     * Obtiene la coordenada izquierda del rectángulo.
     *
     * @return Coordenada izquierda.
     */
    public int getLeft() {
        return left;
    }

    /**
     * Establece la coordenada derecha del rectángulo.
     *
     * @param value Coordenada derecha.
     */
    public void setRight(int value) {
        // Nothing keeps left <= right or top <= bottom, so an inverted rectangle is stored as
        // given. The default constructor leaves all four coordinates at 0.
        right = value;
    }

    /**
     * Establece la coordenada abajo del rectángulo.
     *
     * @param value Coordenada abajo.
     */
    public void setBottom(int value) {
        bottom = value;
    }

    /**
     * Establece la coordenada arriba del rectángulo.
     *
     * @param value Coordenada arriba.
     */
    public void setTop(int value) {
        top = value;
    }

    /**
     * Establece la coordenada izquierda del rectángulo.
     *
     * @param value Coordenada izquierda.
     */
    public void setLeft(int value) {
        left = value;
    }

    /**
     * Constructor por defecto de la clase.
     * Inicializa un rectángulo sin definir sus coordenadas.
     */
    public Rect2() {
    }

    /**
     * Constructor para inicializar un objeto Rect2 con coordenadas específicas.
     *
     * @param left Coordenada izquierda.
     * @param top Coordenada arriba.
     * @param bottom Coordenada abajo.
     * @param right Coordenada derecha.
     */
    public Rect2(int left, int top, int bottom, int right) {
        // Parameter order is left, top, bottom, right, not the left, top, right, bottom order of
        // android.graphics.Rect. All four are int, so a swapped call still compiles.
        setLeft(left);
        setTop(top);
        setBottom(bottom);
        setRight(right);
    }
}
