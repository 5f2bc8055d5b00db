package app.model;

/**
 * Representa una capa en el sistema, con propiedades visuales y lógicas.
 * Esta clase contiene información sobre la capa, como su tamaño, visibilidad, transparencia, y posición en el orden de capas.
 * Además, implementa la interfaz Comparable para permitir la comparación de capas basadas en su clave de ordenación.
 */
public class Layer implements Comparable<Layer> {
    /** Título de la capa */
    public String title;

    /** Clave para ordenar las capas */
    public String sortKey;

    /** Transparencia de la capa */
    public float alpha;

    /** Ancho de la capa */
    public float width;

    /** Opacidad de la capa */
    public float opacity;

    /** Prioridad de la capa */
    public int priority;

    /** Escala de la capa */
    public float scale;

    /** Rotación de la capa */
    public float rotation;

    /** Alto de la capa */
    public float height;

    /** Duración de la capa */
    public int duration;

    /** Índice de la capa */
    public int index;

    /** Indica si la capa es visible */
    public boolean visible;

    /** Peso de la capa */
    public float weight;

    /** Indica si la capa está habilitada */
    public boolean enabled;

    /**
     * Establece el título de la capa.
     *
     * @param title Título de la capa.
     */
    public void setTitle(String title) {
        // title takes no part in compareTo; only sortKey decides ordering.
        this.title = title;
    }

    /**
     * Compara dos capas basadas en su clave de ordenación, en orden descendente.
     *
     * @param other La otra capa con la que se compara.
     * @return Un número negativo, cero o positivo como resultado de la comparación.
     */
    @Override
    public int compareTo(Layer other) {
        // Sorts descending by sortKey: the other layer's key is compared with this one, so "b"
        // sorts before "a". A null sortKey on either side throws NullPointerException. Layers with
        // equal keys compare as 0 while equals is still identity, so a TreeSet or TreeMap keeps
        // only one of them.
        return other.getSortKey().compareTo(this.getSortKey());
    }

    /**
     * Obtiene el índice de la capa.
     *
     * @return Índice de la capa.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Obtiene el peso de la capa.
     *
     * @return Peso de la capa.
     */
    public float getWeight() {
        return weight;
    }

    /**
     * Obtiene la prioridad de la capa.
     *
     * @return Prioridad de la capa.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Obtiene la escala de la capa.
     *
     * @return Escala de la capa.
     */
    public float getScale() {
        return scale;
    }

    /**
     * Obtiene la transparencia (alpha) de la capa.
     *
     * @return Transparencia de la capa.
     */
    public float getAlpha() {
        // alpha and opacity are independent fields. Nothing keeps them in step or limits either to
        // a range.
        return alpha;
    }

    /**
     * Obtiene la duración de la capa.
     *
     * @return Duración de la capa.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Obtiene la rotación de la capa.
     *
     * @return Rotación de la capa.
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * Obtiene la opacidad de la capa.
     *
     * @return Opacidad de la capa.
     */
    public float getOpacity() {
        return opacity;
    }

    /**
     * Obtiene el ancho de la capa.
     *
     * @return Ancho de la capa.
     */
    public float getWidth() {
        return width;
    }

    /**
     * Obtiene la altura de la capa.
     *
     * @return Altura de la capa.
     */
    public float getHeight() {
        return height;
    }

    /**
     * Obtiene el título de la capa.
     *
     * @return Título de la capa.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Obtiene la clave de ordenación de la capa.
     *
     * @return Clave de ordenación de la capa.
     */
    public String getSortKey() {
        return sortKey;
    }

    /**
     * Establece el índice de la capa.
     *
     * @param index Índice de la capa.
     */
    public void setIndex(int index) {
        // index is independent of the sortKey order, and sorting does not update it.
        this.index = index;
    }

    /**
     * Verifica si la capa es visible.
     *
     * @return `true` si la capa es visible, `false` en caso contrario.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Verifica si la capa está habilitada.
     *
     * @return `true` si la capa está habilitada, `false` en caso contrario.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Establece el indicador de visibilidad de la capa.
     *
     * @param visible `true` para hacer visible la capa, `false` para ocultarla.
     */
    public void setVisible(boolean visible) {
        // visible and enabled are separate flags, and both default to false.
        this.visible = visible;
    }

    /**
     * Establece la duración de la capa.
     *
     * @param duration Duración de la capa.
     */
    public void setDuration(int duration) {
        // duration carries no unit here and accepts any int.
        this.duration = duration;
    }

    /**
     * Establece la habilitación de la capa.
     *
     * @param enabled `true` si la capa está habilitada, `false` si no.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Establece la altura de la capa.
     *
     * @param height Altura de la capa.
     */
    public void setHeight(float height) {
        this.height = height;
    }
}
