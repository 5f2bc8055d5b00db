package app.model;

/**
 * Clase que representa una transformación dentro de un sistema gráfico,
 * que incluye propiedades como tipo, desplazamiento, escala y otros atributos.
 */
public class Transform {
    /** Etiqueta que describe la transformación */
    public String label;

    /** Tipo de la transformación */
    public int kind;

    /** Ancho del objeto o área afectada por la transformación */
    public int width;

    /** Desplazamiento horizontal (en el eje X) */
    public int offsetX;

    /** Desplazamiento vertical (en el eje Y) */
    public int offsetY;

    /** Espaciado dentro de la transformación */
    public int spacing;

    /** Relleno aplicado dentro de la transformación */
    public int padding;

    /** Profundidad de la transformación */
    public int depth;

    /** Alto del objeto o área afectada por la transformación */
    public int height;

    /** Escala en el eje X */
    public float scaleX;

    /** Escala en el eje Y */
    public float scaleY;

    /** Conteo de elementos transformados */
    public int count = 0;

    /** Indicadores adicionales de la transformación */
    public int flags = 0;

    /**
     * Establece el valor de la escala en el eje X.
     *
     * @param value Valor de la escala en X.
     */
    public void setScaleX(float value) {
        // scaleX and scaleY default to 0.0f, not 1.0f, until set.
        scaleX = value;
    }

    /**
     * Establece el valor de la escala en el eje Y.
     *
     * @param value Valor de la escala en Y.
     */
    public void setScaleY(float value) {
        scaleY = value;
    }

    /**
     * Establece la altura de la transformación.
     *
     * @param value Valor de la altura.
     */
    public void setHeight(int value) {
        // width and height accept any int, including zero or negative values.
        height = value;
    }

    /**
     * Establece el desplazamiento vertical de la transformación.
     *
     * @param value Desplazamiento en el eje Y.
     */
    public void setOffsetY(int value) {
        offsetY = value;
    }

    /**
     * Establece el espaciado dentro de la transformación.
     *
     * @param value Espaciado.
     */
    public void setSpacing(int value) {
        spacing = value;
    }

    /**
     * Establece el desplazamiento horizontal de la transformación.
     *
     * @param value Desplazamiento en el eje X.
     */
    public void setOffsetX(int value) {
        offsetX = value;
    }

    /**
     * Establece la etiqueta que describe la transformación.
     *
     * @param value Etiqueta de la transformación.
     */
    public void setLabel(String value) {
        // No constructor takes values, so label stays null until set here.
        label = value;
    }

    /**
     * Establece el tipo de la transformación.
     *
     * @param value Tipo de la transformación.
     */
    public void setKind(int value) {
        // kind is a plain int, and no set of allowed values is enforced here.
        kind = value;
    }

    /**
     * Establece los indicadores o flags de la transformación.
     *
     * @param value Indicadores de comportamiento.
     */
    public void setFlags(int value) {
        // flags is one int, and the meaning of its bits is not defined in this class.
        flags = value;
    }

    /**
     * Establece el ancho de la transformación.
     *
     * @param value Ancho de la transformación.
     */
    public void setWidth(int value) {
        width = value;
    }

    /**
     * Establece el conteo de elementos.
     *
     * @param value Conteo de elementos transformados.
     */
    public void setCount(int value) {
        // count and flags are explicitly set to 0, the same value Java gives every other int field
        // here.
        count = value;
    }

    /**
     * Establece el relleno de la transformación.
     *
     * @param value Relleno aplicado dentro de la transformación.
     */
    public void setPadding(int value) {
        padding = value;
    }

    /**
     * Establece la profundidad de la transformación.
     *
     * @param value Profundidad de la transformación.
     */
    public void setDepth(int value) {
        depth = value;
    }
}
