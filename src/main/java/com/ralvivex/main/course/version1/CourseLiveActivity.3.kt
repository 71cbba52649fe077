package com.ralvivex.main.course.version1

import android.widget.FrameLayout
import com.blankj.utilcode.util.J
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.m.LogData
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import io.agora.rtc.IRtcEngineEventHandler
import java.lang.ref.WeakReference

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener{

    @JvmField
    var workThread: WorkThread? = null // 引擎调度的工作线程

    private val userController: UserController = UserController()
    private val logController: LogController = LogController()
    var suoping = false
    lateinit var musicController: MusicControl
    var lessonId = 0
    lateinit var lessonName: String
    private val logData: LogData = LogData()
    var showSecond = false
    var locationLiveStartTime = 0L
    var lessonStartTime = 0L
    var isReveiveStartLessonMessage = false // 是否接受到开始上课消息

    //当前题型配置
    var runLastTime = 0L                 //上一次记录时间
    var abTopic: ABTopic? = null                //ab题
    var yesnoTopic: YESNOTopic? = null              //对错题
    var teamSoundTopic: TeamSoundTopic? = null          //团队大声说
    var personSoundTopic: PersonSoundTopic? = null       //单人录音
    var quickResponse: QuickResponse? = null          //大家快问快答
    var debugControl: Debuy? = null                  //开发功能调试专用

    var classRoomId = 0

    /**
     * SubChannel
     */
    override fun onSubLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        addLogcat("老师频道：我离开频道")
    }

    override fun onSubUserJoined(uid: Int, elapsed: Int) {
        addLogcat("老师频道：" + uid.toString())
    }

    override fun onSubUserOffline(uid: Int, reason: Int) {
        addLogcat("老师频道：老师（" + uid.toString() + "）下线 \n推送流的老师（" + userController.getTeacher() + "）")
        // Any user going offline in the teacher channel clears the head-teacher view and leaves
        // the course.
        runOnUiThread {
            val headTeacherLayout = findViewById<FrameLayout>(R.id.headteacher196)
            if (headTeacherLayout != null)
                headTeacherLayout.clearAnimation()

            val headTeacherContainer = findViewById<FrameLayout>(R.id.headteacher196)
            if (headTeacherContainer != null)
                headTeacherContainer.removeAllViews()

            onBackPressed()
        }
    }

    override fun onSubRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
        if (logData.isCheckLog(userController.getMeAgoraId())) {
            logData.recordUserLogTime4now(userController.getMeAgoraId(), null)
            addLogcat("老师频道：  "
                    + "延迟" + stats?.lastmileDelay + "ms"
                    + "  CPU：" + stats?.cpuTotalUsage
                    + "   视频码率：" + (stats?.rxVideoKBitRate ?: 0) / 8 + "KBps"
                    + "  当前系统的 CPU 使用率 " + stats?.cpuTotalUsage
                    + "   当前 App 的 CPU 使用率 " + stats?.cpuAppUsage
            )
        }
    }

    override fun onSubFirstLocalVideoFrame(uid: Int, width: Int, height: Int) {
    }

    override fun onSubFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        addLogcat("老师频道：第一帧回调")
    }

    override fun onSubNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // Only reports with uid 0 are logged and update the top bar; reports for other uids are
        // ignored.
        if (uid == 0) {
            var upResult = resultNet(txQuality)
            var downResult = resultNet(rxQuality)
            // resultNet is empty except for 4 to 6, so a line is logged only when either direction
            // is that poor.
            if (upResult.isNotEmpty() || downResult.isNotEmpty()) {
                addLogcat("老师频道网络状态：" + "用户(推送人${userController.getTeacher()})：" + " " + uid + "， 上行：" + "$upResult" + " ,  下行：" + "$downResult")
            }
            // Views are only touched on the UI thread, because these callbacks are handed off with
            // runOnUiThread.
            runOnUiThread {
                // Quality 3 to 6 maps to bar levels 3 down to 0; every other value, including
                // those below 3, shows the full level 4.
                var upValue = when (txQuality) {
                    3 -> 3
                    4 -> 2
                    5 -> 1
                    6 -> 0
                    else -> 4
                }

                var downValue = when (rxQuality) {
                    3 -> 3
                    4 -> 2
                    5 -> 1
                    6 -> 0
                    else -> 4
                }
                var value = 0
                // The bar shows the worse of the two directions, e.g. tx 4 (level 2) and rx 6
                // (level 0) give 0.
                value = if (upValue > downValue) {
                    downValue
                } else {
                    upValue
                }
                findViewById<TopBarView>(R.id.topbar196).setNetStatus(value)
            }
        }
    }

    fun permissions() {
        // httpLogin is reached only once all three permissions are granted; any denial shows a
        // toast and leaves.
        if (!AndPermission.hasPermissions(this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
            addLogcat("权限缺失：申请权限")
            val request = AndPermission.with(this).runtime().permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
            request.onDenied(object : Action<List<String>> {
                override fun onAction(permissions: List<String>) {
                    addLogcat("申请权限回调被拒绝：")
                    for (item in permissions) {
                        addLogcat(item)
                    }
                    J.b("权限不足，无法进入课程")
                    onBackPressed()
                }
            })
            request.onGranted(object : Action<List<String>> {
                override fun onAction(permissions: List<String>) {
                    addLogcat("申请权限回调：权限已完整")
                    httpLogin()
                }
            })
            request.start()

        } else {
            addLogcat("权限完整")
            httpLogin()
        }
    }

    fun startWorkThread() {
        // The work thread is created once. The WeakReference keeps it from holding the activity
        // alive.
        if (workThread == null) {
            workThread = WorkThread(WeakReference(this@CourseLiveActivity), logController.getRTCLogPath())
            addLogcat("RTC启动 WorkThread.start()")
            var thread = workThread
            thread?.start()
            workThread?.waitForReady()
        }
        // initWidget runs on every call, even when the thread already exists.
        initWidget()
    }

    fun resultNet(netNum: Int): String {
        when (netNum) {
            4 -> return "勉强能沟通但不顺畅"
            5 -> return "网络质量非常差，基本不能沟通"
            6 -> return "网络连接断开，完全无法沟通"
        }
        return ""
    }

    override fun onMainRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onMainFirstLocalVideoFrame(uid: Int, width: Int, height: Int) {
    }

    override fun onMainFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }
}
