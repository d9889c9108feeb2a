package com.fentalin.landmark.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing for a grid of columnCount columns: spacingPx around the grid's edges and between
 * every two cells, each column keeping the same width.
 */
public class ItemDecorationColumns extends RecyclerView.ItemDecoration {

    private final int spacingPx;
    private final int columnCount;

    public ItemDecorationColumns(int spacingPx, int columnCount) {
        this.spacingPx = spacingPx;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % columnCount;
        // Each cell gives up the same total width: spacing * (columns + 1) / columns.
        outRect.left = spacingPx - column * spacingPx / columnCount;
        outRect.right = (column + 1) * spacingPx / columnCount;
        outRect.top = position < columnCount ? spacingPx : 0;
        outRect.bottom = spacingPx;
    }
}
