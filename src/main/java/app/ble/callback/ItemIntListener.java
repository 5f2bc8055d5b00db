/*
 * Single-method callback delivering an int index together with a SortableEntry.
 */
package app.ble.callback;

import app.model.SortableEntry;

public interface ItemIntListener {

    void onItem(int index, SortableEntry entry);

}
