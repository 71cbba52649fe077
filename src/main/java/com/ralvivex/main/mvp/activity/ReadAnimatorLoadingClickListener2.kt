/*
 * A click checks storage permission with false, switches the loading view to state 1, and makes
 * that view unclickable so repeated taps do not restart it.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R

internal class ReadAnimatorLoadingClickListener2(private val mActivity: ReadAnimatorBookActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        mActivity.checkStoragePermission(false)
        mActivity.updateLoading(true, 1)
        (mActivity.findViewById<ConstraintLayout>(R.id.loading104)).isClickable = false
    }

}
