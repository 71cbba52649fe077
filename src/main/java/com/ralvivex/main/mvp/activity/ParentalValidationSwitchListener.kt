/*
 * On click, shows only the second of the four indicator images iv140 to iv143 and stores a time
 * limit of 30 in the shared Preference instance.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.jalmetro.common.utils.Preference

internal class ParentalValidationSwitchListener(private val activity: ParentalValidationActivity): View.OnClickListener{
    override fun onClick(it: View?) {
        activity.findViewById<ImageView>(R.id.iv140).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv141).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv142).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv143).visibility = View.GONE
        // The indicator change and the stored value are made in the same click, so the visible
        // choice matches the saved limit.
        Preference.getInstance().setTimeLimit(30)
    }
}
