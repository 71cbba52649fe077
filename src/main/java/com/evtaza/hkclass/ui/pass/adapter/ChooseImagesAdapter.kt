/*
 * Renders image answer options in a list and marks the clicked option right or wrong against
 * answerId. Row appearance comes from shared flags. enabled sets clickability and locked hides the
 * lock icon. A non-null answer turns on result marking, and activePosition picks the single row
 * that shows it. reset and updateEnabled change these flags and redraw every row through refresh,
 * and each bound row gets a ChooseImageClickListener built from the adapter, holder and option.
 */
package com.evtaza.hkclass.ui.pass.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.utils.AvatarLoader
import com.evtaza.hkclass.widget.AnswerOptionHost
import com.jalmetro.common.utils.DisplayUtils

class ChooseImagesAdapter(
        list: MutableList<PassEntity.Subject.Option>,
        val answerId: Int,
        val itemClickListener: (AnswerOptionHost, Boolean, Int, Int) -> Unit
) : BaseQuickAdapter<PassEntity.Subject.Option, BaseViewHolder>(R.layout.item_choose_images, list), AnswerOptionHost {
    var enabled: Boolean = true

    var locked: Boolean = true
    /**
     * -1 matches no adapter position, so no row shows a result mark until a position is set.
     */
    var activePosition = -1
    /**
     * Returns to the unanswered look: clears the answer and active row, re-enables clicks and sets
     * locked to the inverse of answered before redrawing.
     */
    override fun reset() {
        locked = !answered
        enabled = true
        answer = null
        activePosition = -1
        refresh()
    }

    override fun updateEnabled(enabled: Boolean) {
        this@ChooseImagesAdapter.enabled = enabled
        // locked mirrors enabled, so disabling the adapter shows the lock icon on every row.
        locked = enabled
        refresh()
    }

    /**
     * Only its nullness is read in convert; correctness comes from comparing answerId with each
     * option's answerId.
     */
    var answer: Int? = null
        set
    override var cursor: Int = 0
        set
    override var checkedPosition: Int = 0
        set

    var answered: Boolean = false
        set

    override fun convert(holder: BaseViewHolder, item: PassEntity.Subject.Option) {
        AvatarLoader.loadRoundedAvatar(
                context,
                holder.itemView.findViewById(R.id.ivCover),
                item.image,
                DisplayUtils.dpToPx(5f)
        )
        holder.itemView.isEnabled = enabled
        holder.itemView.isClickable = enabled
        if (locked) {
            holder.itemView.findViewById<ImageView>(R.id.iv_lock).visibility = View.INVISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_lock).visibility = View.VISIBLE
        }

        // Resource id 0 clears the icon and border, so without an answer every cover is plain.
        if (answer == null) {
            holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus).setImageResource(0)
            holder.itemView.findViewById<ImageView>(R.id.ivCover).setBackgroundResource(0)
        } else {
            // This local shadows the property: e.g. answerId 3 and item.answerId 3 give the right
            // icon with a green border, anything else the wrong icon with a red one.
            val answer = answerId == item.answerId
            if (activePosition == holder.adapterPosition) {
                if (item.image?.isEmpty() == false) {
                    if (answer) {
                        holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus).setImageResource(R.drawable.ic_exercises_right)
                        holder.itemView.findViewById<ImageView>(R.id.ivCover).setBackgroundResource(R.drawable.bg_white_stroke_green_round10)
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus).setImageResource(R.drawable.ic_exercises_wrong)
                        holder.itemView.findViewById<ImageView>(R.id.ivCover).setBackgroundResource(R.drawable.bg_white_stroke_red_round10)
                    }
                } else {
                    if (answer) {
                        holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus).setImageResource(R.drawable.ic_exercises_right)
                        holder.itemView.findViewById<ImageView>(R.id.ivCover).setBackgroundResource(R.drawable.bg_white_stroke_green_round10)
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus).setImageResource(R.drawable.ic_exercises_wrong)
                        holder.itemView.findViewById<ImageView>(R.id.ivCover).setBackgroundResource(R.drawable.bg_white_stroke_red_round10)
                    }
                }
            } else {
                // Rows other than the active one stay unmarked even after an answer is set.
                holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus).setImageResource(0)
                holder.itemView.findViewById<ImageView>(R.id.ivCover).setBackgroundResource(0)
            }

        }

        // A new listener is attached on each bind so it holds the holder and option currently
        // shown by this row.
        holder.itemView.setOnClickListener(ChooseImageClickListener(this, holder, item))
    }

    override fun refresh() {
        // Rebinds all rows, which is needed because a flag change affects every row's look.
        notifyDataSetChanged()
    }
}
