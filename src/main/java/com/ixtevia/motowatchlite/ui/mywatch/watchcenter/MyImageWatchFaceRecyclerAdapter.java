/*
 * Shows image watch-face previews as bitmaps, in the reverse of the order given to setData. The
 * preview shape follows the stored WatchFaceParams. In edit mode each row shows a delete button;
 * otherwise tapping a row selects it and deselects all others. Both actions run only when the
 * listener exists and reports isEditable, and the listener hears of each select or delete. setData
 * must run before any row is bound, because binding reads watchFaceParams.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ImageWatchFaceItem;

public class MyImageWatchFaceRecyclerAdapter extends RecyclerView.Adapter<MyImageWatchFaceRecyclerAdapter.PreviewViewHolder> {
    public boolean editMode = false;
    public List<ImageWatchFaceItem> items = new ArrayList<>();
    public  WatchFaceParams watchFaceParams;

    /**
     * Returns null only when the list is empty; on a non-empty list an out-of-range position
     * throws from List.get.
     */
    public ImageWatchFaceItem getItem(int position) {
        if (items.size() > 0) {
            return items.get(position);
        }
        return null;
    }

    public interface PreviewListener {

        void onSelect(ImageWatchFaceItem watchFaceItem);

        void onDelete(ImageWatchFaceItem watchFaceItem);

        boolean isEditable();


    }

    /**
     * Builds a fresh list, copies data into it and reverses only that copy, so input [A, B, C] is
     * shown as [C, B, A] while the caller's list keeps its order.
     */
    public void setData(List<ImageWatchFaceItem> data,WatchFaceParams mWatchFaceParams) {
        if(items!=null){
            items=new ArrayList<>();
        }
        watchFaceParams=mWatchFaceParams;
        items.addAll(data);
        Collections.reverse(items);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImageWatchFaceItem watchFaceItem = items.get(position);
        holder.previewImage.setImageBitmap(watchFaceItem.getBitmap());

        // screenType 0 draws an oval preview; any other value draws a rectangle rounded by the
        // watch's screen corner radius.
        if (watchFaceParams.getScreenType() == 0) {
            holder.previewImage.setOval(true);

        } else {
            holder.previewImage.setOval(false);
            holder.previewImage.setCornerRadius(watchFaceParams.getScreenCorner());
        }
        // The border width is fixed and only its colour changes, so selected and unselected
        // previews keep the same size.
        holder.previewImage.setBorderWidth(8.0F);
        if (isEditMode()) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.previewImage.setBorderColor(WatchApplication.getInstance().getResources().getColor(R.color.transparent));
            holder.deleteButton.setOnClickListener(v -> onDeleteClicked(watchFaceItem, position, v));
        } else {
            // INVISIBLE keeps the delete button's space in the layout, so rows do not shift when
            // edit mode is toggled.
            holder.deleteButton.setVisibility(View.INVISIBLE);
            // The gray border marks the selected face; unselected faces get a transparent border.
            if (watchFaceItem.isSelected()) {
                holder.previewImage.setBorderColor(WatchApplication.getInstance().getResources().getColor(R.color.gray));
            } else {
                holder.previewImage.setBorderColor(WatchApplication.getInstance().getResources().getColor(R.color.transparent));
            }
            holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
        }
    }

    /**
     * The listener is told first and the row is then removed at the position captured when it was
     * bound, followed by a full refresh.
     */
    private void onDeleteClicked(ImageWatchFaceItem item, int position, View v) {
        if (listener != null && listener.isEditable()) {
            if (listener != null) {
                listener.onDelete(item);
                items.remove(position);
                notifyDataSetChanged();
            }
        }


    }

    /**
     * Marks only the tapped item as selected and calls onSelect once for it; for example, tapping
     * position 2 of 4 sets items 0, 1 and 3 to unselected and item 2 to selected.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null && listener.isEditable()) {
            int i = 0;
            for (; i < items.size(); i++) {
                ImageWatchFaceItem item = items.get(i);
                if (i == position) {
                    item.setSelected(true);
                    if (listener != null) {
                        listener.onSelect(item);
                    }
                } else {
                    item.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row itself
        // and the row keeps the parent's layout params.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_image_watch_face_item_rv, parent, false);
        return new PreviewViewHolder(rootView);
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public RoundedImageView previewImage;
        public ImageView deleteButton;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView;
            previewImage = itemView.findViewById(R.id.iv_watch_face_pre);
            deleteButton = itemView.findViewById(R.id.iv_watch_face_delete);
        }
    }

    /**
     * A full refresh is needed because every row switches between delete-button and selection
     * display.
     */
    public void setEditMode(boolean flag) {
        editMode = flag;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public PreviewListener listener;

    public void setListener(PreviewListener listener) {
        this.listener = listener;
    }
}
