/*
 * On a click, finishes the activity held in the shared state if publishing already succeeded;
 * otherwise it shows a confirmation dialog warning that the unpublished recording will be lost.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.view.ClosePublishDialog

internal class ExitClickListener(val outer:CourseAskMessageHandler) : View.OnClickListener {

    override fun onClick(v: View) {
        if (outer.state.publishSuccess) {
            outer.state.activity.finish()
        } else {
            ClosePublishDialog(v.context, DialogFinishClickListener(this), DismissCallback)
                    .setContext("您的问答尚未完成发布，退出后录制内容将丢失")
                    .setLeftContext("确认退出")
                    .setRightContext("继续发布")
                    .fullSceen(0)
                    .show()
        }
    }
}
