/*
 * Saves the eye-protection switch to Preference and shows the ll_huyan row only while the switch
 * is on.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.ralvivex.main.R
import com.jalmetro.common.utils.Preference

internal class ParentalCheckListener(private val activity: ParentalValidationActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The preference is written before the UI changes, so the stored value follows every
        // toggle.
        Preference.getInstance().isEyeProtection = isChecked
        if (isChecked){
            activity.findViewById<LinearLayout>(R.id.ll_huyan).visibility = View.VISIBLE
        }else{
            activity.findViewById<LinearLayout>(R.id.ll_huyan).visibility = View.GONE
        }
    }
}
