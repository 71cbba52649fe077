/*
 * Grades a tap on an image option in a ChooseImagesAdapter. It records the choice on the adapter
 * and compares the option's answerId with adapter.answerId. A match paints the row green with a
 * tick and a miss paints it red with a cross. It then disables the row, updates the counters,
 * reports them through itemClickListener and redraws every row.
 */
package com.evtaza.hkclass.ui.pass.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.PassEntity

internal class ChooseImageClickListener(
    private val adapter: ChooseImagesAdapter,
    private val holder: BaseViewHolder,
    private val option: PassEntity.Subject.Option,
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.enabled = false
        adapter.activePosition = holder.adapterPosition
        adapter.answer = option.answerId
        if (adapter.answerId == option.answerId) {
            holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus)
                .setImageResource(R.drawable.ic_exercises_right)
            holder.itemView.findViewById<ImageView>(R.id.ivCover)
                .setBackgroundResource(R.drawable.bg_white_stroke_green_round10)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus)
                .setImageResource(R.drawable.ic_exercises_wrong)
            holder.itemView.findViewById<ImageView>(R.id.ivCover)
                .setBackgroundResource(R.drawable.bg_white_stroke_red_round10)
        }
        holder.itemView.isEnabled = adapter.enabled
        holder.itemView.isClickable = adapter.enabled
        adapter.answered = adapter.answerId == option.answerId
        // Only a wrong pick raises cursor, while checkedPosition rises on every tap, so two taps
        // with one miss add 1 and 2.
        if (!adapter.answered) {
            adapter.cursor += 1
        }
        adapter.checkedPosition += 1
        adapter.itemClickListener.invoke(adapter, adapter.answered, adapter.checkedPosition, adapter.cursor)
        adapter.locked = false
        // Redrawing last lets every row bind with the final counters and flags.
        adapter.notifyDataSetChanged()
    }
}
