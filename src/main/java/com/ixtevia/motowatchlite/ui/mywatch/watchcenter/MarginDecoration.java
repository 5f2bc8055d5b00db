/*
 * Gives every RecyclerView item the same spacing on all four sides, so two neighbouring items end
 * up 2 × spacing apart; spacing 10 gives a 20 px gap.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public MarginDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }

}
