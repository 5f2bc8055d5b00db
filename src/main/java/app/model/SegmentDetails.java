package app.model;

/**
 * Detalles del segmento de un {@link TextLayout}. TextLayout only stores and returns it, so it
 * holds no fields of its own.
 */
public class SegmentDetails {
}
