package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.view.ShareBottomDialog

/**
 * The share button of a works-wall video: opens the share panel, whose left button downloads the
 * video and whose middle and right buttons share it (ShareDialogCallback).
 */
class CourseWorksWallHolder(val activity: CourseWorksWallDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.isDestroyed) {
            return
        }
        val dialog = ShareBottomDialog(activity, ShareDialogCallback(this))
        dialog.show()
        dialog.setCount(true, true, true, true)
    }
}
