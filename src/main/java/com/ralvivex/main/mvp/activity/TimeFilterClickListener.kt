/*
 * Hides background198, then forwards the click to the optional wrapped listener, passing the
 * time198 label instead of the tapped view. If the listener is null, the click only hides the
 * background.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvivex.main.R

class TimeFilterClickListener(private val activity: NewMyBookShrefActivity,private val listener: View.OnClickListener?):
    View.OnClickListener{
    override fun onClick(v: View?) {
        activity.findViewById<ViewGroup>(R.id.background198).visibility = View.GONE
        listener?.onClick(activity.findViewById<TextView>(R.id.time198))
    }
}
