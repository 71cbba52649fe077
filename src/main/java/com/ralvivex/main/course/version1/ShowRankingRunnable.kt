/*
 * Shows resultTimeList in the courseware view's ranking only while the weakly referenced live
 * activity exists and is not destroyed; the list is read when the runnable runs, not when it is
 * built.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R

internal class ShowRankingRunnable(private val topic: CourseLiveActivity.ABTopic) : Runnable {

    override fun run() {
        if (topic.courseActivity.weakCourseLiveActivity.get() != null) {
            val courseLiveActivity = topic.courseActivity.weakCourseLiveActivity.get()
            if (courseLiveActivity == null || courseLiveActivity.isDestroyed) return
            topic.courseActivity.findViewById<CourseWareView>(R.id.functionalzone196).showRanking(topic.resultTimeList)
        }
    }

}
