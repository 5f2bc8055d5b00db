/*
 * Listener for a boolean toggle change and for a separate reset event.
 */
package app.map;

public interface ToggleListener {

    public void onToggled(boolean value);

    public void onReset();
}
