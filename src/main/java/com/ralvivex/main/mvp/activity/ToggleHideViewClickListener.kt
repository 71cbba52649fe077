/*
 * Toggles the hide104 panel of ReadAnimatorBookActivity, keeping the current state in the clicked
 * view's value0 tag.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.R
import com.jalmetro.common.layout.ViewLayoutBuilder

internal class ToggleHideViewClickListener(val activity: ReadAnimatorBookActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val type = v.getTag(R.id.value0)
        // Only a tag equal to 0 takes the first branch; an unset tag or any other value takes the
        // hide branch.
        if (type == 0) {
            v.setTag(R.id.value0, 1)
            val builder = ViewLayoutBuilder(activity.findViewById<View>(R.id.hide104))
            builder.setScaler(activity.screenFit)
            // The size goes through the activity's screenFit scaler before apply() sets it on
            // hide104.
            builder.updateSize(0, 552)
            builder.apply()
            // Each pass through this branch installs a new ModeButtonClickListener on hide104,
            // replacing the one set before.
            activity.findViewById<View>(R.id.hide104).setOnClickListener(ModeButtonClickListener(this))
        } else {
            // The hide branch resets the tag to 0 so the next click takes the first branch, then
            // animates hide104 and toggles auto play.
            v.setTag(R.id.value0, 0)
            val view = activity.findViewById<View>(R.id.hide104)
            activity.animateHideView(view, activity.screenFit)
            activity.toggleAutoPlay()
        }
    }
}
