/*
 * For a GridLayoutManager, rows are found through its span lookup; any other layout manager is
 * treated as one item per row.
 */
package com.evtaza.hkclass.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of spaceDp below every row except the last one.
 */
class GridItemDecoration(context: Context, spaceDp: Int) : RecyclerView.ItemDecoration() {
    /**
     * Converts dp to pixels, rounding half up: 3dp at density 1.5 is 4.5 + 0.5, giving 5.
     */
    private val space = (spaceDp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val grid = parent.layoutManager as? GridLayoutManager
        val notLastRow = if (grid != null) {
            // With 7 items in 3 spans the last item is in row 2, so item 5 (row 1) gets a gap;
            // NO_POSITION (-1) never does.
            position in 0 until count &&
                grid.spanSizeLookup.getSpanGroupIndex(position, grid.spanCount) <
                grid.spanSizeLookup.getSpanGroupIndex(count - 1, grid.spanCount)
        } else {
            position in 0 until count - 1
        }
        outRect.set(0, 0, 0, if (notLastRow) space else 0)
    }
}
