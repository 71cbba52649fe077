/*
 * When the yes/no selection timer ends, this callback locks selection and reports the pick. It
 * then reveals the answer and shows the nice-try medal for a wrong or missing pick, or shows the
 * excellent medal for a correct one. After feedbackTime milliseconds, YesOrNoMedalRunnable takes
 * over.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R
import com.ralvivex.main.callback.EndCallback
import com.ralvivex.main.callback.ItemSelectCallback

class YesOrNoEndCallback(val courseWareView: CourseWareView, val callBack: ItemSelectCallback?, private val answer: String, private val feedbackTime:Long) : EndCallback{
    override fun end() {
        courseWareView.selYesorNo.allowSelectItem = false
        callBack?.progressBarEnd(courseWareView.selYesorNo.mySelectedResult)
        // Only "yes" or "no" count as a pick. Any other result, including no selection, is treated
        // as wrong.
        when(courseWareView.selYesorNo.mySelectedResult){
            "yes","no" -> {
                // 展示挑战失败
                if(courseWareView.selYesorNo.mySelectedResult != answer){
                    courseWareView.selYesorNo.selectYESNO_showAnswer(answer)
                    courseWareView.showMedal(R.drawable.course_nicetry)
                }else{
                    courseWareView.showMedal(R.drawable.course_excellent)
                }
            }
            else -> {
                courseWareView.selYesorNo.selectYESNO_showAnswer(answer)
                courseWareView.showMedal(R.drawable.course_nicetry)
            }
        }
        // feedbackTime is a postDelayed delay in milliseconds, so it sets how long the medal stays
        // visible.
        courseWareView.postDelayed(YesOrNoMedalRunnable(this@YesOrNoEndCallback),feedbackTime)
    }
}
