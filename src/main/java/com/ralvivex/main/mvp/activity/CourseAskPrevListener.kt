package com.ralvivex.main.mvp.activity

import android.view.View

/**
 * "Previous" in the answer view: goes back one page; on the first page it does nothing.
 */
class CourseAskPrevListener(private val holder: CourseASKActivity.CourseAskAnswerHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (holder.answerIndex > 0) {
            holder.answerIndex = holder.answerIndex - 1
            holder.loadPage()
        }
    }
}
