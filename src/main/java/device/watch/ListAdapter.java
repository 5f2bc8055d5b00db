/*
 * Base adapter for list widgets that owns an ArrayList of items and reports their count and
 * entries to BaseAdapter. It builds rows through the subclass's createViewHolder and
 * bindViewHolder, recovering a recycled row's holder from its view tag.
 */
package device.watch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

abstract public class ListAdapter<T> extends BaseAdapter {

    public Activity activity;
    public List<T> items;
    public ViewHolder holder;

    public ListAdapter(Activity fragment) {
        this.activity = fragment;
        this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public void addItems(List<T> datas) {
        if (datas == null) {
            return;
        }
        // addAll returns false for an empty list, which skips the refresh.
        boolean changed = items.addAll(datas);
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public void setItems(List<T> datas) {
        // A null list leaves the current items in place; an empty list clears them.
        if (datas == null) {
            return;
        }
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The new holder is stored as the row's tag, so the else branch can recover it when
            // the row is reused.
            holder = createViewHolder(parent, getItemViewType(position));
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindViewHolder(holder, position);
        return convertView;
    }

    abstract public void bindViewHolder(ViewHolder holder, int position);

    abstract public ViewHolder createViewHolder(ViewGroup parent, int viewType);

    public List<T> getItems() {
        return items;
    }
}
