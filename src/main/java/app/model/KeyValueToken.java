package app.model;

/**
 * Clase que representa un token que contiene un par clave-valor.
 */
public class KeyValueToken {

    /**
     * Clave del par clave-valor.
     */
    public String key;

    /**
     * Valor del par clave-valor.
     */
    public String value;

    /**
     * Separador, inicializado con "~" por defecto.
     */
    public String separator = "~";

    /**
     * Obtiene la clave del token.
     *
     * @return La clave.
     */
    public String getKey() {
        // key and value have no setters or constructor and stay null until the fields are
        // assigned. separator starts as "~".
        return key;
    }

    /**
     * Obtiene el valor del token.
     *
     * @return El valor.
     */
    public String getValue() {
        return value;
    }

}
