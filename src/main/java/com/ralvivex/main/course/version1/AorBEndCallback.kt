/*
 * When the A/B selection timer ends, this callback locks selection, reports the chosen side,
 * reveals the answer and shows a medal that depends on correctness, then schedules
 * ShowAorBRunnable on the same view.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R
import com.ralvivex.main.callback.EndCallback
import com.ralvivex.main.callback.SelectCallback

class AorBEndCallback(val courseWareView: CourseWareView, val callBack: SelectCallback?, private val answer: String) : EndCallback{
    override fun end() {
        courseWareView.selAB.allowSelectItem = false
        callBack?.progressBarEnd(courseWareView.selAB.mySelectedResult)
        // Any result other than "left" or "right", such as no pick at all, is treated as wrong:
        // the answer is revealed and the nice-try medal is shown.
        when(courseWareView.selAB.mySelectedResult){
            "left","right" -> {
                // 展示挑战失败
                if(courseWareView.selAB.mySelectedResult != answer){
                    courseWareView.selAB.selectAB_showAnswer(answer)
                    courseWareView.showMedal(R.drawable.course_nicetry)
                }else{
                    courseWareView.showMedal(R.drawable.course_excellent)
                }
            }
            else -> {
                courseWareView.selAB.selectAB_showAnswer(answer)
                courseWareView.showMedal(R.drawable.course_nicetry)
            }
        }
        // The follow-up runs after a fixed 2000 ms, long enough for the medal to stay visible.
        courseWareView.postDelayed(ShowAorBRunnable(this@AorBEndCallback),2000)
    }
}
