/*
 * Toggles the hide104 panel by using the value0 tag on the clicked view as the open flag. A tag of
 * 0 opens the panel through a scaled layout builder and makes the panel itself clickable to close
 * it again. Any other tag value, including an unset one, closes the panel and runs the activity's
 * pending action.
 */
package com.ralvivex.main.shop.view

import android.view.View
import com.ralvivex.main.R
import com.jalmetro.common.layout.ViewLayoutBuilder

internal class HideToggleClickListener(internal val activity: ReadBookActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An unset tag is null, which does not equal 0, so that case takes the closing branch.
        if (v!!.getTag(R.id.value0) == 0) {
            v.setTag(R.id.value0, 1)

            val builder = ViewLayoutBuilder(activity.findViewById<View>(R.id.hide104))
            builder.setScaler(activity.getScreenFitFactory())
            // The values 0 and 552 are passed to the builder, which scales them with the
            // activity's screen-fit factory.
            builder.updateSize(0, 552)
            builder.apply()
            // Clicking the opened panel closes it through ModeButtonClickListener, which also
            // resets the value0 tag on modebutton104.
            activity.findViewById<View>(R.id.hide104).setOnClickListener(
                ModeButtonClickListener(this)
            )
        } else {
            v.setTag(R.id.value0, 0)
            activity.hideViewScaled(activity.findViewById(R.id.hide104), activity.getScreenFitFactory())
            // The pending action runs only after the panel has been hidden.
            activity.dealPendingAction()
        }
    }
}
