package app.model;

/**
 * Representa un paquete de datos binarios con un encabezado y un cuerpo.
 * Esta clase contiene arrays de bytes que corresponden al encabezado y al cuerpo del paquete binario.
 */
public class BinaryPayload {
    /** Encabezado del paquete en formato de array de bytes */
    public byte[] header;

    /** Cuerpo del paquete en formato de array de bytes */
    public byte[] body;

    /**
     * Obtiene el encabezado del paquete.
     *
     * @return Array de bytes que representa el encabezado.
     */
    public byte[] getHeader() {
        // Returns the stored array itself, not a copy, so changes made through it alter this
        // payload.
        return header;
    }

    /**
     * Obtiene el cuerpo del paquete.
     *
     * @return Array de bytes que representa el cuerpo.
     */
    public byte[] getBody() {
        return body;
    }

    /**
     * Establece el encabezado del paquete.
     *
     * @param value Array de bytes que representa el encabezado.
     */
    public void setHeader(byte[] value) {
        // Keeps the caller's array reference, so later changes to that array show up here. null is
        // accepted.
        header = value;
    }

    /**
     * Establece el cuerpo del paquete.
     *
     * @param value Array de bytes que representa el cuerpo.
     */
    public void setBody(byte[] value) {
        body = value;
    }
}
