/*
 * Applies one speech evaluation result if the activity still exists. It sets status 4, shows the
 * star rating and score on the courseware view, and plays an animation sound chosen by the score.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R

class ShowResultRunnable(val response: CourseLiveActivity.QuickResponse, val star : Int, val result : Int) : Runnable {
    override fun run() {
        if(response.courseLiveActivity.weakCourseLiveActivity.get()==null){
            return
        }
        val courseLiveActivity = response.courseLiveActivity.weakCourseLiveActivity.get()
        // Quits quietly if the activity is gone or destroyed, so no views are touched.
        if(courseLiveActivity==null||courseLiveActivity.isDestroyed){
            return
        }
        response.addLog("接收评测结果环节","到达主线程")
        response.addLog("接收评测结果环节","语音评测结束 展示星星 status（4）")
        response.status.set(4)
        response.addLog("接收评测结果环节","调用控件 show_Race_Star(星级=${star}, 0)")
        response.courseLiveActivity.findViewById<CourseWareView>(R.id.functionalzone196)
            .show_Race_Star(star,0)

            response.courseLiveActivity.findViewById<CourseWareView>(R.id.functionalzone196)
                .show_SoundResult(result)


        response.courseLiveActivity.showDebugToast("receviceStudent_quiceResponse_result/"+"抢答题同步语音评测结果："+result+"分")
        // Scores from 76 to 100 inclusive pick the Excellent sound. For example, 75 or 101 falls
        // outside that range and picks Nice try.
        val ruleAPPResult = if (76 > result || 100 < result) {
            "Nice try 动画效果.mp3"
        } else {
            "Excellent 动画效果.mp3"
        }
        response.courseLiveActivity.musicController.playBGM4asset(ruleAPPResult,"[接收评测结果环节] -> ")
    }
}
