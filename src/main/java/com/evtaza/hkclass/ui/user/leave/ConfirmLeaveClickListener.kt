/*
 * Checks the lesson arguments on the hosting StudentLeaveActivity, then shows or hides a
 * confirmation dialog fragment, and wires that dialog's confirm callback to submit the leave for
 * the activity's bookLessonId.
 */
package com.evtaza.hkclass.ui.user.leave

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils

class ConfirmLeaveClickListener(private val activity: StudentLeaveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An empty lessonName or a bookLessonId of 0 stops here with a toast, and no dialog
        // appears.
        if (TextUtils.isEmpty(activity.lessonName) || activity.bookLessonId == 0) {
            ToastUtils.showLong("参数异常")
            return
        }
        // A fragment already registered under this tag is reused, so repeated clicks do not stack
        // copies of the dialog.
        activity.confirmFragment = activity.supportFragmentManager.findFragmentByTag("ConfirmLeaveFragment") as ConfirmLeaveFragment?
        if (activity.confirmFragment == null) activity.confirmFragment = ConfirmLeaveFragment.newInstance()
        val fragment = activity.confirmFragment!!
        // A click while the fragment is already added removes it instead of showing it again.
        if (fragment.isAdded) activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
        else activity.supportFragmentManager.beginTransaction().add(fragment, "ConfirmLeaveFragment").commit()
        (activity.confirmFragment as ConfirmLeaveFragment).setOnConfirmListener(object : ConfirmLeaveFragment.ConfirmLeaveListener {
            override fun onConfirm() {
                activity.studentLeaveNow(activity.bookLessonId)
            }
        })
    }
}
