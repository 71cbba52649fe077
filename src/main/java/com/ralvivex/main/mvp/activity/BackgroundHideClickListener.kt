/*
 * Click listener that hides the background198 layout of a NewMyBookShrefActivity. It then forwards
 * a click to an optional wrapped listener, passing the difficulty198 text view rather than the
 * view that was clicked.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R

class BackgroundHideClickListener(mActivity: NewMyBookShrefActivity, onClickListener: View.OnClickListener?) : View.OnClickListener {

    private var mActivity = mActivity
    private var mListener = onClickListener


    override fun onClick(v: View?) {
        val background = mActivity.findViewById<ConstraintLayout>(R.id.background198)
        background.visibility = View.GONE
        // With a null listener, the click only hides the background.
        mListener?.onClick(mActivity.findViewById<TextView>(R.id.difficulty198))
    }
}
