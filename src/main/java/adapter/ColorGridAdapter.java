/*
 * Feeds a grid with one cell per entry of the colors array. Each cell gets a newly built oval
 * drawable filled with that colour. A second image is visible only on the cell whose position
 * equals selectedPosition. Calling setSelectedPosition redraws the grid, which moves the mark.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixtevia.motowatchlite.R;

/**
 * Colour cells of the dial colour picker: a round swatch per colour, with the selection mark shown
 * on the selected cell.
 */
public class ColorGridAdapter extends BaseAdapter {

    public Context context;
    public int[] colors;
    /**
     * Starts on the first colour. The value is not checked against the array, so a position
     * outside 0..length-1 leaves every cell unmarked.
     */
    public int selectedPosition = 0;

    public ColorGridAdapter(Context context, int[] colors) {
        this.context = context;
        // A null array becomes an empty one, so getCount returns 0 and the grid shows no cells
        // instead of failing on colors.length.
        this.colors = colors == null ? new int[0] : colors;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged makes the grid call getView again for the visible cells, which
        // moves the mark to the new position.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dial_color_picker_item, parent, false);
        }
        ImageView swatch = convertView.findViewById(R.id.fontColor);
        ImageView mark = convertView.findViewById(R.id.fontColor2);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(colors[position]);
        swatch.setImageDrawable(circle);
        mark.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
