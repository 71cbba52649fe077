/*
 * Handles a click by passing the activity's add_know411 text view to its selectLabel method; the
 * clicked view itself is ignored.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class AddKnowClickListener(mActivity: GroupAddActivity) : View.OnClickListener{

    private var mActivity = mActivity

    override fun onClick(v: View?) {
        val mKnow = mActivity.findViewById<TextView>(R.id.add_know411)
        mActivity.selectLabel(mKnow, "")
    }

}
