package app.model;

/**
 * Representa una entrada con una versión, que tiene un nombre, una clave y un valor.
 * Esta clase implementa la interfaz Comparable, lo que permite comparar entradas en función de su clave.
 */
public class VersionedEntry implements Comparable<VersionedEntry> {
    /** Nombre de la entrada */
    public String name;

    /** Clave de la entrada */
    public String key;

    /** Valor de la entrada */
    public String value;

    /** Versión de la entrada */
    public int version;

    /**
     * Obtiene el nombre de la entrada.
     *
     * @return Nombre de la entrada.
     */
    public String getName() {
        return name;
    }

    /**
     * Obtiene la versión de la entrada.
     *
     * @return Versión de la entrada.
     */
    public int getVersion() {
        return version;
    }

    /**
     * Obtiene el valor de la entrada.
     *
     * @return Valor de la entrada.
     */
    public String getValue() {
        return value;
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
     * Constructor por defecto de la clase.
     * Inicializa una instancia vacía de VersionedEntry.
     */
    public VersionedEntry() {
    }

    /**
     * Constructor que inicializa la entrada con valores específicos.
     *
     * @param name Nombre de la entrada.
     * @param key Clave de la entrada.
     * @param value Valor de la entrada.
     * @param version Versión de la entrada.
     */
    public VersionedEntry(String name, String key, String value, int version) {
        // Fields are stored as given: version may be any int, and name, key or value may be null.
        this.name = name;
        this.key = key;
        this.value = value;
        this.version = version;
    }

    /**
     * Compara la clave de esta entrada con la de otra, en orden descendente.
     *
     * @param other Otra entrada con la que se realiza la comparación.
     * @return El resultado de comparar la clave de la otra entrada con la de esta.
     */
    @Override
    public int compareTo(VersionedEntry other) {
        // Sorts descending by key only; name, value and version are ignored. Two versions of the
        // same key compare as 0, so a sorted set keeps just one. A null key on either side throws
        // NullPointerException.
        return other.getKey().compareTo(this.getKey());
    }
}
