/*
 * Tap handler for the level-60 option. Of the four indicator images only iv143 stays visible,
 * marking this choice, and 60 is stored as the parental level in Preference.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.jalmetro.common.utils.Preference

internal class ParentalLevel60ClickListener (
    private val activity: ParentalValidationActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<ImageView>(R.id.iv140).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv141).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv142).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv143).visibility = View.VISIBLE
        Preference.getInstance().parentalLevel = 60
    }
}
