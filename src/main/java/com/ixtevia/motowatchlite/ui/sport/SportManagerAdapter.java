/*
 * Backs a RecyclerView of sport entries that are kept in ascending sortOrder. Each of the four
 * list-changing methods sorts the list, recomputes editVisible and triggers a full rebind. In edit
 * mode each row shows a remove icon, otherwise an add icon, and a tap reaches the registered
 * OnItemClickListener only while editVisible is true. editVisible depends on editMode, the current
 * keyword and the item count compared with freeLimit. Changing freeLimit therefore takes effect
 * only at the next add, remove, replace or filter.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevia.motowatchlite.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.SportItem;

public class SportManagerAdapter extends RecyclerView.Adapter<SportManagerAdapter.SportViewHolder> {

    public OnItemClickListener itemClickListener; // 用 Listener 來監聽 "自定義 點擊 事件"

    // OnItemClickListener 用來監聽 "自定義 點擊 事件"
    public interface OnItemClickListener {
        void onItemClick(SportItem item);
    }

    /**
     * Current rows in display order. replaceItems and filterItems copy into this list rather than
     * keeping the caller's list.
     */
    public List<SportItem> items = new ArrayList<>();
    /**
     * Fixed at construction. It selects remove versus add icons and turns on the freeLimit rule.
     */
    public boolean editMode;
    // Edit icon and clicks are disabled when in edit mode with no more than freeLimit items and no keyword
    public boolean editVisible = true;
    /**
     * Row count that edit mode must exceed, with no keyword, before editing is enabled. With the
     * default of 2, two rows disable editing and three enable it.
     */
    public int freeLimit = 2;
    public int maxCount = 200;

    /**
     * Empty means no filter is active. A non-empty value forces editVisible to true regardless of
     * the row count.
     */
    public String keyword = "";

    public SportManagerAdapter(boolean editMode) {
        this.editMode = editMode;
    }


    /**
     * Appends, then re-sorts the whole list, so the new item lands at its sortOrder position.
     * Collections.sort is stable, so items with equal sortOrder keep their earlier relative order.
     */
    public void addItem(SportItem item) {
        items.add(item);

        Collections.sort(items, new Comparator<SportItem>() {
            @Override
            public int compare(SportItem o1, SportItem o2) {
                // Subtracting the orders gives ascending sortOrder: for orders 3 and 1 the result
                // is positive, so the item with 1 comes first.
                return o1.sortOrder - o2.sortOrder;
            }
        });

        // The keyword is left as set by the last filter, so an item added during a search keeps
        // editing enabled.
        if (keyword.isEmpty()) {
            this.editVisible = items.size() > freeLimit || !editMode;
        } else {
            this.editVisible = true;
        }

        notifyDataSetChanged();
    }

    /**
     * Unlike filterItems, this clears the keyword and computes editVisible from the count alone.
     * For example, edit mode with freeLimit 2 and two items gives false.
     */
    public void replaceItems(List<SportItem> items) {
        this.items.clear();
        this.items.addAll(items);

        Collections.sort(this.items, new Comparator<SportItem>() {
            @Override
            public int compare(SportItem o1, SportItem o2) {
                return o1.sortOrder - o2.sortOrder;
            }
        });

        this.editVisible = this.items.size() > freeLimit || !editMode;
        this.keyword = "";
        notifyDataSetChanged();
    }

    /**
     * The caller supplies already-filtered items. This method does no matching against keyword; it
     * only records it for the editVisible rule.
     */
    public void filterItems(String keyword, List<SportItem> items) {
        this.items.clear();
        this.items.addAll(items);

        Collections.sort(this.items, new Comparator<SportItem>() {
            @Override
            public int compare(SportItem o1, SportItem o2) {
                return o1.sortOrder - o2.sortOrder;
            }
        });

        this.keyword = keyword;
        if (keyword.isEmpty()) {
            this.editVisible = this.items.size() > freeLimit || !editMode;
        } else {
            this.editVisible = true;
        }

        notifyDataSetChanged();
    }

    /**
     * Removal relies on SportItem equality through List.remove; if nothing matches, the list is
     * still re-sorted and rebound. In edit mode with freeLimit 2 and no keyword, removing the
     * third row drops editVisible to false and hides every icon.
     */
    public void removeItem(SportItem item) {
        items.remove(item);

        Collections.sort(items, new Comparator<SportItem>() {
            @Override
            public int compare(SportItem o1, SportItem o2) {
                return o1.sortOrder - o2.sortOrder;
            }
        });

        if (keyword.isEmpty()) {
            this.editVisible = items.size() > freeLimit || !editMode;
        } else {
            this.editVisible = true;
        }

        notifyDataSetChanged();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Does not recompute editVisible, so the new limit applies only at the next list change.
     */
    public void setFreeLimit(int freeLimit) {
        this.freeLimit = freeLimit;
    }

    // "自定義事件" Setter method
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    /**
     * Caches each row's child views once so binding doesn't repeat findViewById.
     */
    public class SportViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout contentLayout;
        public ImageView iconImage;
        public ImageView editImage;
        public TextView nameText;

        public SportViewHolder(@NonNull View itemView) {
            super(itemView);

            contentLayout = itemView.findViewById(R.id.contentLayout);
            iconImage = itemView.findViewById(R.id.iconImg);
            editImage = itemView.findViewById(R.id.editImg);
            nameText = itemView.findViewById(R.id.tvName);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport_manager, null);
        return new SportViewHolder(view);
    }

    /**
     * notifyDataSetChanged follows every list change, so all visible rows rebind and pick up a new
     * editVisible value together.
     */
    @Override
    public void onBindViewHolder(@NonNull SportViewHolder holder, int position) {
        SportItem item = items.get(position);
        holder.iconImage.setImageResource(item.iconRes);

        if (editMode) {
            holder.editImage.setImageResource(R.drawable.sport_remove_icon);
        } else {
            holder.editImage.setImageResource(R.drawable.sport_add_icon);
        }

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout doesn't shift when
        // editing toggles.
        holder.editImage.setVisibility(editVisible ? View.VISIBLE : View.INVISIBLE);
        holder.nameText.setText(item.name);

        // A new listener replaces the old one on each bind, so a recycled row always reports the
        // item now at its position.
        holder.itemView.setOnClickListener( v -> {
            onItemClicked(item, v);
        });
    }

    /**
     * editVisible is read at tap time, so rows bound before a change still obey the current value.
     */
    private void onItemClicked(SportItem item, View v) {
        if (itemClickListener != null && editVisible) {
            itemClickListener.onItemClick(item);            // 判斷 自定義 監聽器是否有注入
        }
    }
}
