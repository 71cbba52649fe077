/*
 * Binds course entries to item_study with the same badge, time, cover and button rules as the home
 * adapter, but with a single row type. The lesson type and both click callbacks are constructor
 * arguments, so they are non-null and fixed for the adapter's lifetime. Click handlers for the
 * button, cover and more icon are built from this adapter plus the bound item. Rows whose content
 * flag is false get their button and cover handlers removed and the button hidden.
 */
package com.ralvivex.main.hk

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R
import com.ralvivex.main.utils.ImageLoadUtils
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.utils.DateFormatter
import com.jalmetro.common.utils.DisplayUtils
import java.text.SimpleDateFormat
import java.util.Locale

class HKLessonAdapter(
    private val lessonType: String,
    internal val onButtonClickListener: (courseInfo: CourseListPage.CourseEntity) -> Unit,
    internal val onMoreClickListener: (view: View, courseInfo: CourseListPage.CourseEntity) -> Unit
) : BaseQuickAdapter<CourseListPage.CourseEntity, BaseViewHolder>(R.layout.item_study) {

    override fun convert(holder: BaseViewHolder, item: CourseListPage.CourseEntity) {
        val tvLesson = holder.getView<TextView>(R.id.tv_lesson)
        // Types 1 and 5 share the second badge and 2 and 6 the third, while 8 and all others use
        // the first.
        when (item.courseType) {
            1 -> {
                tvLesson.setBackgroundResource(R.drawable.bg_lesson2_lable)
            }
            2 -> {
                tvLesson.setBackgroundResource(R.drawable.bg_lesson3_lable)
            }
            5 -> {
                tvLesson.setBackgroundResource(R.drawable.bg_lesson2_lable)
            }
            6 -> {
                tvLesson.setBackgroundResource(R.drawable.bg_lesson3_lable)
            }
            8 -> {
                tvLesson.setBackgroundResource(R.drawable.bg_lesson1_lable)
            }
            else -> {
                tvLesson.setBackgroundResource(R.drawable.bg_lesson1_lable)
            }
        }
        tvLesson.text = item.levelTitle
        // A new formatter is built per bind and expects the full pattern, so a startTime holding
        // only a date fails to parse and the time falls back to 0.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var startLong: Long = 0
        try {
            val startDate = df.parse(item.startTime)
            startLong = startDate!!.time
        } catch (e: Exception) {
            // 解析失败时保持 0
        }

        val btnCommit = holder.getView<TextView>(R.id.btn_commit)
        if (item.content) {
            btnCommit.visibility = View.VISIBLE
            // lessonType is fixed at construction, so within one adapter every content row shows
            // the same label kind; only the non-preview path varies by isLastSection.
            if (lessonType == "PREVIEW") { // 预习课
                holder.setText(R.id.btn_commit, "课前预习")
            } else {
                if (item.isLastSection == 1) holder.setText(R.id.btn_commit, "单元检测")
                else holder.setText(R.id.btn_commit, "课后练习")
            }
            holder.getView<Button>(R.id.btn_commit).setOnClickListener(LessonCommitClickListener(this, item))
            holder.getView<ImageView>(R.id.iv_cover).setOnClickListener(LessonCoverClickListener(this, item))
        } else {
            // Cleared for recycled rows, so a no-content item never fires a handler left over from
            // an earlier item.
            holder.getView<Button>(R.id.btn_commit).setOnClickListener(null)
            holder.getView<ImageView>(R.id.iv_cover).setOnClickListener(null)
            btnCommit.visibility = View.INVISIBLE
        }

        holder.setText(R.id.tv_time, DateFormatter.formatTime(startLong))
        ImageLoadUtils.loadImageWithTransform(
            context,
            item.poster,
            holder.getView(R.id.iv_cover),
            DisplayUtils.dpToPx(10.toFloat())
        )

        val ivMore = holder.getView<ImageView>(R.id.iv_more)
        // ivMore itself is passed in, matching the view argument that onMoreClickListener takes.
        ivMore.setOnClickListener(LessonMoreClickListener(this, ivMore, item))
    }
}
