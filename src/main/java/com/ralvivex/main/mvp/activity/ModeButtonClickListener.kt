/*
 * On a click, hides the clicked view using the activity's screenFit, resets the modebutton104 tag
 * under R.id.value0 to 0, then toggles auto play, in that order.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView

import com.ralvivex.main.R

internal class ModeButtonClickListener(private val clickListener: ToggleHideViewClickListener) : View.OnClickListener {
    override fun onClick(item: View) {
        clickListener.activity.animateHideView(item,clickListener.activity.screenFit)
        clickListener.activity.findViewById<ImageView>(R.id.modebutton104).setTag(R.id.value0,0)
        clickListener.activity.toggleAutoPlay()
    }

}
