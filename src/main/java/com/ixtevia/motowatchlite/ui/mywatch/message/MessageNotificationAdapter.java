/*
 * Feeds a RecyclerView from one mutable list of NotificationItem. An optional header and footer
 * are represented by placeholder items at the ends of the list, and the item titled "others"
 * becomes a tappable row. getItemViewType picks one of four row kinds per position,
 * onCreateViewHolder builds a matching holder, and only ordinary rows are bound to an item's
 * title, icon and switch. Switch changes reach OnAppCheckedListener with the item's package name,
 * and taps on the "others" row reach itemClickListener. Callers fill the list before calling
 * addHeader and addFooter, so the placeholders land at index 0 and at the end.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevia.motowatchlite.R;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import notification.NotificationItem;
import com.blankj.utilcode.util.ResourceUtils;

public class MessageNotificationAdapter extends RecyclerView.Adapter {
    /**
     * Shared with callers through getItems, which returns this same list. Edits made there change
     * what the adapter shows once a notify call follows.
     */
    public List<NotificationItem> items = new ArrayList<>();
    public Context context;
    public View.OnClickListener itemClickListener;
    public OnAppCheckedListener switchListener;
    /**
     * When header and footer are non-null, the first and last positions become their own row
     * types.
     */
    public View headView;
    public View footView;

    public interface OnAppCheckedListener {
        void onSwitchChanged(String packageName, boolean isChecked);
    }

    public MessageNotificationAdapter(Context context) {
        this.context = context;
    }
    // 按钮改变监听事件
    private void switchChanged(NotificationItem item, CompoundButton buttonView,
            boolean isChecked) {
        // With no listener set, neither the callback nor the write-back into the item happens, so
        // the item keeps its old enabled value.
        if (switchListener != null) {
            switchListener.onSwitchChanged(item.packageName, isChecked);
            // 将状态设置回数据对象中的enable，这样才避免滑动后状态不一致的问题
            item.enabled = isChecked;
        }
    }
    // 添加应用点击监听事件
    private void addItemClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onClick(view);
        }
    }

    // 设置添加应用点击监听事件
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // 设置按钮改变监听事件
    public void setSwitchListener(OnAppCheckedListener switchListener) {
        this.switchListener = switchListener;
    }


    /**
     * Inserts a placeholder at index 0 so that positions line up with the header row. Calling this
     * twice adds two placeholders, and the second pushes the first to index 1.
     */
    public void addHeader(View headView) {
        this.headView = headView;
        if(items == null)  return;
        int position = 0;
        items.add(position, new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_message),
                "headView", "headView",false));

    }

    /**
     * Appends the placeholder at the current end. It must therefore follow all real items, or
     * later additions would sit after the footer row.
     */
    public void addFooter(View footView) {
        this.footView = footView;
        if(items == null)  return;
        items.add(items.size(), new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_message),
                "footView", "footView",false));
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of 20 items with "others" at index 19 grows to 22 entries once header
        // and footer are added. Position 0 then returns 1, position 21 returns 2, and "others",
        // shifted to index 20 by the header, returns 3.
        NotificationItem item = items.get(position);
        if (headView != null && position == 0) {
            return 1;
        }
        if (footView != null && position == items.size() - 1) {
            return 2;
        }
        // The row is chosen by the title text, not by the package name.
        if(item.title.equals("others"))
            return 3;
        return 0;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header, footer and "others" holders are plain ViewHolders, so they skip binding
        // entirely.
        if (holder instanceof MessageNotificationHolder) {
            final MessageNotificationHolder viewHolder = (MessageNotificationHolder) holder;
            // 获得当前应用信息
            final NotificationItem item = items.get(position);

            viewHolder.nameText.setText(item.title);
            viewHolder.iconView.setImageDrawable(item.icon);
            // Sets the state without firing an event, and does so before attaching this item's
            // listener. A recycled holder's previous listener, which belongs to another item, is
            // therefore not triggered by the rebind.
            viewHolder.switchButton.setCheckedNoEvent(item.enabled);

            viewHolder.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // 开关改变
                switchChanged(item, buttonView, isChecked);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 填充View给当前的适配器
        LayoutInflater inflater = LayoutInflater.from(context);
        // Header and footer holders wrap the single views passed to addHeader and addFooter rather
        // than inflating new ones.
        if (viewType == 1) {
            holder = new RecyclerView.ViewHolder(headView) {
            };
        } else if (viewType == 2) {
            holder = new RecyclerView.ViewHolder(footView) {
            };
        } else if(viewType == 3){
            // Only this row kind gets a click listener, so a tap anywhere on it reaches
            // itemClickListener.
            View view = inflater.inflate(R.layout.message_notification_select_app_layout,parent,false);
            holder = new RecyclerView.ViewHolder(view) {};
            view.setOnClickListener(v -> {
                // 点击事件
                addItemClick(v);
            });
        } else {
            holder = new MessageNotificationHolder(inflater.inflate(
                    R.layout.message_notification_item_layout, parent, false));
        }
        return holder;

    }

    public List<NotificationItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MessageNotificationHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;
        public SwitchButton switchButton;
        public MessageNotificationHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.appName);
            iconView = itemView.findViewById(R.id.appImg);
            switchButton = itemView.findViewById(R.id.appSwitch);
        }
    }
}
