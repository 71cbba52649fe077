/*
 * Handles a tap on the right option of an AB question. The tap is ignored unless allowSelectItem
 * is set; otherwise it records "right" and shows the selection against answer.
 */
package com.ralvivex.main.course.version1

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.callback.SelectCallback
import com.jalmetro.common.layout.UiScaler

class SelABRightClickListener(private val selAB: CourseWareView.SelAB,
                              private val answer: String,
                              private val scale: UiScaler,
                              private val left: ImageView,
                              private val right: ImageView,
                              private val callBack: SelectCallback?) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!selAB.allowSelectItem) {
            return
        }
        selAB.mySelectedResult = "right"
        selAB.selectAB_showSelect(answer, "right", scale)
        // Making both options unclickable blocks a second choice, although allowSelectItem itself
        // stays unchanged. The callback then receives the tap time in milliseconds.
        left.isClickable = false
        right.isClickable = false
        selAB.courseWareView.addLog("AB题 用户选择右边")
        callBack?.selectItemClick(System.currentTimeMillis(), "right")
    }
}
