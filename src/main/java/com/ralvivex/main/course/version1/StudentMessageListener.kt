/*
 * Relays student-channel events to the activity: each message's text, possibly null, goes to
 * messageController.handleStudent, and member joins and leaves are logged with channel id and user
 * id.
 */
package com.ralvivex.main.course.version1

import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

class StudentMessageListener(private val activity: CourseLiveActivity) : RtmChannelListener {

    override fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?) {
        //接收到学生频道推送过来的消息的回调
        activity.messageController.handleStudent(message?.text)
    }

    override fun onMemberLeft(rtmChannelMember: RtmChannelMember?) {
        //有人离开学生频道的回调
        activity.addLogcat("${rtmChannelMember?.channelId}接收消息： ${rtmChannelMember?.userId} 离开")
    }

    override fun onMemberJoined(rtmChannelMember: RtmChannelMember?) {
        //有新人加入学生频道的回调
        activity.addLogcat("${rtmChannelMember?.channelId}接收消息： ${rtmChannelMember?.userId} 加入")

        //有新人加入时同步本人信息
        activity.synchronization.sendMineUserInfo()
    }
}
