package app.model;

/**
 * Representa una entrada ordenable que tiene un título, una clave, una prioridad y un orden.
 * Esta clase implementa la interfaz `Comparable`, lo que permite comparar instancias de `SortableEntry` entre sí.
 */
public class SortableEntry implements Comparable<SortableEntry> {
    /** Rango de la entrada (valor por defecto -1) */
    public int rank = -1;

    /** Título de la entrada */
    public String title;

    /** Clave de la entrada, usada para ordenarla */
    public String key;

    /** Prioridad de la entrada */
    public int priority;

    /** Orden de la entrada */
    public int order;

    /**
     * Obtiene el orden de la entrada.
     *
     * @return Orden de la entrada.
     */
    public int getOrder() {
        return order;
    }

    /**
     * Obtiene el título de la entrada.
     *
     * @return Título de la entrada.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Obtiene la clave de la entrada.
     *
     * @return Clave de la entrada.
     */
    public String getKey() {
        return key;
    }

    /**
     * Obtiene la prioridad de la entrada.
     *
     * @return Prioridad de la entrada.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Establece el orden de la entrada.
     *
     * @param value Orden de la entrada.
     */
    public void setOrder(int value) {
        order = value;
    }

    /**
     * Establece el rango de la entrada.
     *
     * @param value Rango de la entrada.
     */
    public void setRank(int value) {
        rank = value;
    }

    /**
     * Establece el título de la entrada.
     *
     * @param value Título de la entrada.
     */
    public void setTitle(String value) {
        title = value;
    }

    /**
     * Establece la clave de la entrada.
     *
     * @param value Clave de la entrada.
     */
    public void setKey(String value) {
        key = value;
    }

    /**
     * Establece la prioridad de la entrada.
     *
     * @param value Prioridad de la entrada.
     */
    public void setPriority(int value) {
        // priority does not affect compareTo. Sorting by priority needs a separate Comparator.
        priority = value;
    }

    /**
     * Constructor por defecto de la clase.
     * Inicializa una instancia vacía de `SortableEntry`.
     */
    public SortableEntry() {
    }

    /**
     * Constructor para inicializar una entrada ordenable con valores específicos.
     *
     * @param title Título de la entrada.
     * @param key Clave de la entrada.
     * @param priority Prioridad de la entrada.
     * @param order Orden de la entrada.
     */
    public SortableEntry(String title, String key, int priority, int order) {
        // This constructor leaves rank at its -1 default; only setRank or the public field changes
        // it.
        this.title = title;
        this.key = key;
        this.priority = priority;
        this.order = order;
    }

    /**
     * Compara esta entrada con otra basándose en la clave, en orden descendente.
     *
     * @param other Otra entrada `SortableEntry` con la que se quiere comparar.
     * @return El resultado de comparar la clave de la otra entrada con la de esta.
     */
    @Override
    public int compareTo(SortableEntry other) {
        // Sorts descending by key, so "b" sorts before "a". A null key on either side throws
        // NullPointerException, and title, priority, order and rank play no part. Entries with
        // equal keys compare as 0 while equals is identity, so a sorted set or map keeps only one.
        return other.getKey().compareTo(this.getKey());
    }
}
