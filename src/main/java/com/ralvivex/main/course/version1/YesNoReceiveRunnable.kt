/*
 * Carries one classmate's yes/no result and, when run, hands every field to the activity's current
 * yesnoTopic; if that is null, nothing happens.
 */
package com.ralvivex.main.course.version1

/**
 * 学生: 接受同学 YesNo 做题结果的表现
 *
 */
class YesNoReceiveRunnable(private val topic: CourseLiveActivity.YESNOTopic, private val agoraId: Int, private val correct: Boolean, private val time: Long, private val teamColor: String, private val avater: String, private val userName: String) : Runnable{

    override fun run(){
        topic.activity.yesnoTopic?.receviceStudent_YESNO_result(agoraId, correct, time, teamColor, avater, userName)
    }
}
