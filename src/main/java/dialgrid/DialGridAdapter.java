/*
 * Adapts a list of DialZipPreInfo entries to grid cells inflated from dial_custom_item, reusing
 * recycled cells where the grid offers them. updateData swaps in a new list, and a null list
 * becomes an empty one. Each cell saves the layout's original drawable in its view tag when it is
 * first inflated, so getView can put that picture back.
 */
package dialgrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixtevia.motowatchlite.R;
import com.yc.pedometer.dial.DialZipPreInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of custom dials; each cell shows the dial's preview bitmap. A dial without one (the
 * built-in default) keeps the layout's own picture.
 */
public class DialGridAdapter extends BaseAdapter {

    public Context context;
    public List<DialZipPreInfo> list;

    public DialGridAdapter(Context context, List<DialZipPreInfo> list) {
        this.context = context;
        // With a null list replaced by an empty one, getCount and getView never have to check for
        // null.
        this.list = list == null ? new ArrayList<DialZipPreInfo>() : list;
    }

    public void updateData(List<DialZipPreInfo> list) {
        this.list = list == null ? new ArrayList<DialZipPreInfo>() : list;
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
        // The id is only the position, so the same id can point at a different dial after
        // updateData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The tag is set only when the cell is inflated, so a recycled cell still holds the
        // drawable saved at that moment.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dial_custom_item, parent, false);
            // The layout's own picture is kept for the dials without a preview.
            convertView.setTag(((ImageView) convertView.findViewById(R.id.ivBiaoPan)).getDrawable());
        }
        ImageView preview = convertView.findViewById(R.id.ivBiaoPan);
        Bitmap picture = list.get(position).getBitmap();
        if (picture != null) {
            preview.setImageBitmap(picture);
        } else {
            // This is needed because a recycled cell may still be showing another dial's preview
            // bitmap.
            preview.setImageDrawable((Drawable) convertView.getTag());
        }
        return convertView;
    }
}
