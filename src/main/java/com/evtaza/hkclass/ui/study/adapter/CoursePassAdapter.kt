/*
 * Binds course modules to item_course_pass rows. Each row shows the category name, an icon, a
 * status image and progress text, and gets a click listener holding this adapter and the module.
 * The status image and progress text both come from the pair that getCompleteInfo returns.
 */
package com.evtaza.hkclass.ui.study.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.utils.AvatarLoader
import com.jalmetro.common.entry.CourseDetailEntity

/**
 * The given list is the adapter's starting data, and itemClick receives an Int together with the
 * module.
 */
class CoursePassAdapter(
    list: MutableList<CourseDetailEntity.Module>,
    val itemClick: (Int, CourseDetailEntity.Module) -> Unit
) :
    BaseQuickAdapter<CourseDetailEntity.Module, BaseViewHolder>(R.layout.item_course_pass, list) {
    override fun convert(holder: BaseViewHolder, item: CourseDetailEntity.Module) {
        with(holder.itemView) {
            val tvPassName = findViewById<TextView>(R.id.tvPassName)
            tvPassName.text = item.categoryName

            holder.itemView.setOnClickListener(CoursePassClickListener(this@CoursePassAdapter, item))

            val ivIcon = findViewById<ImageView>(R.id.ivIcon)
            AvatarLoader.loadAvatarResource(this@CoursePassAdapter.context, ivIcon, item.icon)

            val ivPassStatus = findViewById<ImageView>(R.id.ivPassStatus)
            // The first value of getCompleteInfo is loaded as the status image resource, and the
            // second is used on the next lines. The method is called separately for each use.
            AvatarLoader.loadAvatarResource(this@CoursePassAdapter.context, ivPassStatus, item.getCompleteInfo().first)

            val tvProgress = findViewById<TextView>(R.id.tvProgress)
            tvProgress.text = item.getCompleteInfo().second

        }
    }
}
