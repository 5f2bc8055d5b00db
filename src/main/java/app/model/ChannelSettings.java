package app.model;

/**
 * Representa la configuración de un canal dentro de la aplicación.
 * Esta clase almacena los datos relacionados con un canal, como su nombre, etiqueta, tipo y tamaño.
 */
public class ChannelSettings {
    /** Nombre del canal */
    public String name;

    /** Etiqueta del canal */
    public String label;

    /** Tipo del canal */
    public int type;

    /** Tamaño del canal */
    public int size;

    /**
     * Constructor para inicializar un objeto ChannelSettings.
     *
     * @param name Nombre del canal.
     * @param label Etiqueta del canal.
     * @param type Tipo del canal.
     * @param size Tamaño del canal.
     */
    public ChannelSettings(String name, String label, int type, int size) {
        // The constructor goes through the setters, and none of them validates. Any name, label,
        // type or size, including null or negative values, is stored as given.
        setName(name);
        setLabel(label);
        setType(type);
        setSize(size);
    }

    /**
     * Obtiene el nombre del canal.
     *
     * @return Nombre del canal.
     */
    public String getName() {
        return name;
    }

    /**
     * Obtiene el tamaño del canal.
     *
     * @return Tamaño del canal.
     */
    public int getSize() {
        return size;
    }

    /**
     * Obtiene el tipo del canal.
     *
     * @return Tipo del canal.
     */
    public int getType() {
        return type;
    }

    /**
     * Establece el nombre del canal.
     *
     * @param value Nombre del canal.
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * Establece la etiqueta del canal.
     *
     * @param value Etiqueta del canal.
     */
    public void setLabel(String value) {
        label = value;
    }

    /**
     * Establece el tamaño del canal.
     *
     * @param value Tamaño del canal.
     */
    public void setSize(int value) {
        // size takes any int. Nothing ties it to type or checks that it is positive.
        size = value;
    }

    /**
     * Establece el tipo del canal.
     *
     * @param value Tipo del canal.
     */
    public void setType(int value) {
        type = value;
    }
}
