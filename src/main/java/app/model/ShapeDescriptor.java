package app.model;

import java.util.List;

/**
 * Representa la descripción de una forma, incluyendo su nombre, tipo, dimensiones, y otros atributos relacionados.
 * Esta clase almacena información sobre una forma como sus coordenadas, valores, pesos, y propiedades específicas.
 */
public class ShapeDescriptor {
    /** Nombre de la forma */
    public String name;

    /** Tipo de la forma */
    public int kind;

    /** Indicadores de la forma */
    public int flags;

    /** Posición de inicio de la forma */
    public int start;

    /** Posición de fin de la forma */
    public int end;

    /** Paso entre los valores dentro de la forma */
    public int step;

    /** Límite de la forma */
    public int limit;

    /** Desplazamiento (offset) de la forma */
    public int offset;

    /** Tamaño total de la forma */
    public int size;

    /** Índices dentro de la forma */
    public int[] indices;

    /** Valores que describen la forma */
    public int[] values;

    /** Pesos asociados con los valores de la forma */
    public int[] weights;

    /** Lista de rectángulos que componen la forma */
    public List<Rect2> rects;

    /**
     * Obtiene la posición de fin de la forma.
     *
     * @return Posición de fin de la forma.
     */
    public int getEnd() {
        // start, end, step, limit, offset and size are independent ints. Nothing checks start <=
        // end or ties size to the arrays.
        return end;
    }

    /**
     * Obtiene la posición de inicio de la forma.
     *
     * @return Posición de inicio de la forma.
     */
    public int getStart() {
        return start;
    }

    /**
     * Obtiene el límite de la forma.
     *
     * @return Límite de la forma.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Obtiene el nombre de la forma.
     *
     * @return Nombre de la forma.
     */
    public String getName() {
        return name;
    }

    /**
     * Obtiene el tipo de la forma.
     *
     * @return Tipo de la forma.
     */
    public int getKind() {
        return kind;
    }

    /**
     * Obtiene los índices dentro de la forma.
     *
     * @return Índices dentro de la forma.
     */
    public int[] getIndices() {
        // Returns the stored array itself, so changes made through it alter this descriptor.
        return indices;
    }

    /**
     * Obtiene el desplazamiento (offset) de la forma.
     *
     * @return Desplazamiento de la forma.
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Obtiene las banderas (flags) de la forma.
     *
     * @return Banderas de la forma.
     */
    public int getFlags() {
        return flags;
    }

    /**
     * Obtiene el paso entre los valores dentro de la forma.
     *
     * @return Paso dentro de la forma.
     */
    public int getStep() {
        return step;
    }

    /**
     * Obtiene los valores de la forma.
     *
     * @return Valores de la forma.
     */
    public int[] getValues() {
        return values;
    }

    /**
     * Obtiene el tamaño total de la forma.
     *
     * @return Tamaño total de la forma.
     */
    public int getSize() {
        return size;
    }

    /**
     * Obtiene los pesos asociados con los valores de la forma.
     *
     * @return Pesos de la forma.
     */
    public int[] getWeights() {
        return weights;
    }

    /**
     * Establece la posición de fin de la forma.
     *
     * @param value Posición de fin de la forma.
     */
    public void setEnd(int value) {
        end = value;
    }

    /**
     * Establece la posición de inicio de la forma.
     *
     * @param value Posición de inicio de la forma.
     */
    public void setStart(int value) {
        start = value;
    }

    /**
     * Establece el límite de la forma.
     *
     * @param value Límite de la forma.
     */
    public void setLimit(int value) {
        limit = value;
    }

    /**
     * Establece el nombre de la forma.
     *
     * @param value Nombre de la forma.
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * Establece el tipo de la forma.
     *
     * @param value Tipo de la forma.
     */
    public void setKind(int value) {
        // kind is a plain int, and no set of allowed values is enforced here.
        kind = value;
    }

    /**
     * Establece los índices dentro de la forma.
     *
     * @param value Índices dentro de la forma.
     */
    public void setIndices(int[] value) {
        // Stores the caller's array reference without copying. indices, values and weights need
        // not have the same length, and any of them may be null.
        indices = value;
    }

    /**
     * Establece el desplazamiento (offset) de la forma.
     *
     * @param value Desplazamiento de la forma.
     */
    public void setOffset(int value) {
        offset = value;
    }

    /**
     * Establece las banderas (flags) de la forma.
     *
     * @param value Banderas de la forma.
     */
    public void setFlags(int value) {
        // flags is stored as one int, and the meaning of its bits is not defined in this class.
        flags = value;
    }

    /**
     * Establece el paso entre los valores dentro de la forma.
     *
     * @param value Paso dentro de la forma.
     */
    public void setStep(int value) {
        // step may be zero or negative; nothing here checks it.
        step = value;
    }

    /**
     * Establece los rectángulos que componen la forma.
     *
     * @param value Lista de rectángulos.
     */
    public void setRects(List<Rect2> value) {
        // Keeps the caller's list, so later additions to or removals from it are visible here.
        rects = value;
    }

    /**
     * Establece los valores de la forma.
     *
     * @param value Valores de la forma.
     */
    public void setValues(int[] value) {
        values = value;
    }

    /**
     * Establece el tamaño total de la forma.
     *
     * @param value Tamaño total de la forma.
     */
    public void setSize(int value) {
        size = value;
    }

    /**
     * Establece los pesos asociados con los valores de la forma.
     *
     * @param value Pesos de la forma.
     */
    public void setWeights(int[] value) {
        weights = value;
    }
}
