/*
 * Binds one question's options as rows, each with text, an optional audio button and an optional
 * image with a lock icon. The adapter holds shared answer state (enabled, locked, answered,
 * selectedAnswerId, checkedPosition, playingPosition) that its click listeners change. convert
 * reads that state to set every view of a row on each bind. reset, updateEnabled and refresh all
 * redraw the whole list. Result styling appears only on the row at checkedPosition, and only while
 * selectedAnswerId is set.
 */
package com.evtaza.hkclass.ui.pass.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.utils.AvatarLoader
import com.evtaza.hkclass.widget.AnswerOptionHost
import com.jalmetro.common.utils.DisplayUtils

/**
 * Each item's answerId is compared with answerId to pick the tick or the cross. The two lambdas
 * let the host react to answers and drive audio playback.
 */
class UnitTestOptionAdapter(
    dataList: MutableList<PassEntity.Subject.Option>,
    val reviewMode: Boolean,
    val answerId: Int,
    val itemClickListener: (AnswerOptionHost, Boolean, Int, Int) -> Unit,
    val onPlayerChangedListener: (String, Boolean, (Int) -> Unit) -> Unit
) : BaseQuickAdapter<PassEntity.Subject.Option, BaseViewHolder>(
    R.layout.item_choose_unit_question_pic,
    dataList
), AnswerOptionHost {
    // While true, the lock icon over image options stays hidden
    internal var locked = true

    /**
     * Read by reset to decide whether the lock icon shows afterwards.
     */
    internal var answered = false
    internal var selectedAnswerId: Int? = null
    /**
     * -1 means no row is checked; convert styles only the row whose position equals this.
     */
    override var checkedPosition = -1
    /**
     * The host's cursor is the wrong count kept here.
     */
    override val cursor: Int
        get() = wrongCount
    internal var enabled = true
    var wrongCount = 0
    var answerCount = 0
    override fun reset() {
        // An answered question keeps its lock showing after reset: answered true gives locked
        // false, so image rows show iv_lock.
        locked = answered==false
        enabled =true
        selectedAnswerId = null
        checkedPosition =-1
        notifyDataSetChanged()
    }
    override fun updateEnabled(enabled: Boolean) = setItemsEnabled(enabled)

    fun setItemsEnabled(enabled:Boolean){
        this.enabled =enabled
        // locked follows enabled, so disabling the items makes image rows show the lock icon, and
        // enabling hides it.
        locked = enabled
        notifyDataSetChanged()
    }

    override fun refresh() {
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PassEntity.Subject.Option) {
        holder.itemView.isClickable =enabled
        holder.itemView.isEnabled = enabled
        // Every branch sets visibility and images explicitly because rows are recycled and would
        // otherwise keep another option's state.
        if (!item.audio.isNullOrEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.iv_audio).isEnabled = enabled
            holder.itemView.findViewById<ImageView>(R.id.iv_audio)
                .visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_audio)
                .setImageResource(R.drawable.sound_pause)
            // This flag goes to AudioClickListener, which passes it on to onPlayerChangedListener.
            // It also picks the play or pause icon below.
            val isPlaying = playingPosition == holder.adapterPosition
            holder.itemView.findViewById<ImageView>(R.id.iv_audio)
                .setOnClickListener(AudioClickListener(this, item, isPlaying, holder))
            if (isPlaying) {
                holder.itemView.findViewById<ImageView>(R.id.iv_audio)
                    .setImageResource(R.drawable.sound_play)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_audio)
                    .setImageResource(R.drawable.sound_pause)
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_audio)
                .visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_content)
            .text = item.content
        val lockView = holder.getView<ImageView>(R.id.iv_lock)
        if (!item.image.isNullOrEmpty()) {
            // The lock is made INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (locked){
                lockView.visibility = View.INVISIBLE
            }else{
                lockView.visibility = View.VISIBLE
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_img)
                .visibility = View.VISIBLE
            // Image rows show their result through ivAnswerStatus and text rows through
            // iv_AnswerStatus. That is why this one is hidden here and shown in the other branch.
            holder.itemView.findViewById<ImageView>(R.id.iv_AnswerStatus)
                .visibility = View.GONE
            AvatarLoader.loadRoundedAvatar(
                context,
                holder.itemView.findViewById<ImageView>(R.id.iv_img),
                item.image,
                DisplayUtils.dpToPx(10f)
            )
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_img)
                .visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_AnswerStatus)
                .visibility = View.VISIBLE
        }
        if (selectedAnswerId != null) {
            val isCorrectAnswer = answerId == item.answerId
            // In review mode the checked row gets a blue outline with no tick or cross. Otherwise
            // isCorrectAnswer picks the tick with a green outline or the cross with a red one.
            if (checkedPosition == holder.adapterPosition) {
                if (!item.image.isNullOrEmpty()) {
                    if (reviewMode) {
                        holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_blue_round)
                    }else{
                        if (isCorrectAnswer) {
                            holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus)
                                .setImageResource(R.drawable.ic_exercises_right)
                            holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_green_round10)
                        } else {
                            holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus)
                                .setImageResource(R.drawable.ic_exercises_wrong)
                            holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_red_round10)
                        }
                    }
                } else {
                    if (reviewMode) {
                        holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_blue_round)
                    } else {
                        if (isCorrectAnswer) {
                            holder.itemView.findViewById<ImageView>(R.id.iv_AnswerStatus)
                                .setImageResource(R.drawable.ic_exercises_right)
                            holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_green_round10)
                        } else {
                            holder.itemView.findViewById<ImageView>(R.id.iv_AnswerStatus)
                                .setImageResource(R.drawable.ic_exercises_wrong)
                            holder.itemView.setBackgroundResource(R.drawable.bg_white_stroke_red_round10)
                        }
                    }
                }
            } else {
                // Unchecked rows lose both status icons and their background; resource 0 clears
                // them.
                holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus)
                    .setImageResource(0)
                holder.itemView.findViewById<ImageView>(R.id.iv_AnswerStatus)
                    .setImageResource(0)
                holder.itemView.setBackgroundResource(0)
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivAnswerStatus)
                .setImageResource(0)
            holder.itemView.findViewById<ImageView>(R.id.iv_AnswerStatus)
                .setImageResource(0)
            holder.itemView.setBackgroundResource(0)
        }

        // A new listener per bind captures this holder and item.
        holder.itemView.setOnClickListener(OptionClickListener(this, holder, item))
    }
    /**
     * -1 means no row is playing; AudioClickListener updates it.
     */
    var playingPosition = -1
}
