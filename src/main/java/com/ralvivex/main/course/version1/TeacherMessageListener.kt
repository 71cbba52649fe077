/*
 * Relays teacher-channel events to the activity: message text, possibly null, goes to
 * messageController.handleTeacher, and member joins and leaves are only logged with channel id and
 * user id. Unlike the student listener, a join triggers no info sync.
 */
package com.ralvivex.main.course.version1

import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

class TeacherMessageListener(private val activity: CourseLiveActivity) : RtmChannelListener {

    override fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?) {
        //接收到老师频道推送过来的消息的回调
        activity.messageController.handleTeacher(message?.text)
    }

    override fun onMemberLeft(rtmChannelMember: RtmChannelMember?) {
        //有人离开老师频道的回调
        activity.addLogcat("${rtmChannelMember?.channelId}接收消息： ${rtmChannelMember?.userId} 离开")
    }

    override fun onMemberJoined(rtmChannelMember: RtmChannelMember?) {
        //有新人加入老师频道的回调
        activity.addLogcat("${rtmChannelMember?.channelId}接收消息： ${rtmChannelMember?.userId} 加入")
    }
}
