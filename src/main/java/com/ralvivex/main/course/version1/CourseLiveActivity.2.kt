package com.ralvivex.main.course.version1

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.TextView
import app.graphql.InsertAnswerRecordMutation
import app.graphql.LeaveClassRoomMutation
import com.blankj.utilcode.util.h
import com.bumptech.glide.Glide
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.utils.Preference
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import java.lang.ref.WeakReference
import java.util.ArrayList

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener {

    private var suoping: Boolean = false
    internal var workThread: WorkThread? = null
    private var studentjoin: Boolean = false
    private var lessonId: Int = 0
    internal var handler: Handler? = null
    private lateinit var userController: UserController
    private lateinit var camare: ArrayList<SurfaceView>
    private lateinit var musicController: MusicControl
    private lateinit var logController: LogController
    private lateinit var synchronization: Synchronization
    internal lateinit var workRTM: RTMWork
    internal lateinit var weakCourseLiveActivity: WeakReference<CourseLiveActivity>
    private var abTopic: ABTopic? = null
    private var classRoomId: Int = 0
    private var debugControl: Debuy? = null
    private var isReveiveStartLessonMessage: Boolean = false
    private var isStartTraining: Boolean = false
    private var personSoundTopic: PersonSoundTopic? = null
    private var quickResponse: QuickResponse? = null
    private var teamSoundTopic: TeamSoundTopic? = null
    private var yesnoTopic: YESNOTopic? = null

    fun httpUpAnswer(questionId: Int, score: Int?, correct: Boolean, coin: Int) {
        addLogcat("开始上传 题目（${questionId}）答案: \n得分:${score} \n是否正确:${correct} \n金币:${coin}")
        // Score 1/0 stands for correct; the retry below rebuilds the same call from the message
        // fields.
        ApiClient.uploadAnswer(Preference.getInstance().getToken(), questionId, classRoomId, score, if (correct) 1 else 0, coin, object : ApolloSubscriber<InsertAnswerRecordMutation.Data> {
            override fun onFail(e: Exception) {
                addLogcat("上传题目（${questionId}）的答案失败:${e} \n我的金币（${userController.me.coin}）")
                addLogcat("上传题目（${questionId}）的答案 10秒后重试一次")
                // The retry message carries what=500, arg1=questionId and arg2=coin, with correct
                // (and score when not null) in the bundle. For example, question 12 with 3 coins
                // gives arg1=12, arg2=3.
                var etime = Message.obtain().apply {
                    what = 500
                    arg1 = questionId
                    arg2 = coin
                }
                var bundle = Bundle()
                bundle.putBoolean("correct", correct)
                if (score != null) {
                    bundle.putInt("score", score)
                }
                etime.setData(bundle)

                // After onDestroy sets handler to null, a failed upload is only logged and no
                // retry is queued.
                handler?.let { handler ->
                    handler.sendMessageDelayed(etime, 1000 * 10)
                }
            }

            override fun OnSuccess(response: InsertAnswerRecordMutation.Data) {
                try {
                    var coins = response.insertAnswerRecord?.fragments?.bearPbClassRoomUserDto?.totalCoin
                    // A null or zero total from the server leaves the local coin count as it is;
                    // only a positive total replaces it.
                    if (coins != null && coins > 0) {
                        userController.setMineCoin(coins)
                    }
                    addLogcat("上传题目（${questionId}）的答案成功: 我的金币（${userController.me.coin})  -  服务端我的金币 (${coins})")
                } catch (e: Exception) {
                    e.printStackTrace()
                    addLogcat("【报错】：${e}\n上传题目（${questionId}）的答案成功 我的金币（${userController.me.coin}）")
                }

            }

        })
    }


    fun initView() {
        addLogcat("initView()")

        var canvas = findViewById<CourseWareView>(R.id.functionalzone196)
        canvas.setWeakActivity(WeakReference(this))

        var headteacher196 = findViewById<FrameLayout>(R.id.headteacher196)
        // This keeps the screen on while the teacher view is attached.
        headteacher196.setKeepScreenOn(true)

        findViewById<TopBarView>(R.id.topbar196).show(!BaseRxActivity.isPad(this))

        findViewById<TopBarView>(R.id.topbar196).setCallback(object : TopBarView.ClickListener {
            override fun titleClick() {
                Route.ToCourseCloseActivity(this@CourseLiveActivity)
            }

            override fun line1() {
            }

            override fun line2() {
            }

        })


    }

    fun isReveiveStartLessonMessage(): Boolean {
        return isReveiveStartLessonMessage
    }

    fun mePlay()//自己能看到自己
    {
        findViewById<AudioView>(R.id.audiofirst196).meEnter()
        val mUserName = findViewById<TextView>(R.id.usernamefirst196)
        mUserName.text = userController.me.userName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 300 with action "close" ends the live room through the same path as the back key.
        if (resultCode == 300 && data?.getStringExtra("action") == "close") {
            onBackPressed()
        }
    }


    override fun onBackPressed() {
        // After the activity finishes, this leaves RTM and both RTC channels and unregisters this
        // activity from both event handlers.
        super.onBackPressed()
        addLogcat("直播onBackPressed")
        workRTM.exitRTM()
        workThread?.leaveSubChannel()
        workThread?.leaveChannel()
        workThread?.handler()?.removeMainEventHandler(this)
        workThread?.handler()?.removeSubEventHandler(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addLogcat("[CourseLiveActivity] -> ${this}.onCreate()")



        create()

        debugControl?.addButton()
        debugControl?.showVersion(0)

    }

    override fun onDestroy() {
        super.onDestroy()
        addLogcat("[CourseLiveActivity] -> ${this}.onDestroy()")

        ApiClient.leaveClassRoom(Preference.getInstance().getToken(), lessonId, classRoomId, object : ApolloSubscriber<LeaveClassRoomMutation.Data> {
            override fun onFail(e: Exception) {
                addLogcat("离开接口调用失败:" + e)
            }

            override fun OnSuccess(response: LeaveClassRoomMutation.Data) {
                var result = response.leaveClassRoom
                if (result == null || result != 1) {
                    addLogcat("离开接口调用失败")
                } else {
                    addLogcat("离开接口调用成功")
                }
            }

        })

        // These values are read before workThread.exit() and stopLog, so the zip name still has
        // the channel and user data.
        var device = h.b() + h.c()
        var sdkInt = Build.VERSION.SDK_INT
        var agoraId = userController.getMeAgoraId()
        var logName = logController.name
        var studentChannelRTC = userController.studentChannelRTC
        var teacherChannelRTC = userController.teacherChannelRTC

        workThread?.exit()

        // This gives a name like "<log>_<device>_<sdk>_<agoraId>_<student>_<teacher>.zip", with
        // "null" in place of a missing channel.
        val name = logName + "_" + device + "_" + sdkInt + "_" + agoraId + "_" + (if (studentChannelRTC == null) "null" else studentChannelRTC) + "_" + (if (teacherChannelRTC == null) "null" else teacherChannelRTC) + ".zip"
        addLogcat("打包zip $name\n")

        val absolutePath = java.io.File(MyFileControl().downloadDir, name).absolutePath

        logController.stopLog(absolutePath)


        // Clearing the handler makes later handler?. calls, such as upload retries and 200/0
        // notices, do nothing.
        handler = null

        abTopic = null
        yesnoTopic = null
        teamSoundTopic = null
        personSoundTopic = null
        quickResponse = null

        musicController.mediaPlay.clear()
        musicController.soundPlay.clear()
    }


    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        addLogcat("老师视频第一帧解码(用户" + uid + ")  - " + width + " * " + height)
        runOnUiThread(Runnable {
            if (weakCourseLiveActivity.get() == null) {
                return@Runnable
            }
            // "!= false" also returns when the reference has been cleared between the two reads.
            if (weakCourseLiveActivity.get()?.isDestroyed() != false) {
                return@Runnable
            }

            var surfaceV = RtcEngine.CreateRendererView(applicationContext)
            surfaceV.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // The renderer is kept out of the top and overlay layers, so views in the window can
            // draw above the teacher video.
            surfaceV.setZOrderOnTop(false)
            surfaceV.setZOrderMediaOverlay(false)
            workThread?.setmRemoteView(surfaceV, uid)

            val header = findViewById<FrameLayout>(R.id.headteacher196)
            // Any earlier renderer is removed, so a repeated first-frame event shows only one
            // teacher view.
            header?.removeAllViews()
            val header2 = findViewById<FrameLayout>(R.id.headteacher196)
            header2?.addView(surfaceV)
        })

        // This is sent from the callback thread even if the UI step returned early.
        handler?.sendEmptyMessage(200)
    }

    override fun onJoinMainChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        addLogcat("进入学生频道: $channel")


        addLogcat("${userController.roomPosition[0]}, ${userController.roomPosition[1]}, ${userController.roomPosition[2]}, ${userController.roomPosition[3]}")

        runOnUiThread(Runnable {
            if (weakCourseLiveActivity.get() == null) {
                return@Runnable
            }
            if (weakCourseLiveActivity.get()?.isDestroyed() != false) {
                return@Runnable
            }
            studentjoin = true
            userController.bindHeaderView(uid, true)


            // The sub-channel handler is registered before joining the teacher channel, so its
            // join and error callbacks arrive. The teacher channel is joined only after the
            // student channel succeeds.
            workThread?.handler()?.addSubEventHandler(this)
            workThread?.joinSubChannel(userController.teacherChannelRTC, userController.meAgoraId)
        })
    }

    override fun onJoinSubChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        addLogcat("进入老师频道: $channel")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).onLowMemory()
    }


    override fun onMainError(err: Int) {
        addLogcat("学生频道：" + "error: " + err)

    }

    override fun onMainLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
        handler?.sendEmptyMessage(0)
    }

    override fun onMainNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // Only reports for uid 0 are shown; reports about other users are ignored.
        if (uid == 0) {
            var trasLevelStr = resultNet(txQuality)
            var rcvLevelStr = resultNet(rxQuality)

            if (trasLevelStr.length > 0 || rcvLevelStr.length > 0) {
                addLogcat("学生频道网络状态：用户： $uid， 上行：$trasLevelStr,  下行：$rcvLevelStr ")
            }
            runOnUiThread(Runnable {
                // Unlisted quality codes, such as 0, leave the level at the full 4 bars.
                var rcvLevel = 4
                var trasLevel = 4
                when (txQuality) {
                    1, 2 -> trasLevel = 4
                    3 -> trasLevel = 3
                    4 -> trasLevel = 2
                    5 -> trasLevel = 1
                    6 -> trasLevel = 0
                }

                when (rxQuality) {
                    1, 2 -> rcvLevel = 4
                    3 -> rcvLevel = 3
                    4 -> rcvLevel = 2
                    5 -> rcvLevel = 1
                    6 -> rcvLevel = 0
                }

                // The bar shows the worse direction. For example, tx 3 and rx 5 map to 3 and 1, so
                // 1 is shown.
                rcvLevel = if (trasLevel > rcvLevel) rcvLevel else trasLevel
                findViewById<TopBarView>(R.id.topbar196).setNetStatus(rcvLevel)
            })
        }
    }

    override fun onMainUserJoined(uid: Int, elapsed: Int) {
        addLogcat("学生频道：" + uid + "进入")
        addLogcat("${userController.roomPosition[0]}, ${userController.roomPosition[1]}, ${userController.roomPosition[2]}, ${userController.roomPosition[3]}")

        runOnUiThread(Runnable {
            if (weakCourseLiveActivity.get() == null) {
                return@Runnable
            }
            if (weakCourseLiveActivity.get()?.isDestroyed() != false) {
                return@Runnable
            }

            // Only seats 1 to 3 are given to other students; any other result means no seat was
            // found, and nothing is bound.
            var position = userController.setRoomPosition(userController.empltPosition, false)/////进行数据结构布局 找空位置
            if (1 > position || 3 < position) {

                addLogcat("$uid" + "无座")

            } else {
                addLogcat("$uid" + "入座" + position)
                userController.bindOtherStudent(uid, position, null, null, "red", null)

                userController.bindHeaderView(uid, false)

                synchronization.setCoin(position, userController.getUser(uid)?.coin ?: 0)

                userController.getUser(uid)?.showCoin = userController.getUser(uid)?.coin ?: 0
            }
            addLogcat("${userController.roomPosition[0]}, ${userController.roomPosition[1]}, ${userController.roomPosition[2]}, ${userController.roomPosition[3]}")
        })
    }

    override fun onMainUserOffline(uid: Int, reason: Int) {
        addLogcat("${userController.roomPosition[0]}, ${userController.roomPosition[1]}, ${userController.roomPosition[2]}, ${userController.roomPosition[3]}")

        // The seat is looked up before it is freed, because the same position is used below for
        // the header and the coin slot.
        var position = userController.getPostion(uid)

        addLogcat("学生频道：$uid" + "离开 位置：" + position)

        userController.setRoomPosition(position, true)//////离开数据清空，空出位置

        runOnUiThread(Runnable {
            if (weakCourseLiveActivity.get() == null) {
                return@Runnable
            }
            if (weakCourseLiveActivity.get()?.isDestroyed() != false) {
                return@Runnable
            }

            userController.unBindHeaderView(position)
        })

        // Once training has started, the leaving student's other data is kept.
        if (!isStartTraining) {
            /////清空离开人的其他数据
            userController.unBindOtherStudent(uid)
        }


        // This clears the coin slot of the freed seat immediately, not on the UI thread.
        synchronization.setCoin(position, 0)

        addLogcat("${userController.roomPosition[0]}, ${userController.roomPosition[1]}, ${userController.roomPosition[2]}, ${userController.roomPosition[3]}")
    }


    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        addLogcat("[CourseLiveActivity] -> ${this}.onNewIntent()")
    }

    override fun onPause() {
        super.onPause()
        addLogcat("[CourseLiveActivity] -> ${this}.onPause()")


        // Pending 600 messages are dropped while paused; onResume calls runFunctionEverySecond
        // again.
        handler?.removeMessages(600)
    }

    override fun onResume() {
        super.onResume()
        addLogcat("[CourseLiveActivity] -> ${this}.onResume()")

        runFunctionEverySecond()

        // After the activity has been stopped once, each resume restarts the local preview on the
        // first camera view.
        if (suoping && !camare.isEmpty()) {
            if (camare[0] != null) {
                workThread?.preview(true, camare[0], userController.meAgoraId)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        addLogcat("[CourseLiveActivity] -> ${this}.onStart()")
    }

    override fun onStop() {
        super.onStop()
        addLogcat("[CourseLiveActivity] -> ${this}.onStop()")




        suoping = true
    }

    override fun onSubError(err: Int) {
        addLogcat("老师频道：error: $err")
    }


}
