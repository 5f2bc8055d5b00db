package app.model;

/**
 * Representa la miniatura de una fotografía en la aplicación.
 * Esta clase contiene información sobre la miniatura, incluyendo su título, ID, alto y ancho.
 */
public class PhotoThumbnail {
    /** Ancho de la miniatura */
    public int width;

    /** Título de la miniatura */
    public String title;

    /** Altura de la miniatura */
    public int height;

    /** ID de la miniatura */
    public int id;

    /**
     * Obtiene el ancho de la miniatura.
     *
     * @return Ancho de la miniatura.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Obtiene el título de la miniatura.
     *
     * @return Título de la miniatura.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Obtiene la altura de la miniatura.
     *
     * @return Altura de la miniatura.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Obtiene el ID de la miniatura.
     *
     * @return ID de la miniatura.
     */
    public int getId() {
        return id;
    }

    /**
     * Establece el ancho de la miniatura.
     *
     * @param value Ancho de la miniatura.
     */
    public void setWidth(int value) {
        // No check is made on width or height, so zero or negative values are stored as given.
        width = value;
    }

    /**
     * Establece el título de la miniatura.
     *
     * @param value Título de la miniatura.
     */
    public void setTitle(String value) {
        // title may be null. The default constructor leaves it null and leaves width, height and
        // id at 0.
        title = value;
    }

    /**
     * Establece la altura de la miniatura.
     *
     * @param value Altura de la miniatura.
     */
    public void setHeight(int value) {
        height = value;
    }

    /**
     * Establece el ID de la miniatura.
     *
     * @param value ID de la miniatura.
     */
    public void setId(int value) {
        id = value;
    }

    /**
     * Constructor por defecto de la clase.
     * Inicializa una instancia vacía de la clase.
     */
    public PhotoThumbnail() {
    }

    /**
     * Constructor para inicializar un objeto PhotoThumbnail con valores específicos.
     *
     * @param title Título de la miniatura.
     * @param id ID de la miniatura.
     * @param width Ancho de la miniatura.
     * @param height Altura de la miniatura.
     */
    public PhotoThumbnail(String title, int id, int width, int height) {
        // Parameter order is title, id, width, height. All three numbers are int, so passing width
        // and height swapped still compiles.
        setTitle(title);
        setId(id);
        setWidth(width);
        setHeight(height);
    }
}
