/*
 * Same steps as ShowRankingOnInsertTask: on run, show the topic's ranking on functionalzone196,
 * but only while the activity is alive.
 */
package com.ralvivex.main.course.version1

import android.app.Activity

import com.ralvivex.main.R

/**
 * 显示答题排行
 */
class ShowRankingOnRepeatTask(private val topic: CourseLiveActivity.YESNOTopic) : Runnable {
    override fun run() {
        if (topic.courseLive.weakCourseLiveActivity.get() != null) {
            val context: Activity? = topic.courseLive.weakCourseLiveActivity.get()
            // isDestroyed covers the case where the weak reference still holds an activity past
            // onDestroy.
            if (context != null && !context.isDestroyed) {
                val view = topic.courseLive.findViewById<CourseWareView>(R.id.functionalzone196)
                view.showRanking(topic.resultTimeList)
            }
        }
    }

}
