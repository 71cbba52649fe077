/*
 * Grades a tap on one answer option of a unit test list and restyles the tapped row: blue in
 * review mode, otherwise green with a right icon or red with a wrong icon. It writes the outcome
 * into shared adapter state (enabled, checkedPosition, answered, the counters, locked). It then
 * calls adapter.itemClickListener and redraws the whole list, so the adapter's binding code sees
 * the new state.
 */
package com.evtaza.hkclass.ui.pass.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.PassEntity

/**
 * Handles a tap on one answer option. It grades the tap against adapter.answerId, locks the
 * list and reports the result through adapter.itemClickListener.
 */
internal class OptionClickListener(
    private val adapter: UnitTestOptionAdapter,
    private val holder: BaseViewHolder,
    private val option: PassEntity.Subject.Option) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Set first so that the row's clickable and enabled flags below, and the redraw at the
        // end, pick up the disabled state.
        adapter.enabled = false
        adapter.selectedAnswerId = adapter.answerId
        adapter.checkedPosition = holder.adapterPosition
        // Correctness compares the adapter's expected answerId with the tapped option's answerId;
        // for example, 3 against 3 is right and 3 against 5 is wrong.
        val isCorrect = adapter.answerId == option.answerId
        adapter.answered = isCorrect
        // Rows with an image use a layout whose status icon has the id ivAnswerStatus, while text
        // rows use iv_AnswerStatus.
        if (!option.image.isNullOrEmpty()) {
            // Review mode only outlines the row in blue and sets no right or wrong icon.
            if (adapter.reviewMode) {
                holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_blue_round)
            } else if (isCorrect) {
                holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus)
                    .setImageResource(R.drawable.ic_exercises_right)
                holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_green_round10)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus)
                    .setImageResource(R.drawable.ic_exercises_wrong)
                holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_red_round10)
            }
        } else {
            if (adapter.reviewMode) {
                holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_blue_round)
            } else if (isCorrect) {
                holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_green_round10)
                holder.itemView.findViewById<ImageView>(R.id.iv_AnswerStatus)
                    .setImageResource(R.drawable.ic_exercises_right)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_red_round10)
                holder.itemView.findViewById<ImageView>(R.id.iv_AnswerStatus)
                    .setImageResource(R.drawable.ic_exercises_wrong)
            }
        }
        holder.itemView.apply {
            isClickable = adapter.enabled
            isEnabled = adapter.enabled
        }

        // wrongCount grows only on a wrong answer, while answerCount grows on every tap. Both
        // are passed after being incremented.
        if (!isCorrect) {
            adapter.wrongCount++
        }
        adapter.answerCount++
        // 是否点击逻辑解锁
        adapter.locked = false
        adapter.itemClickListener(adapter, isCorrect, adapter.answerCount, adapter.wrongCount)
        // Redraws every row, not just this one, so the other options can reflect the disabled and
        // checked state.
        adapter.notifyDataSetChanged()
    }
}
