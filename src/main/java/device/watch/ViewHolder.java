/*
 * Keeps one row View; ListAdapter stores each holder as that View's tag.
 */
package device.watch;

import android.view.View;

public abstract class ViewHolder {

    public View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
