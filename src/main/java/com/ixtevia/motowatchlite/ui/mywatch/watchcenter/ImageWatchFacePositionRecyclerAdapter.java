/*
 * Lists the positions a widget can take on a custom watch face, each drawn as the shared preview
 * background with that position's default widget on top, in an oval or rounded frame. setData
 * loads positions and display settings, and the row whose widget position equals selectedPosition
 * gets a white border. Taps on a background go through a throttle and then to the listener, and
 * the highlight moves only when the listener returns true.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.util.BitmapUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.nadalsdk.watchface.bean.WatchFaceCustomInfo;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.StringUtils;

public class ImageWatchFacePositionRecyclerAdapter extends RecyclerView.Adapter<ImageWatchFacePositionRecyclerAdapter.PositionViewHolder> {
    public List<WatchFaceCustomInfo.PositionBean> positions = new ArrayList<>();
    public OnPositionSelectedListener listener;
    /**
     * Compared with each bean's widget position, not with the adapter index.
     */
    public int selectedPosition;
    public int cornerRadius;
    public String previewPath = "";
    /**
     * 0 draws oval images; any other value draws rounded rectangles using cornerRadius.
     */
    public int shapeType = 1;

    /**
     * Click throttle state shared by all rows, read and updated only by isTooFrequent.
     */
    public long lastClickTime = 0;
    public int clickCount = 0;

    public void setData(List<WatchFaceCustomInfo.PositionBean> list, String previewPath, int selectedPosition, int cornerRadius, int shapeType) {
        // positions starts non-null, so every call swaps in a new list and copies the given items;
        // earlier items are dropped and the caller's list is not shared.
        if (this.positions != null) this.positions = new ArrayList<>();
        this.positions.addAll(list);
        this.previewPath = previewPath;
        this.selectedPosition = selectedPosition;
        this.cornerRadius = cornerRadius;
        this.shapeType = shapeType;
        notifyDataSetChanged();
    }

    public interface OnPositionSelectedListener {
        /**
         * @return true=change ui selected true
         */
        boolean onPositionSelected(WatchFaceCustomInfo.PositionBean position);
    }

    public class PositionViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public RoundedImageView backgroundImage;
        public RoundedImageView widgetImage;

        public PositionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            backgroundImage = itemView.findViewById(R.id.iv_watch_face_defaultBg);
            widgetImage = itemView.findViewById(R.id.iv_watch_face_defaultWidget);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PositionViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WatchFaceCustomInfo.PositionBean positionBean = positions.get(position);

        BitmapUtil.loadBitmap(WatchApplication.getInstance(), previewPath, holder.backgroundImage);
        BitmapUtil.loadBitmap(WatchApplication.getInstance(), positionBean.getDefaultWidget(), holder.widgetImage);
        if (shapeType == 0) {
            holder.backgroundImage.setOval(true);
            holder.widgetImage.setOval(true);
        } else {
            holder.backgroundImage.setOval(false);
            holder.widgetImage.setOval(false);
            holder.backgroundImage.setCornerRadius(cornerRadius);
            holder.widgetImage.setCornerRadius(cornerRadius);
        }
        // Border width is the same for all rows; selection only switches its colour between white
        // and transparent.
        holder.backgroundImage.setBorderWidth(6.0F);
        holder.widgetImage.setBorderWidth(6.0F);

        if (positionBean.getWidgetPosition() == selectedPosition) {
            holder.backgroundImage.setBorderColor(WatchApplication.getInstance().getResources().getColor(R.color.white));
            holder.widgetImage.setBorderColor(WatchApplication.getInstance().getResources().getColor(R.color.white));
        } else {
            holder.backgroundImage.setBorderColor(WatchApplication.getInstance().getResources().getColor(R.color.transparent));
            holder.widgetImage.setBorderColor(WatchApplication.getInstance().getResources().getColor(R.color.transparent));
        }

        // Only the background image takes clicks; the bean is captured per bind, so a rebound
        // holder reports its current item.
        holder.backgroundImage.setOnClickListener(v -> {
            onItemClicked(positionBean, v);
        });
    }

    @NonNull
    @Override
    public PositionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_watch_face_position_item_rv, parent, false);
        PositionViewHolder holder = new PositionViewHolder(view);
        return holder;

    }

    @Override
    public int getItemCount() {
        return positions != null ? positions.size() : 0;
    }

    private void onItemClicked(WatchFaceCustomInfo.PositionBean positionBean, View v) {
        if (listener != null) {
            // With no listener, clicks are neither throttled nor counted; a throttled click never
            // reaches the listener.
            if (isTooFrequent()) return;
            if (listener.onPositionSelected(positionBean)) { // 位置是否设置成功
                // 设置成功，才变更为当前位置
                this.selectedPosition = positionBean.getWidgetPosition();
                // Every row is rebound so the old highlight clears and the new one shows.
                notifyDataSetChanged();
            }
        }
    }

    // 防抖
    public final boolean isTooFrequent() {
        // Counts clicks within 2000 ms of the last accepted click and refuses from the third on:
        // accepted at 0 ms (count 1) and 500 ms (count 2), a click at 900 ms makes count 3 and is
        // refused; at 2600 ms the gap from 500 is 2100, so count resets to 1 and the click passes.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 2000) {
            clickCount++;
        } else {
            clickCount = 1;
        }

        if (clickCount >= 3) { // 限制点击次数
            ToastUtils.showShort(StringUtils.getString(R.string.net_error_message_code_61));
            return true;
        }
        // Only accepted clicks move lastClickTime, so refused clicks do not extend the window.
        lastClickTime = currentTime;
        return false;
    }

    public void setOnPositionSelectedListener(OnPositionSelectedListener listener) {
        this.listener = listener;
    }
}
