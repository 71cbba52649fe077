/*
 * Carries one student's result and, when run, passes it to the activity's current abTopic; it does
 * nothing when abTopic is null, and a null teamColor becomes empty.
 */
package com.ralvivex.main.course.version1

internal class ReceiveResultRunnable(private val topic: CourseLiveActivity.ABTopic, val agoraId:Int, val correct:Boolean, val time:Long, val teamColor: String?,val avater: String?,  val userName:String?) : Runnable {


    override fun run() {
        topic.courseActivity.abTopic?.receviceStudent_AB_result(agoraId, correct, time, teamColor.orEmpty(), avater, userName)
    }

}
