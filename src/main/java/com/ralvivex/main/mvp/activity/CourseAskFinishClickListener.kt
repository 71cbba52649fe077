package com.ralvivex.main.mvp.activity

import android.view.View

/**
 * The finish button that replaces "next" on the last page: ends the recording.
 */
internal class CourseAskFinishClickListener(private val owner: CourseAskNextClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.holder.state.finishAnswer()
    }
}
