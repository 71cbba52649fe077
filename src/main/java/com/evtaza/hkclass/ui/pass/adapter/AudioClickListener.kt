/*
 * Forwards a tap on an option's audio icon to the adapter's player callback with the row's playing
 * flag, then applies the Int the callback reports back to playingPosition.
 */
package com.evtaza.hkclass.ui.pass.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.PassEntity

internal class AudioClickListener(
    private val adapter: UnitTestOptionAdapter,
    private val option: PassEntity.Subject.Option,
    private val selected: Boolean,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onPlayerChangedListener.invoke(option.audio, selected) {
            // On 0, the old row is redrawn before playingPosition drops to -1. Any other value
            // marks this row as playing and redraws all rows.
            if (it == 0) {
                holder.itemView.findViewById<ImageView>(R.id.iv_audio)
                    .setImageResource(R.drawable.sound_pause)
                adapter.notifyItemChanged(adapter.playingPosition)
                adapter.playingPosition = -1
            } else {
                adapter.playingPosition =
                    holder.adapterPosition
                adapter.notifyDataSetChanged()
            }
        }
    }
}
