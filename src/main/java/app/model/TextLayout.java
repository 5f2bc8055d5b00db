package app.model;

import java.util.List;

/**
 * Representa un diseño de texto y su información asociada, como título, subtítulo, descripción, colores, y más.
 * Esta clase proporciona métodos para acceder a los atributos del diseño de texto, como el color, los segmentos de texto, y otros parámetros estéticos.
 */
public class TextLayout implements Comparable<TextLayout> {
    /**
     * compareTo ignores id, ordinal and rank; ordering depends on subtitle alone.
     */
    public int id;
    public int ordinal;
    public int rank;

    /** Desplazamiento del diseño de texto */
    public int startOffset;

    /** Fin del desplazamiento del diseño de texto */
    public int endOffset;

    /** Padding interno a la izquierda del diseño de texto */
    public int leftPadding;

    /** Padding interno arriba del diseño de texto */
    public int topPadding;

    /** Título del diseño de texto */
    public String title;

    /** Color de fondo del diseño de texto */
    public int bgColor;

    /** Número máximo de líneas permitidas en el diseño de texto */
    public int maxLines;

    /** Subtítulo del diseño de texto */
    public String subtitle;

    /** Descripción adicional del diseño de texto */
    public String description;

    /**
     * tag is set only by the 16-argument constructor or through the public field.
     */
    public String tag;

    /** Color principal del diseño de texto */
    public int color;

    /** Ancho del borde en el diseño de texto */
    public int borderWidth;

    /** Radio del borde en el diseño de texto */
    public int borderRadius;

    /** Escala del texto */
    public float scale;

    /** Lista de colores de los segmentos */
    public List<RgbColor> segments;

    /** Detalles del segmento */
    public SegmentDetails details;

    /**
     * Obtiene la etiqueta asociada al diseño de texto.
     *
     * @return La etiqueta.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Obtiene el desplazamiento final del texto en el diseño.
     *
     * @return El desplazamiento final del texto.
     */
    public int getEndOffset() {
        // Nothing checks that startOffset <= endOffset.
        return endOffset;
    }

    /**
     * Obtiene el color de fondo del diseño de texto.
     *
     * @return El color de fondo.
     */
    public int getBgColor() {
        return bgColor;
    }

    /**
     * Obtiene el grosor del borde en el diseño de texto.
     *
     * @return El ancho del borde.
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Obtiene el radio del borde en el diseño de texto.
     *
     * @return El radio del borde.
     */
    public int getBorderRadius() {
        return borderRadius;
    }

    /**
     * Obtiene el rango de prioridad del diseño de texto.
     *
     * @return El rango.
     */
    public int getRank() {
        return rank;
    }

    /**
     * Obtiene el desplazamiento inicial del texto en el diseño.
     *
     * @return El desplazamiento inicial del texto.
     */
    public int getStartOffset() {
        return startOffset;
    }

    /**
     * Obtiene el padding interno superior del diseño de texto.
     *
     * @return El padding superior.
     */
    public int getTopPadding() {
        return topPadding;
    }

    /**
     * Obtiene la escala del texto.
     *
     * @return La escala del texto.
     */
    public float getScale() {
        return scale;
    }

    /**
     * Obtiene el padding interno izquierdo del diseño de texto.
     *
     * @return El padding izquierdo.
     */
    public int getLeftPadding() {
        return leftPadding;
    }

    /**
     * Obtiene el número máximo de líneas permitidas en el diseño de texto.
     *
     * @return El número máximo de líneas.
     */
    public int getMaxLines() {
        // maxLines is stored as given, and zero or negative values are not rejected.
        return maxLines;
    }

    /**
     * Obtiene el título del diseño de texto.
     *
     * @return El título.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Obtiene el ID del diseño de texto.
     *
     * @return El ID.
     */
    public int getId() {
        return id;
    }

    /**
     * Obtiene el color principal del diseño de texto.
     *
     * @return El color principal.
     */
    public int getColor() {
        return color;
    }

