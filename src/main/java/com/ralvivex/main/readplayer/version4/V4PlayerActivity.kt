/*
 * Configures this player activity: it registers two reader plugins and one adapter plugin on the
 * director's plugin manager, and hides the play-mode switch.
 */
package com.ralvivex.main.readplayer.version4

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.readplayer.version4.pictruebook.V4ReaderDirecter
import com.ralvivex.main.readplayer.version4.pictruebook.plus.AutoTurnPlusLoader
import com.ralvivex.main.readplayer.version4.pictruebook.plus.LastPagePlus
import com.ralvivex.main.readplayer.version4.pictruebook.plus.LightReadPlusLoader
import java.lang.ref.WeakReference

class V4PlayerActivity : PlayerBaseActivity() {
    override fun addPlugins(directer: V4ReaderDirecter) {
        directer.getPlusManager()?.addPlus(LightReadPlusLoader(4))
        // A missing readModel passes 0L as the page break time.
        directer.getPlusManager()?.addPlus(AutoTurnPlusLoader(6, readModel?.pageBreakTime ?: 0L))
        // The weak reference lets the plugin reach the activity without keeping it from being
        // garbage collected.
        directer.getPlusManager()?.addAdapterPlus(LastPagePlus(WeakReference(this)))
    }

    override fun initView() {
        this.findViewById<ImageView>(R.id.play_mode_change).visibility=View.GONE

    }
}
