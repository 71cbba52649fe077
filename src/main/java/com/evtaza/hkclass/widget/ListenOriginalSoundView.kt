/*
 * Inflates the view_listen_original_sound layout and passes play, reset and playing-state calls
 * straight to its baView child.
 */
package com.evtaza.hkclass.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtaza.hkclass.R
import kotlinx.android.synthetic.main.view_listen_original_sound.view.*

class ListenOriginalSoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_listen_original_sound, this, true)
    }

    fun playAnimation() {
        baView.playAnimation()
    }

    fun resetAnimation() {
        baView.resetAnimation()
    }

    // Reports baView's state directly, so it holds no flag of its own.
    fun isPlaying(): Boolean = baView.isPlaying

}
