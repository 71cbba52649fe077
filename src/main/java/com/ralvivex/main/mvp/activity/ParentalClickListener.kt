/*
 * Click handler for one of four options: it shows the iv140 image, hides iv141 to iv143, and saves
 * 15 as the parental time limit in Preference.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.jalmetro.common.utils.Preference

class ParentalClickListener(private val activity: ParentalValidationActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.findViewById<ImageView>(R.id.iv140).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv141).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv142).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv143).visibility = View.GONE
        Preference.getInstance().setParentalTimeLimit(15)
    }

}
