/*
 * Resets the search on click: shows yellow_back121, hides the rl_search_clear121 layout and
 * empties the et_search121 field.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import com.ralvivex.main.R

internal class SearchClearClickListener(private val activity: SearchGroupBookActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.VISIBLE
        activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.GONE
        activity.findViewById<EditText>(R.id.et_search121).setText("")
    }
}
