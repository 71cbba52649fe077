/*
 * Routes the course-ask SelectDialog buttons: close dismisses the dialog, and left and right call
 * shareWork with 1 and 2.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.view.dialog.SelectDialog

class  CourseAskDialogCallback internal constructor(activity: CourseASKActivity): SelectDialog.ClickCallbackAdapter() {
    private val activity = activity

    override fun closeClickListener(dialog: SelectDialog): Boolean {
        dialog.dismiss()
        return true
    }

    override fun outsideClickListener(): Boolean {
        return false
    }

    /**
     * 1 and 2 are the only codes this callback passes to shareWork, and neither branch dismisses
     * the dialog here.
     */
    override fun leftClickListener(dialog: SelectDialog): Boolean {
        activity.shareWork(1)
        return false
    }

    override fun rightClickListener(dialog: SelectDialog): Boolean {
        activity.shareWork(2)
        return false
    }
}
