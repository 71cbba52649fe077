package com.ralvivex.main.course.version1

import com.blankj.utilcode.util.ToastUtils
import com.jalmetro.common.utils.Preference
import com.ralvivex.main.mvp.bean.JoinClassBean
import io.reactivex.functions.Consumer

/**
 * Answer of joinClassRoom: keeps the class room's id, name and channels, then reads the teams and
 * questions (CourseLiveLoginTask) off the main thread. No class room data leaves the live room.
 */
class HttpLoginSuccess(val activity: CourseLiveActivity) : Consumer<JoinClassBean> {
    override fun accept(bean: JoinClassBean) {
        val data = bean.data
        activity.addLogcat("joinClassRoom 返回：$data")
        if (data == null) {
            ToastUtils.showLong("进入教室失败")
            activity.onBackPressed()
            return
        }
        activity.classRoomId = data.id ?: 0
        activity.lessonName = data.lessonName ?: ""
        val joinLiveData = activity.userController.joinLiveData
        joinLiveData.teacherAgoraId = data.teacherAgoraId
        joinLiveData.teacherChannelRTC = data.teacherRtc
        joinLiveData.teacherChannelRTM = data.teacherRtm
        joinLiveData.title = data.lessonName
        val userId = Preference.getInstance().userId
        val me = data.teamAUserList?.firstOrNull { it.userId == userId }
        joinLiveData.studentChannelRTC = me?.studentRtc
        joinLiveData.studentChannelRTM = me?.studentRtm
        Thread(CourseLiveLoginTask(this, data)).start()
    }
}

/** joinClassRoom failed: logged, told, and the live room is left. */
class HttpLoginError(private val activity: CourseLiveActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        activity.addLogcat("【报错】joinClassRoom：$e")
        ToastUtils.showLong("网络不稳定无法进入直播教室")
        activity.onBackPressed()
    }
}
