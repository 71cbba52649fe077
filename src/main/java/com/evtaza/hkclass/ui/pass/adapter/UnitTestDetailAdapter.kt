/*
 * Fills one row per report question with a headset icon, a numbered label and a three-icon mastery
 * indicator. The icon is shown only when the question has audio. convert sets every part of the
 * row on each bind, and updateMasteryIcons highlights exactly one of the three icons from the
 * mastery string.
 */
package com.evtaza.hkclass.ui.pass.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.UnitTestReportEntity

class UnitTestDetailAdapter(
    dataList: MutableList<UnitTestReportEntity.ReportDetail.DetailModule>
) : BaseQuickAdapter<UnitTestReportEntity.ReportDetail.DetailModule, BaseViewHolder>(
    R.layout.item_report_detail,
    dataList
) {

    override fun convert(holder: BaseViewHolder, item: UnitTestReportEntity.ReportDetail.DetailModule) {

        // An empty audio string or "0" counts as no audio; INVISIBLE keeps the icon's space in the
        // layout.
        if (item.audio.isEmpty() || item.audio == "0") {
            holder.itemView.findViewById<ImageView>(R.id.iv_headset).visibility = View.INVISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_headset).visibility = View.VISIBLE
        }
        // A new listener is attached on every bind, even when the icon is hidden, carrying this
        // adapter and the row's current item so a recycled row acts on its new question.
        holder.itemView.findViewById<ImageView>(R.id.iv_headset).setOnClickListener(
            DetailAudioClickListener(this, item)
        )
        // Adapter position is zero-based, so the first row reads 第1题 and the fifth 第5题.
        holder.itemView.findViewById<TextView>(R.id.tv_topic).text =
            "第${holder.getAdapterPosition() + 1}题"
        updateMasteryIcons(holder, item.masteredDegree)
    }

    private fun updateMasteryIcons(holder: BaseViewHolder, masteredDegree: String) {
        // Every branch sets all three icons so a recycled row never keeps an old highlight;
        // MASTERED lights green, UN_MASTERED red, and any other string, including an empty one,
        // lights the yellow need icon.
        when (masteredDegree) {
            "MASTERED" -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_mastered)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_green_selected)
                    )
                holder.itemView.findViewById<ImageView>(R.id.iv_need)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_unselect)
                    )
                holder.itemView.findViewById<ImageView>(R.id.iv_not_mastered)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_unselect))
            }

            "UN_MASTERED" -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_mastered)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_unselect)
                    )
                holder.itemView.findViewById<ImageView>(R.id.iv_need)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_unselect)
                    )
                holder.itemView.findViewById<ImageView>(R.id.iv_not_mastered)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_red_selected))
            }

            else -> {
                // Any other degree -> yellow selected
                holder.itemView.findViewById<ImageView>(R.id.iv_mastered)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_unselect)
                    )
                holder.itemView.findViewById<ImageView>(R.id.iv_need)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_yellow_selected)
                    )
                holder.itemView.findViewById<ImageView>(R.id.iv_not_mastered)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_unselect))
            }
        }
    }
}
