/*
 * Fills each leave record row with the leave type, course name, teacher and class time, and puts a
 * fixed Chinese label before the teacher and the time.
 */
package com.evtaza.hkclass.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.LeaveRecordPage

class LeaveRecordAdapter : BaseQuickAdapter<LeaveRecordPage.LeaveRecordEntity, BaseViewHolder>(R.layout.item_leave_record) {
    /**
     * The warning is suppressed because the teacher and time texts are built from string
     * templates, not string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LeaveRecordPage.LeaveRecordEntity) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvAdvanceState).text =
                item.leaveType
            findViewById<TextView>(R.id.tvName).text = item.courseName
            findViewById<TextView>(R.id.tvTeacher).text = "上课老师：${item.teacherName}"
            findViewById<TextView>(R.id.tvTime).text = "上课时间：${item.courseTime}"
        }
    }
}
