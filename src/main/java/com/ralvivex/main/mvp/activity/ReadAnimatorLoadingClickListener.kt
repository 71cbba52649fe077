/*
 * On tap, checks storage permission, puts the activity into loading state 1 and turns off clicking
 * on the loading104 layout.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R

internal class ReadAnimatorLoadingClickListener(
    private val activity: ReadAnimatorBookActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.checkStoragePermission(false)
        activity.updateLoading(true, 1)
        activity.findViewById<ConstraintLayout>(R.id.loading104).isClickable = false
    }
}
