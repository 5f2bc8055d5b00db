package app.model;

/**
 * Representa un par clave-valor con una etiqueta y un valor específicos.
 * Esta clase almacena una etiqueta y su valor correspondiente en un formato simple.
 */
public class KeyValuePair {
    /** Etiqueta del par clave-valor */
    public String label;

    /** Valor asociado a la etiqueta */
    public String value;

    /**
     * Obtiene la etiqueta del par clave-valor.
     *
     * @return Etiqueta del par.
     */
    public String getLabel() {
        // There are no setters and no constructor arguments, so label and value stay null until
        // the public fields are assigned.
        return label;
    }

    /**
     * Obtiene el valor asociado a la etiqueta del par clave-valor.
     *
     * @return Valor del par.
     */
    public String getValue() {
        return value;
    }
}
