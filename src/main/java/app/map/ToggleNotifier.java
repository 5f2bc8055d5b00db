/*
 * Its one static dispatch method has an empty body, so no listener is ever called.
 */
package app.map;

public final class ToggleNotifier {

    public static void dispatchToggle(ToggleListener dataSelectListener, boolean textColor){

    }
}
