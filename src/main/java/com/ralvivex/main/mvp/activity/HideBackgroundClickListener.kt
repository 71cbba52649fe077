/*
 * Click listener that only hides the background198 layout of a NewMyBookShrefActivity. Unlike
 * BackgroundHideClickListener, it forwards nothing.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R

class HideBackgroundClickListener(mActivity: NewMyBookShrefActivity) : View.OnClickListener {

    private var mActivity = mActivity

    override fun onClick(v: View?) {
        val background = mActivity.findViewById<ConstraintLayout>(R.id.background198)
        background.visibility = View.GONE
    }
}
