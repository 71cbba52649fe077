/*
 * Spreads a horizontal gap evenly across grid columns and adds vertical spacing above every row
 * except the first.
 */
package com.ralvivex.main.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int verticalSpacing;
    private int spanCount;
    private final String tag = "GridSpaceItemDecoration";
    private int space;

    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int space) {
        super();
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and space 30, the left/right offsets are 0/20, 10/10 and 20/0. Each gap
        // between columns then totals 30 and the outer edges get none.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;

        // Positions 0 to spanCount-1 form the first row and get no top offset.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
