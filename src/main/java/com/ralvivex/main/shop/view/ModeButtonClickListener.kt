/*
 * Closes the clicked panel with the activity's scaled hide, resets the value0 tag on modebutton104
 * to 0 so that the toggle opens the panel next time, and then runs the activity's pending action.
 */
package com.ralvivex.main.shop.view

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R

internal class ModeButtonClickListener(private val owner: HideToggleClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity.hideViewScaled(v!!, owner.activity.getScreenFitFactory())
        owner.activity.findViewById<ImageView>(R.id.modebutton104).setTag(R.id.value0, 0)
        owner.activity.dealPendingAction()
    }
}
