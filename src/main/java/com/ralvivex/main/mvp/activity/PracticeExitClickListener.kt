package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup
import com.ralvivex.main.view.PracticeLeaveDialog

/**
 * Exit button of the practice: asks first (PracticeLeaveDialog), and leaves the screen only when
 * the user confirms.
 */
internal class PracticeExitClickListener(private val activity: PracticeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = PracticeLeaveDialog(activity)
        dialog.setLeaveCallback(BackClickListener(activity))
        (activity.window.decorView as ViewGroup).addView(
            dialog,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
