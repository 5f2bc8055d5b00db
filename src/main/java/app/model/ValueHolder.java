/*
 * Wraps a single int in a mutable public field that is set at construction.
 */
package app.model;

public class ValueHolder {
    public int value;

    public ValueHolder(final int value) {
        this.value = value;
    }
}
