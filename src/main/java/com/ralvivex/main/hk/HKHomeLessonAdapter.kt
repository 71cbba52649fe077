/*
 * Binds each course entry to the item_study row. Each row gets a coloured level badge chosen from
 * the course type, the parsed start time, the cover image and an action button whose label depends
 * on the lesson type and on whether the section is the last one. Rows with content get click
 * handlers on the button and cover, each built from this adapter and the bound item. Rows without
 * content have those handlers cleared and the button hidden. The more icon always gets a handler,
 * and the two callback fields are internal so module code can set them.
 */
package com.ralvivex.main.hk

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R
import com.ralvivex.main.utils.ImageLoadUtils
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.utils.DateFormatter
import com.jalmetro.common.utils.DisplayUtils
import java.text.SimpleDateFormat
import java.util.Locale

class HKHomeLessonAdapter : BaseMultiItemQuickAdapter<CourseListPage.CourseEntity, BaseViewHolder>() {

    private var lessonType: String? = null
    internal var onButtonClickListener: ((CourseListPage.CourseEntity) -> Unit)? = null
    internal var onMoreClickListener: ((View, CourseListPage.CourseEntity) -> Unit)? = null

    init {
        // Type 0 is the only registered row type; convert binds nothing for any other
        // itemViewType.
        addItemType(0, R.layout.item_study)
    }

    override fun convert(holder: BaseViewHolder, item: CourseListPage.CourseEntity) {
        when (holder.itemViewType) {
            0 -> {
                val tvLesson = holder.getView<TextView>(R.id.tv_lesson)
                // Types 1 and 5 share one badge and 2 and 6 another, while 8 and every other value
                // fall to the first badge, e.g. courseType 7 gets bg_lesson1_lable.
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
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                var startLong: Long = 0
                // A null, empty or differently formatted startTime throws here, so startLong stays
                // 0 and that 0 is what gets formatted as the time text.
                try {
                    val startDate = df.parse(item.startTime)
                    startLong = startDate!!.time
                } catch (e: Exception) {
                    // 解析失败时保持 0
                }

                val btnCommit = holder.getView<TextView>(R.id.btn_commit)
                // Both listeners are reset in the else branch because rows are recycled; without
                // it, a row reused for a no-content item would keep the handler bound to the
                // previous item.
                if (item.content) {
                    btnCommit.visibility = View.VISIBLE
                    if (lessonType == "PREVIEW") { // 预习课
                        holder.setText(R.id.btn_commit, "课前预习")
                    } else {
                        // isLastSection 1 picks the first label, and any other value, such as 0,
                        // picks the second.
                        if (item.isLastSection == 1) holder.setText(R.id.btn_commit, "单元检测")
                        else holder.setText(R.id.btn_commit, "课后练习")
                    }
                    holder.getView<Button>(R.id.btn_commit).setOnClickListener(HomeCommitClickListener(this, item))
                    holder.getView<ImageView>(R.id.iv_cover).setOnClickListener(HomeCoverClickListener(this, item))
                } else {
                    holder.getView<Button>(R.id.btn_commit).setOnClickListener(null)
                    holder.getView<ImageView>(R.id.iv_cover).setOnClickListener(null)
                    // INVISIBLE rather than GONE keeps the button's space, so the row layout stays
                    // the same with or without content.
                    btnCommit.visibility = View.INVISIBLE
                }

                holder.setText(R.id.tv_time, DateFormatter.formatTime(startLong.toLong()))
                // The 10dp value is converted to pixels for the current screen density before it
                // is handed to the loader's transform.
                ImageLoadUtils.loadImageWithTransform(
                    context,
                    item.poster,
                    holder.getView(R.id.iv_cover),
                    DisplayUtils.dpToPx(10.toFloat())
                )

                val ivMore = holder.getView<ImageView>(R.id.iv_more)
                // Set on every row regardless of content, so the more icon stays clickable even
                // when the button is hidden.
                ivMore.setOnClickListener(HomeMoreClickListener(this, ivMore, item))
            }
        }
    }
}
