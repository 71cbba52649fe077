/*
 * Marks the tapped item on the drawing select screen. The activity records the position as its
 * selection, and the adapter's highlight moves to that item.
 */
package com.ralvivex.main.new_study.drawingboard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R

class SelectItemClickListener(private val activity: DrawingSelectActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.sDrawView -> {
                activity.setSelectedIndex(position)
                activity.adapter!!.curSelectIndex = position
                // Refreshes every item so each one rebinds against the updated curSelectIndex.
                activity.adapter!!.notifyDataSetChanged()
            }
        }
    }
}
