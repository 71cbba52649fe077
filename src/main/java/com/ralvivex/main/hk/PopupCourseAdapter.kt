/*
 * Binds each course action to an item_popup_course row, showing its icon resource and action
 * label. Row clicks pass the action to the constructor callback. The click listener is set again
 * on every bind, so a recycled row always reports the item it currently shows.
 */
package com.ralvivex.main.hk

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R
import com.jalmetro.common.entry.CourseDetailEntity

class PopupCourseAdapter(val onItemClickListener: (item: CourseDetailEntity.CourseAction) -> Unit
) : BaseQuickAdapter<CourseDetailEntity.CourseAction, BaseViewHolder>(R.layout.item_popup_course) {
    override fun convert(holder: BaseViewHolder, item: CourseDetailEntity.CourseAction) {
        holder.getView<ImageView>(R.id.iv_img).setImageResource(item.icon)
        holder.getView<TextView>(R.id.tv_label_name).text = item.action
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(item)
        }
    }
}
