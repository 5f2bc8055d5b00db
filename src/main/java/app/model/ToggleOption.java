package app.model;

/**
 * Representa una opción de activación/desactivación en la aplicación.
 * Esta clase contiene información sobre la etiqueta de la opción, su descripción, y si está activada o desactivada.
 */
public class ToggleOption {
    /** Etiqueta que describe la opción */
    public String label;

    /** Descripción adicional de la opción */
    public String description;

    /** Indica si la opción está activada (true) o no (false) */
    public boolean enabled;

    /**
     * Establece la etiqueta de la opción.
     *
     * @param value Etiqueta que describe la opción.
     */
    public void setLabel(String value) {
        label = value;
    }

    /**
     * Establece si la opción está activada o desactivada.
     *
     * @param value `true` si la opción está activada, `false` si no.
     */
    public void setEnabled(boolean value) {
        // enabled stays false, and label and description stay null, until these setters run. No
        // constructor takes values.
        enabled = value;
    }

    /**
     * Establece la descripción de la opción.
     *
     * @param value Descripción adicional de la opción.
     */
    public void setDescription(String value) {
        description = value;
    }
}
