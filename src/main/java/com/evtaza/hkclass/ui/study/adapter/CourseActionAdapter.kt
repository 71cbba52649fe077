/*
 * Binds each course action to a row that shows the action's icon resource and label text. A new
 * click listener holding this adapter and the item is attached on every bind.
 */
package com.evtaza.hkclass.ui.study.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.jalmetro.common.entry.CourseDetailEntity

/**
 * The constructor is protected, so only subclasses can create this adapter, and the base is given
 * layout id 0.
 */
class CourseActionAdapter protected constructor() :
    BaseQuickAdapter<CourseDetailEntity.CourseAction, BaseViewHolder>(0) {

    var onActionClick: ((CourseDetailEntity.CourseAction) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CourseDetailEntity.CourseAction) {
        with(holder.itemView) {

            val ivAction = findViewById<ImageView>(R.id.ivAction)
            ivAction.setImageResource(item.icon)

            val tvAction = findViewById<TextView>(R.id.tvAction)
            tvAction.text = item.action

            // A new listener is set on each bind so that a recycled row never keeps the previous
            // item.
            holder.itemView.setOnClickListener(CourseActionClickListener(this@CourseActionAdapter, item))
        }
    }
}
