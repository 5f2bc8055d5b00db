/*
 * Single-method callback delivering an int index together with a TreeNode.
 */
package app.ble.callback;

import app.model.TreeNode;

public interface GroupIntListener {

    void onGroup(int index, TreeNode node);

}
