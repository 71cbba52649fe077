/*
 * Shows each section of a unit test report as a row holding a one-character skill label and a
 * nested vertical list of its details.
 */
package com.evtaza.hkclass.ui.pass.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.UnitTestReportEntity

class UnitTestReportAdapter() :
    BaseQuickAdapter<UnitTestReportEntity.ReportDetail, BaseViewHolder>(R.layout.item_report, null) {
    override fun convert(holder: BaseViewHolder, item: UnitTestReportEntity.ReportDetail) {
        // Only the row at position 1 shows ll_parent; the others hide it as INVISIBLE but keep its
        // space.
        if (holder.adapterPosition == 1) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_parent).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_parent).visibility = View.INVISIBLE
        }
        // Each bind builds a fresh detail adapter over a copy of item.details, so a recycled row
        // never shows the previous section's entries.
        holder.itemView.findViewById<RecyclerView>(R.id.rv_detail)
            .adapter = UnitTestDetailAdapter(item.details.toMutableList())
        holder.itemView.findViewById<RecyclerView>(R.id.rv_detail)
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        holder.itemView.findViewById<TextView>(R.id.tv_subTitle)
            .text = typeLabel(item.detectionType)

    }
    // Maps a detection type to its one-character label; anything unknown counts as reading
    private fun typeLabel(value: String): String = when (value) {
        "LISTEN" -> "听"
        "SPEAK" -> "说"
        "WRITE" -> "写"
        else -> "读"
    }
}
