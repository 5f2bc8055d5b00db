package app.model;

/**
 * Clase que representa un contenedor para un valor de marca de tiempo (timestamp).
 * Proporciona métodos para establecer y obtener la marca de tiempo.
 */
public class TimestampHolder {
    /** Valor de la marca de tiempo (timestamp), representado como un número largo. */
    public long timestamp;

    /**
     * Obtiene el valor de la marca de tiempo.
     *
     * @return El valor de la marca de tiempo.
     */
    public long getTimestamp() {
        // Defaults to 0 until set. The code fixes no unit or epoch for the value.
        return timestamp;
    }

    /**
     * Establece el valor de la marca de tiempo.
     *
     * @param value El valor de la marca de tiempo a asignar.
     */
    public void setTimestamp(long value) {
        timestamp = value;
    }
}
