/*
 * Turns a tap on a palette item into the drawing board's paint color, using the item's position as
 * the color index, and marks that item as selected in the palette adapter.
 */
package com.ralvivex.main.new_study.drawingboard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R

class ColorItemClickListener(private val activity: DrawingBoardActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.sDrawView -> {
                // Clears the eraser highlight so the tapped color shows as the active tool.
                activity.highlightEraser(false)
                activity.pathView!!.setPaintColor(position)
                activity.adapter!!.curSelectIndex = position
                // Refreshes every item so each one rebinds against the updated curSelectIndex,
                // including the one selected before.
                activity.adapter!!.notifyDataSetChanged()
            }
        }
    }
}
