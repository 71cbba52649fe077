/*
 * Binds lesson info to rows that show date and time text and a cover loaded from the poster. Each
 * bind attaches a click listener holding this adapter and the lesson.
 */
package com.evtaza.hkclass.ui.study.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.utils.AvatarLoader
import com.jalmetro.common.entry.CourseEntity

/**
 * The constructor is protected and passes layout id 0 to the base.
 */
class LessonInfoAdapter protected constructor() : BaseQuickAdapter<CourseEntity.LessonInfo, BaseViewHolder>(0) {

    var onLessonClick: ((CourseEntity.LessonInfo) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CourseEntity.LessonInfo) {
        with(holder.itemView) {

            val tvTime = findViewById<TextView>(R.id.tvTime)
            // trimIndent strips the shared indent and the blank first and last lines, leaving two
            // lines: "课程日期 <date>" and "课程时间 <time>".
            tvTime.text = """
                课程日期 ${item.getDate()}
                课程时间 ${item.getLessonTime()}
            """.trimIndent()

            val ivCover = findViewById<ImageView>(R.id.ivCover)
            AvatarLoader.loadAvatar(this@LessonInfoAdapter.context, item.poster, ivCover)

            holder.itemView.setOnClickListener(LessonInfoClickListener(this@LessonInfoAdapter, item))
        }
    }
}
