package app.model;

/**
 * Representa un color en términos de sus componentes RGB (rojo, verde, azul).
 * Esta clase almacena los valores de los componentes de color en formato entero.
 */
public class RgbColor {
    /** Componente rojo del color */
    public int red;

    /** Componente verde del color */
    public int green;

    /** Componente azul del color */
    public int blue;

    /**
     * Obtiene el valor del componente azul del color.
     *
     * @return Valor del componente azul.
     */
    public int getBlue() {
        return blue;
    }

    /**
     * Obtiene el valor del componente verde del color.
     *
     * @return Valor del componente verde.
     */
    public int getGreen() {
        return green;
    }

    /**
     * Obtiene el valor del componente rojo del color.
     *
     * @return Valor del componente rojo.
     */
    public int getRed() {
        // The default constructor leaves all three components at 0.
        return red;
    }

    /**
     * Establece el valor del componente azul del color.
     *
     * @param value Valor del componente azul.
     */
    public void setBlue(int value) {
        blue = value;
    }

    /**
     * Establece el valor del componente verde del color.
     *
     * @param value Valor del componente verde.
     */
    public void setGreen(int value) {
        green = value;
    }

    /**
     * Establece el valor del componente rojo del color.
     *
     * @param value Valor del componente rojo.
     */
    public void setRed(int value) {
        red = value;
    }

    /**
     * Constructor por defecto de la clase.
     * Inicializa una instancia vacía de RgbColor.
     */
    public RgbColor() {
    }

    /**
     * Constructor para inicializar un objeto RgbColor con valores específicos de rojo, verde y azul.
     *
     * @param red Valor del componente rojo.
     * @param green Valor del componente verde.
     * @param blue Valor del componente azul.
     */
    public RgbColor(int red, int green, int blue) {
        // Components are stored as given. Nothing limits them to 0–255, so out-of-range values are
        // not clamped.
        setRed(red);
        setGreen(green);
        setBlue(blue);
    }
}
