/*
 * Binds course entries to item_course_list rows. Each row gets a rounded cover loaded from the
 * poster, a status label whose color depends on the status text, the lesson name, the start time
 * and a click listener that holds this adapter and the item. The itemClick lambda is supplied by
 * the creator of the adapter.
 */
package com.evtaza.hkclass.ui.study.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.utils.AvatarLoader
import com.jalmetro.common.entry.CourseListPage

class CourseListAdapter(val itemClick: (CourseListPage.CourseEntity) -> Unit) :
    BaseQuickAdapter<CourseListPage.CourseEntity, BaseViewHolder>(R.layout.item_course_list) {
    override fun convert(holder: BaseViewHolder, item: CourseListPage.CourseEntity) {
        with(holder.itemView) {
            val ivCover = findViewById<ImageView>(R.id.ivCover)
            AvatarLoader.loadRoundedAvatar(this@CourseListAdapter.context, ivCover, item.poster, 10)

            val tvCourseStatus = findViewById<TextView>(R.id.tvCourseStatus)
            tvCourseStatus.text = item.lessonStatus

            // Only the two listed status strings give red, and every other value gives black; for
            // example "待复习" turns red.
            val color = when (item.lessonStatus) {
                "已复习", "待复习" -> R.color.qmui_config_color_red
                else -> R.color.qmui_config_color_black
            }

            // Inside with(holder.itemView), context resolves to the item view's context, which
            // turns the color resource id into a color value.
            findViewById<TextView>(R.id.tvCourseStatus).setTextColor(ContextCompat.getColor(context, color))


            val tvCourseName = findViewById<TextView>(R.id.tvCourseName)
            tvCourseName.text = item.lessonName

            val tvCourseTime = findViewById<TextView>(R.id.tvCourseTime)
            tvCourseTime.text = item.startTime

            // The listener is replaced on each bind because recycled rows would otherwise report a
            // stale item.
            setOnClickListener(CourseListClickListener(this@CourseListAdapter, item))

        }
    }

}