    /**
     * Obtiene la descripción del diseño de texto.
     *
     * @return La descripción.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Obtiene la lista de colores de los segmentos.
     *
     * @return La lista de colores.
     */
    public List<RgbColor> getSegments() {
        // Returns the stored list itself, so changes made through it alter this layout.
        return segments;
    }

    /**
     * Obtiene los detalles del segmento.
     *
     * @return Los detalles del segmento.
     */
    public SegmentDetails getDetails() {
        return details;
    }

    /**
     * Obtiene el ordinal del diseño de texto.
     *
     * @return El ordinal.
     */
    public int getOrdinal() {
        return ordinal;
    }

    /**
     * Obtiene el subtítulo del diseño de texto.
     *
     * @return El subtítulo.
     */
    public String getSubtitle() {
        return subtitle;
    }

    // Orden descendente por subtítulo
    @Override
    public int compareTo(TextLayout otro) {
        // Sorts descending by subtitle. A null subtitle on either side throws
        // NullPointerException, and the default, list, details and 7-argument constructors all
        // leave subtitle null. Equal subtitles compare as 0 while equals is identity, so a sorted
        // set keeps only one.
        return otro.getSubtitle().compareTo(this.getSubtitle());
    }

    /**
     * Constructor que inicializa el diseño de texto con los detalles del segmento.
     *
     * @param details Detalles del segmento.
     */
    public TextLayout(SegmentDetails details) {
        // Sets only details; every other field keeps its default, including a null subtitle.
        this.details = details;
    }

    /**
     * Constructor que inicializa el diseño de texto con una lista de colores de segmentos.
     *
     * @param segments Lista de colores de segmentos.
     */
    public TextLayout(List<RgbColor> segments) {
        // Keeps the caller's list reference, not a copy; details stays null.
        this.segments = segments;
    }

    /**
     * Constructor por defecto de la clase.
     * Inicializa una instancia vacía de `TextLayout`.
     */
    public TextLayout() {
    }

    /**
     * Constructor que inicializa el diseño de texto con valores específicos.
     *
     * @param id ID del diseño de texto.
     * @param rank Rango de prioridad.
     * @param startOffset Offset inicial del texto.
     * @param endOffset Offset final del texto.
     * @param leftPadding Padding izquierdo.
     * @param topPadding Padding superior.
     * @param scale Escala del texto.
     */
    public TextLayout(int id, int rank, int startOffset, int endOffset, int leftPadding, int topPadding, float scale) {
        // Sets only geometry, scale and rank. title, subtitle, colors and the other fields keep
        // their defaults, and ordinal stays 0.
        this.id = id;
        this.rank = rank;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.scale = scale;
    }

    /**
     * Constructor que inicializa el diseño de texto con valores detallados adicionales.
     *
     * @param id ID del diseño de texto.
     * @param ordinal Ordinal del texto.
     * @param title Título del diseño de texto.
     * @param subtitle Subtítulo del diseño de texto.
     * @param description Descripción del diseño de texto.
     * @param color Color principal del diseño de texto.
     * @param leftPadding Padding izquierdo.
     * @param topPadding Padding superior.
     * @param startOffset Offset inicial del texto.
     * @param scale Escala del texto.
     * @param bgColor Color de fondo del diseño de texto.
     * @param borderWidth Grosor del borde.
     * @param borderRadius Radio del borde.
     * @param endOffset Offset final del texto.
     * @param maxLines Máximo número de líneas.
     * @param tag Etiqueta del diseño de texto.
     */
    public TextLayout(int id, int ordinal, String title, String subtitle, String description, int color,
                      int leftPadding, int topPadding, int startOffset, float scale, int bgColor, int borderWidth,
                      int borderRadius, int endOffset, int maxLines, String tag) {
        // Parameter order is not field order: startOffset comes before scale and endOffset near
        // the end. Many neighbouring parameters are int, so a misplaced argument still compiles.
        this.id = id;
        this.ordinal = ordinal;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.color = color;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.startOffset = startOffset;
        this.scale = scale;
        this.bgColor = bgColor;
        this.borderWidth = borderWidth;
        this.borderRadius = borderRadius;
        this.endOffset = endOffset;
        this.maxLines = maxLines;
        this.tag = tag;
    }
}
