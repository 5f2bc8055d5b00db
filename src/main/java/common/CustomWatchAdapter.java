/*
 * Adapter that gives a list or grid one cell per WatchFaceCustomInfo and shows each entry's
 * default background in the cell's ImageView through BitmapUtil. The list is held by reference,
 * not copied, so the caller's later changes to it show after notifyDataSetChanged.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.BitmapUtil;
import com.yc.nadalsdk.watchface.bean.WatchFaceCustomInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the watch's custom (image) watch faces; each cell shows the face's default background.
 */
public class CustomWatchAdapter extends BaseAdapter {

    public Context context;
    public List<WatchFaceCustomInfo> list;

    public CustomWatchAdapter(Context context, List<WatchFaceCustomInfo> list) {
        this.context = context;
        // A null list becomes an empty one, so getCount and getView need no null checks.
        this.list = list == null ? new ArrayList<WatchFaceCustomInfo>() : list;
    }

    /** Keeps the caller's list (the screen hands in the same list it appends to). */
    public void setData(List<WatchFaceCustomInfo> list) {
        this.list = list == null ? new ArrayList<WatchFaceCustomInfo>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a place in the list, not to a watch
        // face.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cell is inflated only when there is no recycled view, but the image is loaded on
            // every call, so a reused cell shows its new entry.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_watch_face_custom, parent, false);
        }
        ImageView preview = convertView.findViewById(R.id.ivBiaoPan);
        BitmapUtil.loadBitmap(context, list.get(position).getDefaultBg(), preview);
        return convertView;
    }
}
