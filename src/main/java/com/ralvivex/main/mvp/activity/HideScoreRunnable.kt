/*
 * Hides the score background and the score panel, then calls afterScoreHidden, so the follow-up
 * runs only after both views are gone.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R

internal class HideScoreRunnable(private val parent: RecordAnimationListener) : Runnable {

    override fun run() {
        parent.activity.findViewById<ImageView>(R.id.background119).visibility = View.GONE
        parent.activity.findViewById<ConstraintLayout>(R.id.showfen119).visibility = View.GONE
        parent.activity.afterScoreHidden()
    }
}
