/*
 * Runs a student's live-class screen. It joins a lesson over HTTP, then joins the student channel
 * as the main RTC channel and the teacher's channel as the sub channel, and seats up to four
 * student videos in four header cards. Teacher-channel text carries a question id. The matching
 * question starts one round object: AB, YESNO, team sound, personal sound or quick response.
 * Student-channel text is JSON that syncs names, coins, team totals and answers between
 * classmates. Round results are scored with JSON coin rules and uploaded. A 500 ms handler tick
 * drives the lesson clock, the loading timeout and periodic logging, and every event goes through
 * addLogcat into a log that onDestroy zips.
 */
package com.ralvivex.main.course.version1

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.graphql.GetUsersByTeamTypeQuery
import app.graphql.InsertAnswerRecordMutation
import app.graphql.LeaveClassRoomMutation
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.jalmetro.common.app.GlideApp
import com.bumptech.glide.RequestBuilder as ImageRequestBuilder
import com.jalmetro.common.control.DebugControl
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.date.DateUtils
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.sound.SoundPlayer
import com.jalmetro.common.sound.SoundPoolPlayer
import com.jalmetro.common.utils.Preference
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SpeakGameController
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.m.ABQuestion
import com.ralvivex.main.m.AnswerRankingData
import com.ralvivex.main.m.AnswerTeamResultData
import com.ralvivex.main.m.BaseQuesetion
import com.ralvivex.main.m.CourseUser
import com.ralvivex.main.m.JoinLiveData
import com.ralvivex.main.m.LogData
import com.ralvivex.main.m.QuestionResponseQuestion
import com.ralvivex.main.m.RuleSelect
import com.ralvivex.main.m.RuleSound
import com.ralvivex.main.m.SoundQuestion
import com.ralvivex.main.m.TeamBAction
import com.ralvivex.main.m.YESNOQuestion
import com.ralvivex.main.utils.PictureUrl
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min
import kotlinx.android.synthetic.main.activity_course_live.*

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener {
    // Current AB round, or null. receiveTeacher builds a new round only while this is null, so a
    // repeated AB message is ignored while one exists. onDestroy nulls it together with the other
    // four round fields.
    var abTopic: ABTopic? = null


    // Classroom id passed to the team-coin query, the answer upload and the leave-classroom call;
    // it starts at 0.
    var classRoomId = 0

    // Debug overlay helper. onCreate reaches it only through safe calls, so while it is null the
    // debug button and version label are not created.
    var debugControl: Debuy? = null

    // Set to true only by the lesson_start system message. After that, receiveTeacher logs how
    // many seconds each teacher message arrives after lessonStartTime.
    private var isReveiveStartLessonMessage = false

    // While this is false, onMainUserOffline also removes the leaving user from
    // userController.users. While it is true, the user's record is kept even though the seat is
    // freed.
    private var isStartTraining = false

    // Wall-clock millis stamped when lesson_start arrives; runFunctionEverySecond formats the time
    // elapsed since this value into the top bar title.
    var lessonStartTime = 0L

    var personSoundTopic: PersonSoundTopic? = null

    var quickResponse: QuickResponse? = null

    // Flipped on each timer tick. True selects the "mm : ss" pattern and false the "mm   ss"
    // pattern, so the separator blinks once per second at the 500 ms tick rate.
    var showSecond = false

    // Set when the main (student) channel join succeeds.
    private var studentjoin = false

    // Set in onStop. On the next onResume it makes the activity restart the local preview on
    // camare[0].
    var suoping = false

    // The lesson clock in the top bar is updated only while this is true and the bar is visible.
    var teacherjoin = false

    var teamSoundTopic: TeamSoundTopic? = null

    var workThread: WorkThread? = null

    var yesnoTopic: YESNOTopic? = null

    // Version label fed to the LogController and printed by the debug version TextView.
    private val version = "1.1.0"

    // Checked by the runnables posted from RTC callbacks. They return early if the activity has
    // been collected or is already destroyed, so no views are touched after teardown.
    val weakCourseLiveActivity = WeakReference<CourseLiveActivity>(this)

    // Message-channel worker. MessageHandler.sendStudent sends through it, and onBackPressed exits
    // it.
    var workRTM = RTMWork()

    // Created on the thread that constructs the activity, which is the main thread on Android. It
    // carries the 600 timer tick, the 500 answer retry, the 400 and 200 messages, and B-team
    // simulated answers posted with postDelayed. onDestroy sets it to null so later sends become
    // no-ops.
    var handler: Handler? = Handler(CourseLiveHandlerCallback(this))

    // Auto-exit timer that is checked on every runFunctionEverySecond tick.
    val limiter = Limit()

    val userController = UserController()

    val messageController = MessageHandler()

    val synchronization = Synchronization()

    /**
     * 当前状态控制容器
     */
    val teamControl = Team()

    /**
     *摄像头列表
     */
    val camare = ArrayList<SurfaceView>()

    // Lookup of question definitions by id. The number parsed from a teacher message is used as
    // the key.
    val quesetionController = QuestionController()

    val logController = LogController(version)

    // Defaults to 5. create() replaces it with the intent's lessonId extra unless that extra is
    // missing, which the -999 sentinel detects.
    var lessonId = 5

    var lessonName = ""

    // Reference point for the 120-second entry timeout in runFunctionEverySecond. It is set when
    // the activity object is constructed.
    var locationLiveStartTime = System.currentTimeMillis()

    // Last time the full user list was logged; it throttles that dump to once per 60 seconds.
    var runLastTime = System.currentTimeMillis()

    val logData = LogData()

    // Owns the background-music player and the sound-effect pool. onDestroy clears both.
    var musicController = MusicControl()

    //region * quesetion container
    inner class QuestionController {
        // Question definitions keyed by question id; a later add with the same id replaces the
        // earlier entry.
        val questions = HashMap<Int, BaseQuesetion>()
        // Scripted B-team answers keyed by the question id they belong to. The AB and YESNO
        // start() methods read them to replay the other team's answers.
        val teamB = HashMap<Int, TeamBAction>()
        fun addQuestion(quesetion: BaseQuesetion) {
            questions[quesetion.id] = quesetion
            questions[quesetion.id] = quesetion
        }
        fun addTeamBQuestion(action: TeamBAction) {
            teamB[action.questionId] = action
        }
        fun getQuestion(id: Int): BaseQuesetion? {
            return questions[id]
        }
        fun getTeamBQuestion(id: Int): TeamBAction? {
            return teamB[id]
        }
}

    // endregion

    private class HandlerCallback internal constructor(activity: CourseLiveActivity) : Handler.Callback {

        private val weakReference: WeakReference<CourseLiveActivity>

        init {
            this.weakReference = WeakReference(activity)
        }

        /**
         * Returns true for every message. Only what 600 does work: it calls runFunctionEverySecond
         * on the activity if the weak reference still resolves. A collected activity makes the
         * message a no-op.
         */
        override fun handleMessage(msg: Message): Boolean {

            if (weakReference.get() == null) {
                return true
            } else {
                when (msg.what) {
                    600 -> {
                        weakReference.get()!!.runFunctionEverySecond()
                    }

                    else -> return true
                }
                return true
            }
        }
    }

    // Runs InitWidgetRunnable on the UI thread. startWorkThread calls this after the RTC worker is
    // started.
    private fun initWidget() {
        runOnUiThread(InitWidgetRunnable(this))
    }

    // 每500毫秒运行一次：刷新上课计时、检查教室加载超时、定时打印用户信息
    internal fun runFunctionEverySecond() {
        // The clock only advances once the teacher has joined and the top bar is visible.
        // Otherwise the rest of the tick still runs: reschedule, timeout and logging.
        if ((topbar196?.visibility == View.VISIBLE) && teacherjoin) {
            val currentTimeMillis = System.currentTimeMillis()

            // Elapsed time since lesson_start. A negative value is shifted by five minutes and
            // clamped at 0. Example: now 60,000 ms before the start gives 240,000 ms ("04 : 00"),
            // and 400,000 ms before it gives 0.
            val l = currentTimeMillis - lessonStartTime
            val time = if (l < 0L) {
                if ((l + 5 * 60 * 1000) >= 0L) {
                    l + 5 * 60 * 1000
                } else {
                    0L
                }

            } else {
                l
            }

            if (showSecond) {
                topbar196.setTitle(lessonName, DateUtils.formatWithOffset("mm : ss", time, 0))
                // logData gates this block per key, here R.id.view1007, and is stamped with 30000
                // ms when the block runs. It logs the start time, current time and elapsed
                // duration; the elapsed value uses offset 0 because it is a duration, not a
                // timestamp.
                if (logData.isCheckLog(R.id.view1007)) {
                    val time1 = 30000L
                    logData.recordUserLogTime4now(R.id.view1007, time1)
                    val date = DateUtils.formatWithOffset(
                        "yyyy-MM-dd HH:mm:ss",
                        lessonStartTime,
                        8
                    )
                    val currentTimeMillis1 = System.currentTimeMillis()
                    val date1 = DateUtils.formatWithOffset(
                        "yyyy-MM-dd HH:mm:ss",
                        currentTimeMillis1,
                        8
                    )
                    val date2 = DateUtils.formatWithOffset(
                        "yyyy-MM-dd HH:mm:ss",
                        time,
                        0
                    )
                    addLogcat("时间： 开课时间（" + lessonStartTime + " => " + date + "\n当前时间（" + currentTimeMillis1 + " => " + date1 + "\n已上课（" + time + " => " + date2)
                }

            } else {
                topbar196.setTitle(lessonName, DateUtils.formatWithOffset("mm   ss", time, 0))
            }
            showSecond = !showSecond
        }
        // Removing any pending 600 before posting keeps exactly one tick queued, even when
        // onResume calls this method directly while a tick is already waiting. The delay is 1000 /
        // 2 = 500 ms.
        handler?.removeMessages(600)
        handler?.sendEmptyMessageDelayed(600, 1000 / 2)

        val currentTime = System.currentTimeMillis()
        val timeLoadingLimiter = currentTime - locationLiveStartTime

        // Entry timeout. If the loading view is still showing 120 s after the activity was
        // constructed, the screen is left via onBackPressed and a network warning toast is shown.
        if (!load196.isHide() && timeLoadingLimiter > 120 * 1000) {

            onBackPressed()
            ToastUtils.showLong("网络不稳定无法进入直播教室")
            addLogcat(" 网络不稳定无法进入直播教室")
        }

        // At most once per 60 s, dumps every user's team, seat, name and coins. logUsersList also
        // starts a team-data query for each user with no name.
        if ((currentTime - runLastTime) > (60 * 1000)) {
            runLastTime = currentTime
            logData.intervalTime = 30 * 1000L
            addLogcat("每次间隔（" + logData.intervalTime + "ms） 打印用户信息 [start]========= ")
            userController.logUsersList()
            addLogcat("每次间隔（" + logData.intervalTime + "ms） 打印用户信息 [end]========= ")
        }

        // Gated through logData under key R.id.view1006. If any red-team user still has no name,
        // one httpGetCoin(true) refresh is requested, which also redraws user info. The loop stops
        // at the first such user.
        if (logData.isCheckLog(R.id.view1006)) {
            val time = 30000L
            logData.recordUserLogTime4now(R.id.view1006, time)

            var isError = false
            loop@ for (user in userController.users.values) {
                if (user.teamcolor == "red") {
                    if (user.userName.isNullOrEmpty()) {
                        addLogcat("🈚 用户信息为空，$user")
                        isError = true
                        break@loop
                    }
                }
            }
            if (isError) {
                httpGetCoin(true)
            }

        }


        // Runs on every 500 ms tick, so a limit started with startLimit is checked twice per
        // second.
        limiter.everySecondRunner()

    }

    fun addClickListener() {
        addLogcat("addClickListener()")

        // Tapping the root layout shows the top bar again; the argument is true on phones and
        // false on tablets.
        root196.setOnClickListener {
            topbar196.show(!isPad(this))

        }

    }

    // Every log line is prefixed with a millisecond timestamp before it goes into the
    // LogController buffer, and it is also echoed to AppLog under tag "live".
    fun addLogcat(str: String) {
        logController.addLog("\n${DateUtils.formatWithOffset("yyyy-MM-dd HH:mm:ss:SSS", System.currentTimeMillis(), 8)}  $str")
        // Lines that contain the teacher-channel-receive marker are also posted to the activity
        // handler as what 100, with the text under bundle key "addLogcat".
        if (str.contains("老师频道接收")) {
            val message = Message.obtain()
            message.what = 100
            val b = Bundle()
            b.putString("addLogcat", str)
            message.data = b
            handler?.sendMessage(message)
        }
        AppLog.logDebug("live", str)

    }

    //region 主方法
    fun create() {
        addLogcat("[CourseLiveActivity] -> " + this + ".create()")
        hideSystemUI() //隐藏NavigationBar
        setContentView(R.layout.activity_course_live)

        headteacher196.keepScreenOn = true

        // -999 is the "extra absent" sentinel, so the default lessonId stays in place when the
        // extra is missing.
        val intExtra = intent.getIntExtra("lessonId", -999)

        if (intExtra != -999) {
            lessonId = intExtra
        }
        if (DebugControl.isDebug()) {
            val p = Preference.getInstance()
            ToastUtils.showLong("入参lessonId = $intExtra userid = ${p.getUserId()}")
        }

        // Logging starts before the views and permissions so those steps are captured. The
        // interval set here is later raised to 30 s by the once-per-minute user dump.
        logController.startLog()
        logData.intervalTime = 1000L
        initView()
        addClickListener()
        // Last step of create(): either asks for camera, storage and microphone permissions or
        // goes straight to httpLogin.
        permissions()

    }

    // Fetches team members' coins, names and avatars. Each user's agora id is derived from its
    // user id, and the matching local record, or me, is updated. Team totals are copied from the
    // records, then sent to classmates and redrawn. With referUI true, each updated user's name
    // and avatar are redrawn as well.
    fun httpGetCoin(referUI: Boolean = false) {

        addLogcat("[开始]请求团队数据")
        val p = Preference.getInstance()
        HttpControl.queryTeamUsers(p.getUserId(), 1, classRoomId, object : ApolloSubscriber<GetUsersByTeamTypeQuery.Data>() {
            override fun OnSuccess(response: GetUsersByTeamTypeQuery.Data) {
                addLogcat("返回团队数据：\n\n")
                try {
                    val list = response.users
                    if (!(list.isNullOrEmpty())) {
                        for (user in list) {


                            user.fragments.bearPbClassRoomUserDto.let { userSimpleInfo ->
                                val userId = userSimpleInfo.userId
                                val userName = userSimpleInfo.nickName
                                val avatar = userSimpleInfo.avatar
                                val newCoin = userSimpleInfo.totalCoin

                                if (userId != null && newCoin != null) {
                                    // Agora uid is the user id times 8 plus 1. For example, user
                                    // id 12 maps to agora id 97, which is the key used in
                                    // userController.users and meAgoraId.
                                    val agoraUserId = (userId * 8) + 1
                                    if (userController.meAgoraId == agoraUserId) {
                                        userController.me.coin = newCoin
                                        userController.me.userName = userName
                                        userController.me.avater = avatar
                                    } else {
                                        // Users not yet present in the map are skipped; this
                                        // refresh does not create records.
                                        val user = userController.getUser(agoraUserId)
                                        user?.let { u ->
                                            u.coin = newCoin
                                            u.userName = userName
                                            u.avater = avatar
                                            addLogcat("\n" + userController.getUser(userId * 8 + 1))
                                        }
                                    }

                                    if (referUI) {
                                        synchronization.showUserInfo(agoraUserId)
                                    }
                                }
                                // Team totals are read from every user record, so the last
                                // non-null value in the response wins.
                                val newCoinTeamRed = userSimpleInfo.teamATotalCoin
                                val newCoinTeamGreen = userSimpleInfo.teamBTotalCoin
                                if (newCoinTeamRed != null) {
                                    synchronization.teamACoin = newCoinTeamRed
                                }
                                if (newCoinTeamGreen != null) {
                                    synchronization.teamBCoin = newCoinTeamGreen
                                }
                            }


                        }
                    }
                    addLogcat("展示金币:\n服务端A队 ${synchronization.teamACoin}\n服务端B队 ${synchronization.teamBCoin}\n服务端 本人（${userController.me.userName}） ，实际金币${userController.me.coin}， 展示金币 ${userController.me.showCoin}")

                    // The totals are broadcast first and the local team display is refreshed
                    // second. A classmate whose totals differ will refetch them in receiveTeam.
                    synchronization.sendTeam()
                    synchronization.showTeamCoin()
                } catch (e: Exception) {
                    e.printStackTrace()
                    addLogcat("【报错】请求团队数据：$e")
                }
                addLogcat("[结束]请求团队数据")
            }

            // A failed query is only logged; the next 60-second dump or a team mismatch will try
            // again.
            override fun onFail(e: java.lang.Exception) {
                addLogcat("【报错】请求团队数据：$e")

            }
        })
    }

    //region 房间
    //加入房间
    fun httpLogin() {

        val p = Preference.getInstance()
        addLogcat("发送网络请求：joinClassRoom(userid = ${p.getUserId()} , lessonId = $lessonId)")

        // The join request runs on the io scheduler and its result is delivered on the main
        // thread. bindToLifecycle on the decor view drops the result if the window goes away
        // first.
        val observable = HttpControl.getApiService().joinClassRoom(lessonId, p.getUserId()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(window.decorView).subscribe(HttpLoginSuccess(this), HttpLoginError(this))
    }

    // Uploads one question's result with correct encoded as 1 or 0. On failure it schedules one
    // retry message 10 s later. On success the server's total coin replaces my local coin, but
    // only when that total is positive.
    fun httpUpAnswer(questionId: Int, score: Int?, correct: Boolean, coin: Int) {
        addLogcat("开始上传 题目（${questionId}）答案: \n得分:${score} \n是否正确:${correct} \n金币:${coin}")
        ApiClient.uploadAnswer(Preference.getInstance().getToken(), questionId, classRoomId, score, if (correct) 1 else 0, coin, object : ApolloSubscriber<InsertAnswerRecordMutation.Data>() {
            override fun onFail(e: Exception) {
                addLogcat("上传题目（${questionId}）的答案失败:${e} \n我的金币（${userController.me.coin}）")
                addLogcat("上传题目（${questionId}）的答案 10秒后重试一次")
                // Retry payload: what 500, arg1 the question id, arg2 the coins. The bundle holds
                // correct and, only when present, score, so the receiver can tell a null score
                // apart.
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

                handler?.let { handler ->
                    handler.sendMessageDelayed(etime, 1000 * 10)
                }
            }

            override fun OnSuccess(response: InsertAnswerRecordMutation.Data) {
                try {
                    // A null or zero total from the server leaves the locally accumulated coin
                    // unchanged.
                    var coins = response.insertAnswerRecord?.fragments?.bearPbClassRoomUserDto?.totalCoin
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

        // Gives the courseware canvas a weak back-reference and keeps the screen on. Tapping the
        // top bar title opens the course-close screen; its result comes back through
        // onActivityResult.
        var canvas = findViewById<CourseWareView>(R.id.functionalzone196)
        canvas.weakActivity = WeakReference(this)

        var headteacher196 = findViewById<FrameLayout>(R.id.headteacher196)
        headteacher196.setKeepScreenOn(true)

        findViewById<TopBarView>(R.id.topbar196).show(!BaseRxActivity.isPad(this))

        findViewById<TopBarView>(R.id.topbar196).callback = object : TopBarView.ClickListener {
            override fun titleClick() {
                Route.ToCourseCloseActivity(this@CourseLiveActivity)
            }

            override fun line1() {
            }

            override fun line2() {
            }

        }


    }

    fun showDebugToast(str: String) {
        addLogcat(str)
        if (DebugControl.isDebug()) {
            ToastUtils.showLong(str)
        }
    }

    // Read-only view of the lesson_start flag for code outside this class.
    fun isReveiveStartLessonMessage(): Boolean {
        return isReveiveStartLessonMessage
    }

    // Shows my own entry in seat 0: the first audio view switches to its "me" state and my name is
    // written under the card.
    fun mePlay()//自己能看到自己

    {
        findViewById<AudioView>(R.id.audiofirst196).meEnter()
        val mUserName = findViewById<TextView>(R.id.usernamefirst196)
        mUserName.text = userController.me.userName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The course-close screen reports result code 300 with action "close" to ask for leaving;
        // any other result is ignored.
        if (resultCode == 300 && data?.getStringExtra("action") == "close") {
            onBackPressed()
        }
    }

    // Leaves in this order: stop the message channel, leave the teacher sub channel, leave the
    // student main channel, then unregister this activity from both RTC event lists. Calling super
    // first means the activity starts finishing before the channel teardown runs.
    override fun onBackPressed() {
        super.onBackPressed()
        addLogcat("直播onBackPressed")
        workRTM.exitRTM()
        workThread?.leaveSubChannel()
        workThread?.leaveChannel()
        workThread?.handler()?.removeMainEventHandler(this)
        workThread?.handler()?.removeSubEventHandler(this)
    }

    // create() does all setup. The debug calls run after it so that root196 exists when the
    // overlay views are added.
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

        // Tells the server this client left the classroom. A result other than 1, including null,
        // is logged as a failure; nothing is retried.
        ApiClient.leaveClassRoom(Preference.getInstance().getToken(), lessonId, classRoomId, object : ApolloSubscriber<LeaveClassRoomMutation.Data>() {
            override fun onFail(e: Exception) {
                addLogcat("离开接口调用失败:" + e)
            }

            override fun OnSuccess(response: LeaveClassRoomMutation.Data) {
                var result = response.leaveClassRoom
                // Only a result of exactly 1 counts as success.
                if (result == null || result != 1) {
                    addLogcat("离开接口调用失败")
                } else {
                    addLogcat("离开接口调用成功")
                }
            }

        })

        var device = DeviceUtils.getManufacturer() + DeviceUtils.getModel()
        var sdkInt = Build.VERSION.SDK_INT
        var agoraId = userController.meAgoraId
        var logName = logController.name
        var studentChannelRTC = userController.getStudentChannelRTC()
        var teacherChannelRTC = userController.getTeacherChannelRTC()

        // The RTC worker is stopped before the log is zipped. Its log path came from logController
        // when the worker was built.
        workThread?.exit()

        // Zip name pattern: <logName>_<manufacturer+model>_<sdkInt>_<myAgoraId>_<studentRTC or
        // "null">_<teacherRTC or "null">.zip, written into the download directory.
        val name = logName + "_" + device + "_" + sdkInt + "_" + agoraId + "_" + (if (studentChannelRTC == null) "null" else studentChannelRTC) + "_" + (if (teacherChannelRTC == null) "null" else teacherChannelRTC) + ".zip"
        addLogcat("打包zip $name\n")

        val absolutePath = java.io.File(MyFileControl().downloadDir, name).absolutePath

        logController.stopLog(absolutePath)


        // Setting handler to null turns later sendMessage or postDelayed calls made through
        // handler?. into no-ops, including the answer retry and B-team replays.
        handler = null

        abTopic = null
        yesnoTopic = null
        teamSoundTopic = null
        personSoundTopic = null
        quickResponse = null

        // Both players are cleared so that no sound keeps playing after the screen is gone.
        musicController.mediaPlay.clear()
        musicController.soundPlay.clear()
    }

    // The teacher's first decoded frame creates a fresh renderer view, binds it to that uid in the
    // RTC worker, and replaces whatever headteacher196 held. Message 200 is sent even if the UI
    // runnable bails out.
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        addLogcat("老师视频第一帧解码(用户" + uid + ")  - " + width + " * " + height)
        runOnUiThread(Runnable {
            if (weakCourseLiveActivity.get() == null) {
                return@Runnable
            }
            if (weakCourseLiveActivity.get()?.isDestroyed() != false) {
                return@Runnable
            }

            // Both z-order flags are false so the teacher video stays below overlays drawn in the
            // window.
            var surfaceV = RtcEngine.CreateRendererView(applicationContext)
            surfaceV.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            surfaceV.setZOrderOnTop(false)
            surfaceV.setZOrderMediaOverlay(false)
            workThread?.setmRemoteView(surfaceV, uid)

            val header = findViewById<FrameLayout>(R.id.headteacher196)
            header?.removeAllViews()
            val header2 = findViewById<FrameLayout>(R.id.headteacher196)
            header2?.addView(surfaceV)
        })

        handler?.sendEmptyMessage(200)
    }

    // The sub channel is joined only after the main channel join succeeds. The sub-channel handler
    // is registered before joinSubChannel so the first callbacks from that join are delivered. My
    // header is bound with preview true, meaning the local camera.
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


            // Joins the teacher's RTC channel using my agora id as the uid.
            workThread?.handler()?.addSubEventHandler(this)
            workThread?.joinSubChannel(userController.getTeacherChannelRTC(), userController.meAgoraId)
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

    // Forwards the leave event to the activity handler as an empty what 0.
    override fun onMainLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
        handler?.sendEmptyMessage(0)
    }

    // uid 0 reports the local link. Text is logged only for qualities 4 to 6, since resultNet
    // returns empty otherwise. The top bar shows the worse of uplink and downlink.
    override fun onMainNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        if (uid == 0) {
            var trasLevelStr = resultNet(txQuality)
            var rcvLevelStr = resultNet(rxQuality)

            if (trasLevelStr.length > 0 || rcvLevelStr.length > 0) {
                addLogcat("学生频道网络状态：用户： $uid， 上行：$trasLevelStr,  下行：$rcvLevelStr ")
            }
            runOnUiThread(Runnable {
                var rcvLevel = 4
                var trasLevel = 4
                // RTC quality codes 1 and 2 map to 4 bars, 3 to 3, 4 to 2, 5 to 1 and 6 to 0.
                // Anything else, such as 0 for unknown, keeps the default of 4.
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

                // Keeps the smaller level. Example: tx 2 and rx 5 give 4 and 1, so 1 bar is shown.
                rcvLevel = if (trasLevel > rcvLevel) rcvLevel else trasLevel
                findViewById<TopBarView>(R.id.topbar196).setNetStatus(rcvLevel)
            })
        }
    }

    // A new student takes the first free seat among 1 to 3. With seats [1,1,0,0] the student is
    // given seat 2 and the array becomes [1,1,1,0]. When no seat is free, getEmpltPosition returns
    // -1, setRoomPosition rejects it, and the student is only logged.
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

            var position = userController.setRoomPosition(userController.getEmpltPosition(), false)/////进行数据结构布局 找空位置
            if (1 > position || 3 < position) {

                addLogcat("$uid" + "无座")

            } else {
                addLogcat("$uid" + "入座" + position)
                // The record is created or updated with the seat and team red. Name, avatar and
                // coin are left untouched so values from earlier sync messages survive.
                userController.bindOtherStudent(uid, position, null, null, "red", null)

                userController.bindHeaderView(uid, false)

                // The seat's coin display starts at the user's known coin, or 0 if unknown, and
                // showCoin is aligned with it so no animation delta is pending.
                synchronization.setCoin(position, userController.getUser(uid)?.coin ?: 0)

                userController.getUser(uid)?.showCoin = userController.getUser(uid)?.coin ?: 0
            }
            addLogcat("${userController.roomPosition[0]}, ${userController.roomPosition[1]}, ${userController.roomPosition[2]}, ${userController.roomPosition[3]}")
        })
    }

    // Seat lookup happens before freeing. getPostion returns -1 for unknown users and 0 for me,
    // and setRoomPosition rejects both, so only seats 1 to 3 are actually freed.
    override fun onMainUserOffline(uid: Int, reason: Int) {
        addLogcat("${userController.roomPosition[0]}, ${userController.roomPosition[1]}, ${userController.roomPosition[2]}, ${userController.roomPosition[3]}")

        var position = userController.getPostion(uid)

        addLogcat("学生频道：$uid" + "离开 位置：" + position)

        // The seat is freed at once on this callback thread, while the view unbinding is posted to
        // the UI thread, so a new joiner can reuse the seat straight away.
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

        if (!isStartTraining) {
            /////清空离开人的其他数据
            userController.unBindOtherStudent(uid)
        }


        // Resets the coin shown for that seat to 0. setCoin's first argument carries the seat
        // here, not an agora id.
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


        // Stops the 500 ms tick while paused; onResume restarts it by calling
        // runFunctionEverySecond directly.
        handler?.removeMessages(600)
    }

    override fun onResume() {
        super.onResume()
        addLogcat("[CourseLiveActivity] -> ${this}.onResume()")

        runFunctionEverySecond()

        // After an onStop, the local camera preview is rebound to camare[0] using my agora id.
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




        // Marks that the activity went to the background so the next onResume restores the
        // preview.
        suoping = true
    }

    override fun onSubError(err: Int) {
        addLogcat("老师频道：error: $err")
    }

    /**
     * SubChannel
     */
    override fun onSubLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        addLogcat("老师频道：我离开频道")
    }

    override fun onSubUserJoined(uid: Int, elapsed: Int) {
        addLogcat("老师频道：" + uid.toString())
    }

    // When a teacher-channel user goes offline, the teacher video container is cleared and the
    // whole screen is left.
    override fun onSubUserOffline(uid: Int, reason: Int) {
        addLogcat("老师频道：老师（" + uid.toString() + "）下线 \n推送流的老师（" + userController.getTeacher() + "）")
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
        if (logData.isCheckLog(userController.meAgoraId)) {
            logData.recordUserLogTime4now(userController.meAgoraId, null)
            // lastmileDelay is in ms. The received video bitrate is converted from kbit/s to KB/s
            // by dividing by 8, so 800 becomes 100 KBps. The block is gated by logData under my
            // agora id.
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

    // Same uplink/downlink rules as the main channel: codes 3 to 6 map to 3 to 0 bars, any other
    // code to 4, and the smaller value is shown.
    override fun onSubNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        if (uid == 0) {
            var upResult = resultNet(txQuality)
            var downResult = resultNet(rxQuality)
            if (upResult.isNotEmpty() || downResult.isNotEmpty()) {
                addLogcat("老师频道网络状态：" + "用户(推送人${userController.getTeacher()})：" + " " + uid + "， 上行：" + "$upResult" + " ,  下行：" + "$downResult")
            }
            runOnUiThread {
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
                value = if (upValue > downValue) {
                    downValue
                } else {
                    upValue
                }
                findViewById<TopBarView>(R.id.topbar196).setNetStatus(value)
            }
        }
    }

    // httpLogin runs once either way: straight away when camera, storage and microphone are
    // already granted, or from the grant callback. A denial logs each refused permission and
    // leaves the screen.
    fun permissions() {
        if (!AndPermission.hasPermissions(this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
            addLogcat("权限缺失：申请权限")
            val request = AndPermission.with(this).runtime().permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
            request.onDenied(object : Action<List<String>> {
                override fun onAction(permissions: List<String>) {
                    addLogcat("申请权限回调被拒绝：")
                    for (item in permissions) {
                        addLogcat(item)
                    }
                    ToastUtils.showLong("权限不足，无法进入课程")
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

    // Builds the RTC worker only the first time. It is started and waitForReady is called before
    // initWidget posts the widget setup. Later calls only repeat initWidget.
    fun startWorkThread() {
        if (workThread == null) {
            workThread = WorkThread(WeakReference(this@CourseLiveActivity), logController.getRTCLogPath())
            addLogcat("RTC启动 WorkThread.start()")
            var thread = workThread
            thread?.start()
            workThread?.waitForReady()
        }
        initWidget()
    }

    // Describes only qualities 4, 5 and 6; every other code returns an empty string, which callers
    // treat as "nothing to log".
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

    // Routes message-channel traffic. Incoming text is posted to a main-looper handler, then
    // parsed and sent to synchronization or to the active round. Outgoing text goes through
    // workRTM to the student channel.
    inner class MessageHandler {
        val activity: CourseLiveActivity get() = this@CourseLiveActivity

        /**
         *  Handler
         */
        var myHandler: Handler? = Handler(Looper.getMainLooper(), MessageHandlerCallback(this))

        fun addLog(title:String, str:String){
            addLogcat("[MessageHandler 消息处理对象] -> [$title] -> $str")
        }

        /**
         * Posts raw student-channel text as what 100, with the text under bundle key "data", to
         * the main-looper handler.
         */
        fun handleStudent(str:String?){
            val msg = Message.obtain()
            val bundle = Bundle()
            bundle.putString("data", str)
            msg.data = bundle
            msg.what = 100
            myHandler?.sendMessage(msg)
        }

        /**
         * Posts raw teacher-channel text as what 200, with the text under bundle key "data", to
         * the main-looper handler.
         */
        fun handleTeacher(str:String?){
            val msg = Message.obtain()
            val bundle = Bundle()
            bundle.putString("data", str)
            msg.data = bundle
            msg.what = 200
            myHandler?.sendMessage(msg)
        }

        /**
         * 发送消息给学生
         */
        fun sendStudent(str: String){
            // Send failures are only logged, both a false return and an exception; the message is
            // not retried.
            try {
                // 输出日志
                addLog("发送学生消息",str)

                val sendRet: Boolean
                // 消息发送给 channel
                sendRet = workRTM.sendStudentMessage(str)

                addLog("发送学生消息","【发送${if (sendRet) "成功" else "失败"}】 学生频道 发送消息："+str)

            }catch (e:Exception){
                e.printStackTrace()
                addLog("发送学生消息","【异常】$e")
            }
        }

        /**
         * 接收学生信息
         */
        fun receiveStudent(str: String?){
            // Parses the text as a StudentMessage, then dispatches on type and name. Sync messages
            // update users, coins and team totals. Answer messages are turned into arguments for
            // whichever round field is set. Null or empty text is ignored, and bad JSON is logged
            // and dropped.
            try {

                addLog("接收学生消息", str.toString())

                if(!str.isNullOrEmpty()){

                    val studentMessage:StudentMessage?
                    try {
                        // A parse error returns early; the outer catch handles exceptions thrown
                        // later by the receivers.
                        studentMessage = JSON.parseObject(str,StudentMessage::class.java)
                    }catch (e:Exception){
                        e.printStackTrace()
                        addLog("接收学生消息","【异常】 $e")
                        return
                    }

                    if(studentMessage != null){
                        // Unknown type or name values fall through without any action.
                        when(studentMessage.type){

                            "同步" -> {
                                when(studentMessage.name){
                                    "用户信息" -> {
                                        addLog("接收学生消息","同步 调用对象 synchronization 接收函数 receiveUserInfo（$studentMessage）")
                                        synchronization.receiveUserInfo(studentMessage)
                                    }
                                    "团队得分信息" -> {
                                        addLog("接收学生消息","同步 调用对象 synchronization 接收函数 receiveTeam（$studentMessage）")
                                        synchronization.receiveTeam(studentMessage)
                                    }
                                    "趣金币" -> {
                                        addLog("接收学生消息","同步 调用对象 synchronization 接收函数 receiveOtherCoin（$studentMessage）")
                                        synchronization.receiveOtherCoin(studentMessage)
                                    }
                                }
                            }
                            "答题" -> {
                                when(studentMessage.name){
                                    "AB题" -> {

                                        // 是否正确
                                        val agoraId = studentMessage.studentAgoraId
                                        // The key fields are overwritten with their label text
                                        // before the values are read, so the logged message shows
                                        // what each value means. Value mapping: valueTime2 0 means
                                        // correct, valueTime1 is the answer time in ms, valueStr2
                                        // the user name, valueStr the avatar, and valueInt 0 means
                                        // red, anything else blue.
                                        studentMessage.keyTime2 = "答案是否正确(0=正确/1=错误)"
                                        val result = studentMessage.valueTime2 == 0.toLong()
                                        studentMessage.keyTime1 = "答题时间(ms)"
                                        // 答题时间(ms)
                                        val resultTime = studentMessage.valueTime1
                                        studentMessage.keyStr2 = "用户名"
                                        val userName = studentMessage.valueStr2
                                        studentMessage.keyStr = "头像"
                                        val avater = studentMessage.valueStr
                                        studentMessage.keyInt = "队伍颜色(0=red/1=blue)"
                                        val teamColor = if(studentMessage.valueInt == 0) "red" else "blue"

                                        addLog("接收学生消息","AB题 调用对象 abTopic = $abTopic 接收函数 receviceStudent_AB_result（agoraId = $agoraId, result = $result, resultTime = $resultTime, teamColor = $teamColor, avater = $avater, userName = $userName）")
                                        abTopic?.receviceStudent_AB_result(agoraId = agoraId, correct = result, time = resultTime, teamColor = teamColor, avatar = avater, userName = userName)
                                    }
                                    "YESNO题" -> {

                                        // 是否正确
                                        val agoraId = studentMessage.studentAgoraId
                                        studentMessage.keyTime2 = "答案是否正确(0=正确/1=错误)"
                                        val result = studentMessage.valueTime2 == 0.toLong()
                                        studentMessage.keyTime1 = "答题时间(ms)"
                                        // 答题时间(ms)
                                        val resultTime = studentMessage.valueTime1
                                        studentMessage.keyStr2 = "用户名"
                                        val userName = studentMessage.valueStr2
                                        studentMessage.keyStr = "头像"
                                        val avater = studentMessage.valueStr
                                        studentMessage.keyInt = "队伍颜色(0=red/1=blue)"
                                        val teamColor = if(studentMessage.valueInt == 0) "red" else "blue"

                                        addLog("接收学生消息","YESNO题 调用对象 yesnoTopic = $yesnoTopic 接收函数 receviceStudent_YESNO_result（\nagoraId = $agoraId, \nresult = $result, \nresultTime = $resultTime, \nteamColor = $teamColor, \navater = $avater, \nuserName = $userName）")
                                        yesnoTopic?.receviceStudent_YESNO_result(agoraId = agoraId, correct = result, answerTime = resultTime, teamColor = teamColor, avater = avater, username = userName)
                                    }
                                    "语音题" -> {
                                        // 是否三星 0=三星 1=非三星
                                        val agoraId = studentMessage.studentAgoraId
                                        studentMessage.keyTime2 = "答案是否是三星(0=三星/1=非三星)"
                                        // For sound answers, valueTime2 0 means a three-star
                                        // result and any other value means fewer stars.
                                        val result = studentMessage.valueTime2 == 0.toLong()
                                        studentMessage.keyStr2 = "用户名"
                                        val userName = studentMessage.valueStr2
                                        studentMessage.keyStr = "头像"
                                        val avater = studentMessage.valueStr
                                        studentMessage.keyInt = "队伍颜色(0=red/1=blue)"

                                        val teamColor = if(studentMessage.valueInt == 0) "red" else "blue"
                                        addLog("接收学生消息","语音题 调用对象 teamSoundTopic = $teamSoundTopic 接收函数 receviceStudent_sound_result（agoraId = $agoraId, result = $result,  teamColor = $teamColor, avater = $avater, userName = $userName）")
                                        teamSoundTopic?.receviceStudent_sound_result(agoraId = agoraId, correct = result, teamColor = teamColor, avatar = avater, username = userName)
                                    }
                                    "抢答题" -> {
                                        // Quick-response messages are told apart by keyInt: the
                                        // press-count label carries ladder progress, and the
                                        // speech-evaluation label carries a score.
                                        if(studentMessage.keyInt == "按键次数"){
                                            addLog("接收学生消息","抢答题 调用对象 quickResponse = $quickResponse 接收函数 <按键次数> receviceStudent_raceClubUp_result ($studentMessage)")
                                            quickResponse?.receviceStudent_raceClubUp_result(studentMessage)
                                        }else if(studentMessage.keyInt == "语音评测结果"){
                                            addLog("接收学生消息","抢答题 调用对象 quickResponse = $quickResponse 接收函数 <语音评测结果> receviceStudent_quiceResponse_result ($studentMessage)")
                                            quickResponse?.receviceStudent_quiceResponse_result(studentMessage)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                addLog("接收学生消息","【异常】：$e")
            }
        }

        /**
         * 接收老师消息
         */
        fun receiveTeacher(str: String?){
            // Teacher text is a decimal question id. The question it selects either carries a
            // system command or starts a round of its type. A round starts only when its field is
            // null; SystemMessage content drives lesson start, lesson end, the PK teams view and
            // the winner view.
            try {
                addLog("接收老师消息", str.toString())

                // 如果开始上课的消息已经到
                if(isReveiveStartLessonMessage){

                    var nowTime = System.currentTimeMillis()
                    var diffTime = (nowTime - lessonStartTime)/1000
                    addLog("接收老师消息", "从 老师发送开始上课消息到此消息 偏移量： $diffTime 秒")
                }


                // -999 stays only when the text is null; it then falls into the "question not
                // found" branch. Non-numeric text is logged and dropped.
                var version = -999
                if(str != null){
                    try {
                        version = Integer.parseInt(str)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        addLog("接收老师消息","【异常】 $e")
                        return
                    }
                }


                // 显示在界面
                debugControl?.showVersion(version)

                // 获取题目
                val question:BaseQuesetion? = quesetionController.getQuestion(version)


                // 如果未找到题目
                if(question == null){
                    addLog("接收老师消息","未找到题目："+version)
                    return
                }

                addLog("接收老师消息","找到对应题目："+question)

                // 交由其他对象处理
                addLog("接收老师消息","交由其他对象处理")

                // Each branch casts to the class expected for that type, so a question whose type
                // string does not match its class throws ClassCastException, which the outer catch
                // logs.
                when(question.type){

                    // 系统消息
                    "SystemMessage" -> {
                        (question as? SystemMessage)?.let {


                            when(it.content){

                                // 开始上课
                                "lesson_start" -> {

                                    // Starts the lesson clock from this device's receipt time
                                    // rather than a time sent by the teacher.
                                    lessonStartTime = System.currentTimeMillis()
                                    isReveiveStartLessonMessage = true
                                }

                                // 上课结束
                                "lesson_end" -> {
                                    runOnUiThread(JumpToLearningReportRunnable(this@MessageHandler))
                                }

                                // PK
                                "pk_start" -> {
                                    runOnUiThread(ShowAbTeamsInfoRunnable(this@MessageHandler,question))
                                }
                                "winner_start" -> {
                                    runOnUiThread(ShowWinTeamRunnable(this@MessageHandler,question))
                                }
                            }
                        }
                    }

                    // AB 题
                    "ABTopic" -> {
                        // The round object is stored before start() runs, so incoming answers that
                        // arrive during start already find abTopic non-null.
                        if(abTopic == null){
                            abTopic = ABTopic(question as ABQuestion)
                            abTopic?.start()
                        }
                    }

                    // 语音题
                    "TeamSoundTopic" ->{
                        // A second team-sound message while one round exists is only logged.
                        if(teamSoundTopic == null){
                            teamSoundTopic = TeamSoundTopic(question as SoundQuestion)
                            teamSoundTopic?.addLog("创建环节","趣金币改变值清零 （synchronization.changeMyCoin = 0）")
                            teamSoundTopic?.addLog("创建环节","new TeamSoundTopic("+question+")")
                            teamSoundTopic?.start()
                        }else{
                            teamSoundTopic?.addLog("创建环节","判断(teamSoundTopic != null)正在做题，无法重复进行做题")
                        }
                    }

                    // YESNO 题
                    "YESNOTopic" ->{
                        if(yesnoTopic == null){
                            yesnoTopic = YESNOTopic(question as YESNOQuestion)
                            yesnoTopic?.start()
                        }
                    }

                    // 个人语音题
                    "PersonSoundTopic" ->{
                        if(personSoundTopic == null){
                            personSoundTopic = PersonSoundTopic(question as SoundQuestion)
                            personSoundTopic?.start()
                        }
                    }

                    // 抢答题
                    "QuickResponse" ->{
                        if(quickResponse == null){
                            quickResponse = QuickResponse(question as QuestionResponseQuestion)
                            quickResponse?.start()
                        }
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
                addLog("接收老师消息","【异常】"+e)
            }
        }
    }

    // Tracks participants and binds or unbinds their video and audio views.
    inner class UserController {
        /**
         * Participant registry keyed by agora id. Seat 0 is me and seats 1 to 3 are other
         * students; each seat maps to a camare view and to a header card.
         */
        val courseLive: CourseLiveActivity get() = this@CourseLiveActivity
        val courseLiveActivity: CourseLiveActivity get() = this@CourseLiveActivity
        /**
         * Concurrent map because it is written from RTC and message callbacks and read by the UI
         * tick.
         */
        var users = ConcurrentHashMap<Int, CourseUser>()
            private set
        /**
         * My own record. bindMe fills it and also stores it in users under my agora id, so lookups
         * through getUser and through me return the same object.
         */
        var me:CourseUser = CourseUser()  //自己
            private set
        /**
         * Seat occupancy flags, where 1 means taken. Seat 0 starts taken for me, and
         * setRoomPosition refuses index 0, so that method never frees it.
         */
        val roomPosition = intArrayOf(1, 0, 0, 0)
        val joinLiveData = JoinLiveData()

        fun addLog(str: String){
            this@CourseLiveActivity.addLogcat("[UserController 用户处理对象] -> $str")
        }


        /**
         * 头像视图
         */
        fun bindHeaderView(agoraId:Int , preview:Boolean){
            // Binds a user's camare view into the header card of their seat. preview true starts
            // the local camera, otherwise the remote stream for that uid. Unknown agora ids are
            // ignored. Requires camare to hold a view at the user's idx.
            val user = users[agoraId]  // 获取到用户
            if(user != null){

                val position = user.idx // 获取位置

                val view = camare[position]

                // Only the local user (preview) gets the click listener on its view.
                if(preview)
                {
                    workThread?.preview(true, view,agoraId) // 设置helper SurfaceView
                    view.setOnClickListener(HeaderPreviewClickListener(this))
                }
                else
                {
                    workThread?.setmRemoteView(view,agoraId)
                }

                val callback = HeaderAudioCallback(this,agoraId,user)           // 设置helper

                //先将控件至空
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                // Seat 0 only gets the video and name; seats 1 to 3 also get an audio view driven
                // by HeaderAudioCallback. The view is detached from its old parent first because a
                // View can have only one parent.
                when (position){
                    0 -> {
                        findViewById<CardView>(R.id.headfirst196)?.removeAllViews()
                        findViewById<CardView>(R.id.headfirst196)?.addView(view)
                        findViewById<TextView>(R.id.usernamefirst196).text=user.userName
                    }
                    1 -> {
                        findViewById<CardView>(R.id.headsecond196).removeAllViews()
                        findViewById<CardView>(R.id.headsecond196).addView(view)
                        findViewById<AudioView>(R.id.audiosecond196).otherStudentEnter(callback)
                        findViewById<TextView>(R.id.usernamesecond196).text=user.userName
                    }
                    2 -> {
                        findViewById<CardView>(R.id.headthree196).removeAllViews()
                        findViewById<CardView>(R.id.headthree196).addView(view)
                        findViewById<AudioView>(R.id.audiothree196).otherStudentEnter(callback)
                        findViewById<TextView>(R.id.usernamethree196).text=user.userName
                    }
                    3 -> {
                        findViewById<CardView>(R.id.headfourth196).removeAllViews()
                        findViewById<CardView>(R.id.headfourth196).addView(view)
                        findViewById<AudioView>(R.id.audiofourth196).otherStudentEnter(callback)
                        findViewById<TextView>(R.id.usernamefourth196).text=user.userName
                    }
                }

            }
        }


        // 视图解绑
        fun  unBindHeaderView(position:Int){
            // Clears seats 1 to 3 back to the waiting placeholder name. Seat 0 and -1 are ignored,
            // and exceptions from missing views are logged.
            try {
                addLog("解绑用户 （位置 = $position）")
                when (position){
                    1 -> {
                        findViewById<CardView>(R.id.headsecond196).removeAllViews()
                        findViewById<AudioView>(R.id.audiosecond196).otherStudentOut()
                        findViewById<TextView>(R.id.usernamesecond196).text="正在赶来"
                    }
                    2 -> {
                        findViewById<CardView>(R.id.headthree196).removeAllViews()
                        findViewById<AudioView>(R.id.audiothree196).otherStudentOut()
                        findViewById<TextView>(R.id.usernamethree196).text="正在赶来"
                    }
                    3 -> {
                        findViewById<CardView>(R.id.headfourth196).removeAllViews()
                        findViewById<AudioView>(R.id.audiofourth196).otherStudentOut()
                        findViewById<TextView>(R.id.usernamefourth196).text="正在赶来"
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                addLog("【异常】 解绑用户 $e")
            }
        }


        //绑定自己
        fun bindMe(agoraId: Int , coin:Int) {
            // Fills my record from Preference: seat 0, unmuted, team red and the given coin. It
            // then registers the record under my agora id, loads my avatar asynchronously, and
            // fetches my profile when the stored name is empty.
            me.agoraId = agoraId
            me.idx = 0
            me.isMute = false
            me.userId = Preference.getInstance().userId
            me.avater = Preference.getInstance().avatar
            me.userName = Preference.getInstance().userName
            me.coin =  coin
            me.teamcolor = "red"

            users[agoraId] = me

            //获取头像资源
            val url = Preference.getInstance().avatar
            if(!url.isNullOrEmpty()){
                val requestBuilder: ImageRequestBuilder<Drawable> = GlideApp.with(this@CourseLiveActivity).asDrawable()
                requestBuilder.load(Preference.getInstance().avatar)
                        .into(MeAvatarCallback(this,agoraId))
            }

            addLog("绑定自己\n($me)")
            if (me.userName.isNullOrEmpty()){// 如果没有名称
                getUserInfo()
            }
        }

        // 绑定学生
        fun bindOtherStudent(agoraId: Int,idx:Int?,userName:String?, avatar:String?,teamColor:String?, coin:Int?) {
            // Get-or-create: an unknown agora id gets a fresh CourseUser put into the map before
            // any fields are set.
            val user:CourseUser = users[agoraId]?: CourseUser().apply { users[agoraId] = this }

            user.agoraId = agoraId
            // Only non-null arguments overwrite fields, so a partial update keeps the earlier
            // seat, name, team and coin.
            idx?.let { user.idx = it }
            userName?.let { user.userName = it}

            // An empty avatar string is treated like null: the stored avatar is kept and no image
            // load starts.
            if (!avatar.isNullOrEmpty()){  // 如果存在头像库
                user.avater = avatar
                GlideApp.with(this@CourseLiveActivity).asDrawable().load(avatar)
                        .into(UserAvatarCallback(this,user,agoraId))
            }

           teamColor?.let { user.teamcolor = it }
           coin?.let { user.coin = it }

            addLog("绑定用户\n($user)")
        }


        // 获取到老师
        fun getTeacher():Int{
            // Returns -1 when the join data holds no teacher agora id.
            val agoraId = joinLiveData.getTeacherAgoraId()
            return agoraId?.toInt() ?: -1
        }
        fun getEmpltPosition(): Int {
            // Scans seats 1 to 3 in order and returns the first free one; -1 means the room is
            // full.
            for (i in 1 until roomPosition.size) {
                if (roomPosition[i] == 0) {
                    return i
                }
            }
            return -1
        }

        // 获取我的声网Id
        val meAgoraId:Int
            get() = me.agoraId


        fun getPostion(agoraId: Int):Int{
            // Me maps to seat 0, known users to their idx, and anyone unknown to -1.
            if(me.agoraId == agoraId){
                return 0
            }else{
                val user = users[agoraId]
                return user?.idx ?: -1
            }
        }

        /**
         * 获取到用户
         */
        fun getUser(agoraId: Int):CourseUser?{
            return users[agoraId]
        }


        // 检查数据是否完整
        fun chechData():Boolean{
            // True only when all five join values are present: both RTC channels, both message
            // channels and the teacher agora id.
            return joinLiveData.getTeacherChannelRTC() != null &&
                    joinLiveData.getTeacherChannelRTM() != null &&
                    joinLiveData.teacherAgoraId != null &&
                    joinLiveData.getStudentChannelRTC() != null &&
                    joinLiveData.getStudentChannelRTM() != null
        }

        //加载用户头像信息到内存供直播使用
        fun preLoadUserAvatar(){
            // Preloads avatars for users that have an avatar but no header drawable yet.
            // PictureUrl resolves the avatar into a load path; an empty path is skipped and
            // exceptions are logged per user.
            for(item:CourseUser in users.values){
                this@CourseLiveActivity.addLogcat("【遍历】用户(${item.agoraId})装载头像进内存")
                val avater = item.avater
                if (avater != null) {
                    val resPath = PictureUrl(avater).resolveResId(30)
                    try {
                        val currentDrawable = item.headerDrawable
                        val agoraId:Int = item.agoraId
                        if (resPath.isNotEmpty() && currentDrawable == null) {
                            GlideApp.with(this@CourseLiveActivity).asDrawable().load(resPath).into(UserAvatarCallback(this,item,agoraId))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        //设置我的实时金币
        fun  setMineCoin(coin: Int){
            me.coin = coin
            addLog("赋值我的金币(${coin})")
        }


        fun  unBindOtherStudent(agoraId: Int){
            // Removing the user does not touch seat flags; callers free the seat separately
            // through setRoomPosition.
            addLog("删除用户=${users[agoraId]?.userName} , 总人数 = ${users.size}")
            users.remove(agoraId)
            addLog("总人数 = ${users.size}")
        }

        // 展示用户列表
        fun logUsersList(){
            addLog("🍎展示用户列表：🍎[start]*************************************")
            for(item:CourseUser in users.values){
                val itemName =item.userName
                addLog("🍎展示用户列表：🍎   ${item.teamcolor} ${item.idx}位置, "+
                    " 用户 = ${item.userName} , (agoraid = ${item.agoraId}) ,"       +
                    " 实际金币 = ${item.coin}, 展示金币 = ${item.showCoin}")
                // Each user with an empty name triggers its own httpGetCoin(false) call, so
                // several incomplete users mean several queries in a single dump.
                if(itemName.isNullOrEmpty()){
                    addLog("发现用户信息不全")
                    this@CourseLiveActivity.httpGetCoin(false)
                }
            }
            addLog("🍎展示用户列表：🍎[end]*************************************\n")
        }





        fun getTeacherChannelRTC(): String? {
            return joinLiveData.getTeacherChannelRTC()
        }

        fun getTeacherChannelRTM(): String? {
            return joinLiveData.getTeacherChannelRTM()
        }

        fun getStudentChannelRTC(): String? {
            return joinLiveData.getStudentChannelRTC()
        }

        fun getStudentChannelRTM(): String? {
            return joinLiveData.getStudentChannelRTM()
        }

        /**
         * Marks a seat free (0) or taken (1) and returns the seat, or -1 when it is outside 1 to
         * 3. Example: setRoomPosition(-1, false) returns -1 and changes nothing.
         */
        fun setRoomPosition(position: Int, free: Boolean): Int {
            val positionTotal:Int = roomPosition.size
            if (1 > position || positionTotal <= position) {
                return -1
            }
            roomPosition[position] = if (free) 0 else 1
            return position
        }

        // 请求网络获取自己的用户信息
        fun getUserInfo() {
            // bindMe runs on the login task's thread; the observer's loading dialog needs the main one
            runOnUiThread { ApiClient.queryUserInfo(UserInfoObserver(this@UserController ,this@CourseLiveActivity, mCompositeDisposable)) }
        }

    }

    // Keeps names, coins and team totals consistent between classmates over the student channel.
    // The send methods serialize StudentMessage JSON with type sync. The receive methods update
    // userController or the team totals. Screen updates are handed to the main looper as numbered
    // messages.
    inner class Synchronization {
        val activity: CourseLiveActivity get() = this@CourseLiveActivity
        /**
         * SynchronizationHandlerCallback draws the messages on the main looper, in send order: 901
         * a seat's coins, 902 the team totals, 904 a user's name and coins, 905 the coin
         * animations.
         */
        var synchronizationHandler: Handler? = Handler(Looper.getMainLooper(), SynchronizationHandlerCallback(this))
        /**
         * Local team totals. httpGetCoin sets them from the server, receiveTeam from classmates,
         * and sendTeam broadcasts them.
         */
        var teamACoin = 0
        var teamBCoin = 0

        fun addLog(str: String) {
            this@CourseLiveActivity.addLogcat("[Synchronization 同步处理对象] -> $str")
        }

        /**
         * End-of-question coin step: broadcast my coin, log all users, then ask for the coin
         * animations (905) after a 1 s delay.
         */
        fun questionEndShowCoin() {
            addLog("questionEndShowCoin（）")
            sendSelfCoin()
            userController.logUsersList()
            synchronizationHandler?.sendEmptyMessageDelayed(905, 1000)
        }

        /**
         * @param msg 接收其他学生的趣金币
         */
        fun receiveOtherCoin(msg: StudentMessage) {
            addLog("接收趣金币 $msg")
            // Only type sync with name coin updates anything. valueInt becomes the coin of the
            // sender's agora id, if that user is known.
            if (msg.type == "同步") {
                if (msg.name == "趣金币") {
                    val studentAgoraId = msg.studentAgoraId//用户ACgoraId
                    val coin = msg.valueInt//金币
                    //接收其他人的信息
                    val activity = weakCourseLiveActivity.get()
                    val teacherUserController = activity?.userController
                    teacherUserController?.getUser(studentAgoraId)?.coin = coin
                }
            }
        }

        fun receiveTeam(msg: StudentMessage) {
            addLog("接收team信息 $msg")
            if (msg.type == "同步") {
                if (msg.name == "团队得分信息") {
                    val studentAgoraId = msg.studentAgoraId//用户ACgoraId
                    addLog("界面同步 ：A队 = " + msg.valueTime1 + "，B队:" + msg.valueTime2)
                    addLog("展示team得分")
                    // valueTime1 and valueTime2 hold team A and team B, truncated to Int. When
                    // either differs from the local totals, the classmate's values are adopted and
                    // the server is queried again. Example: local 30/40 and received 30/45 become
                    // 30/45, then a refresh runs.
                    val teamAA = msg.valueTime1.toInt()
                    val teamBBB = msg.valueTime2.toInt()
                    //本地团队分数与同学的不一致时，重新获取
                    if (teamAA != teamACoin || teamBBB != teamBCoin) {
                        addLog("发现本地team分数与同学的不一致，进行httpGetCoin()")
                        teamACoin = teamAA
                        teamBCoin = teamBBB
                        httpGetCoin(true)
                    }
                    showTeamCoin()
                }
            }
        }

        /**
         * Binds the sender with name from valueStr, avatar from valueStr2 and coin from valueInt,
         * always on team red, then redraws that user's name and avatar.
         */
        fun receiveUserInfo(msg: StudentMessage) {
            addLog("接收用户信息 $msg")
            if (msg.type == "同步") {
                if (msg.name == "用户信息") {
                    val studentAgoraId = msg.studentAgoraId//用户ACgoraId
                    //接收其他人的信息
                    userController.bindOtherStudent(studentAgoraId, null, msg.valueStr,
                            msg.valueStr2, "red", msg.valueInt)
                    addLog("界面同步 ：" + userController.getPostion(studentAgoraId) + "位置 "
                            + msg.valueStr + " 趣金币（" + msg.valueInt + "）  头像：" + msg.valueStr2 + "  " + "")
                    showUserInfo(studentAgoraId)//展示用户名.头像
                }
            }
        }

        /**
         * Broadcasts my name, avatar and coin using the same field layout that receiveUserInfo
         * reads.
         */
        fun sendMineUserInfo() {
            val msg = StudentMessage()
            msg.device = "android - " + DeviceUtils.getManufacturer() + " - " + DeviceUtils.getModel()

            msg.studentAgoraId = userController.meAgoraId                                        //用户ACgoraId
            msg.type = "同步"
            msg.name = "用户信息"

            msg.keyStr = "我的名字"                                                                //名字
            msg.valueStr = userController.me.userName

            msg.keyStr2 = "我的头像"                                                                //头像
            msg.valueStr2 = userController.me.avater

            msg.keyInt = "我的趣金币"                                                                //趣金币
            msg.valueInt = userController.me.coin

            addLog("发送我的信息 $msg")
            messageController.sendStudent(com.alibaba.fastjson.JSON.toJSONString(msg))
        }

        /**
         * 发送趣金币
         */
        fun sendSelfCoin() {
            // Nothing is sent when my record is not in users yet, for example before bindMe.
            val user = userController.getUser(userController.meAgoraId)
            if (user != null) {
                val coin = user.coin
                val msg = StudentMessage()
                msg.device = "android - " + DeviceUtils.getManufacturer() + " - " + DeviceUtils.getModel()

                msg.type = "同步"
                msg.name = "趣金币"
                msg.keyInt = "我的趣金币" //趣金币
                msg.valueInt = coin
                msg.studentAgoraId = userController.meAgoraId

                addLog("发送趣金币 $msg")
                messageController.sendStudent(com.alibaba.fastjson.JSON.toJSONString(msg))
            }
        }

        /**
         * Team A goes in valueTime1 and team B in valueTime2, matching what receiveTeam reads.
         */
        fun sendTeam() {
            val msg = StudentMessage()
            msg.device = "android - " + DeviceUtils.getManufacturer() + " - " + DeviceUtils.getModel()

            msg.studentAgoraId = userController.meAgoraId                                        //用户ACgoraId
            msg.type = "同步"
            msg.name = "团队得分信息"

            msg.keyTime1 = "A队"
            msg.valueTime1 = teamACoin.toLong()

            msg.keyTime2 = "B队"
            msg.valueTime2 = teamBCoin.toLong()

            addLog("发送team的信息 $msg")
            messageController.sendStudent(com.alibaba.fastjson.JSON.toJSONString(msg))
        }

        /**
         * 【交给同步处理对象来修改金币】
         */
        fun setCoin(agoraId: Int, coin: Int) {
            userController.logUsersList()
            addLog("界面修改金币 " + agoraId + "位置 " + coin + "金币")

            // Message 901 carries the seat in arg1 and the coin in arg2, with playAnimation false,
            // so the number changes without animation.
            val message = Message.obtain()

            message.what = 901
            message.arg1 = agoraId
            message.arg2 = coin

            val bundle = Bundle()
            bundle.putBoolean("playAnimation", false)
            message.data = bundle

            addLog("synchronizationHandler.sendMessage(901)")
            synchronizationHandler?.sendMessage(message)
        }

        /**
         * 【交给同步处理对象来展示金币动画】
         */
        fun showCoinAnimation(agoraId: Int, coin: Int) {
            // Same 901 message as setCoin, but with playAnimation true.
            userController.logUsersList()
            addLog("展示 " + agoraId + "位置 " + "趣金币动画 金币= " + coin + " ")
            val message = Message.obtain()

            message.what = 901
            message.arg1 = agoraId
            message.arg2 = coin

            val bundle = Bundle()
            bundle.putBoolean("playAnimation", true)
            message.data = bundle

            addLog("synchronizationHandler.sendMessage(901)")
            synchronizationHandler?.sendMessage(message)
        }

        /**
         * 展示team金币
         */
        fun showTeamCoin() {
            // Message 902 carries no data; the handler reads teamACoin and teamBCoin itself.
            addLog("synchronizationHandler.sendMessage(902)")
            synchronizationHandler?.sendEmptyMessage(902)

            addLog("展示团队A趣金币 " + teamACoin + ",展示团队B趣金币 " + teamBCoin)
        }

        /**
         * 展示用户名
         */
        fun showUserInfo(agoraId: Int) {
            // Message 904 carries the agora id whose name and avatar should be redrawn.
            addLog("展示用户名")
            val message = Message.obtain()
            message.what = 904
            message.arg1 = agoraId
            synchronizationHandler?.sendMessage(message)
        }
    }

    // One YESNO round. start() opens a time-ordered result list, shows the question on the UI
    // thread, and schedules the B team's scripted answers. Answers from any source arrive through
    // receviceStudent_YESNO_result. showYESNO_AllPeopleGetResult ranks each team, scores me from
    // the rule and uploads my result.
    inner class YESNOTopic(yesnoQuestion: YESNOQuestion?) {
        val activity: CourseLiveActivity get() = this@CourseLiveActivity
        val courseLive: CourseLiveActivity get() = this@CourseLiveActivity
        var currentStartTime: Long = 0
            private set
        var participation = false
        /**
         * Null until start(); the receive and result methods do nothing while it is null.
         */
        var resultTimeList: ArrayList<AnswerRankingData>? = null
        var yesnoQuestion: YESNOQuestion? = yesnoQuestion
        /**
         * Compared with "yes" to choose the left rule column when coins are computed.
         */
        var myAnswerResult: String = ""
        fun addLog(title: String, str: String) {
            this@CourseLiveActivity.addLogcat("[做题环节] -> [YESNO题环节] -> [$title] -> $str")
        }
        /**
         * 根据选左/选右与名次，从题目规则中取得金币数
         */
        fun getCoinRule_YESNO(chooseLeft: Boolean, ranking: Int): Int {
            val yesnoQuestion = this.yesnoQuestion
            var coin = 0
            if (yesnoQuestion == null) {
                addLog("金币规则环节", "关键参数为空 yesnoQuestion = null 返回 0金币")
                return 0
            }
            // Rule JSON is a RuleSelect with left and right columns, each giving first to fourth
            // place coins. Ranks 0 to 3 pick a place; any other rank, an empty rule or a parse
            // error gives 0. Example: left first 10, second 6, with chooseLeft and ranking 1,
            // returns 6.
            val rule = yesnoQuestion.rule
            addLog("金币规则环节", "金币规则： $rule")
            if (!rule.isNullOrEmpty()) {
                try {
                    val select = JSON.parseObject(rule, RuleSelect::class.java)
                    if (select != null) {
                        if (chooseLeft) {
                            val leftBean = select.left
                            when (ranking) {
                                0 -> coin = leftBean.first
                                1 -> coin = leftBean.second
                                2 -> coin = leftBean.third
                                3 -> coin = leftBean.fourth
                            }
                        } else {
                            val rightBean = select.right
                            when (ranking) {
                                0 -> coin = rightBean.first
                                1 -> coin = rightBean.second
                                2 -> coin = rightBean.third
                                3 -> coin = rightBean.fourth
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    addLog("团队反馈环节", "【异常】 $e")
                }
            }
            addLog("金币规则环节", (if (chooseLeft) "选左" else "选右") + " 名次 = " + ranking + " 返回 " + coin)
            return coin
        }
        /**
         * Needs this round to be the active yesnoTopic and start() to have run. A repeated agora
         * id only refreshes the ranking display. A new answer is appended, a sound is played, the
         * list is sorted by answer time, and the display is updated on the UI thread.
         */
        fun receviceStudent_YESNO_result(agoraId: Int, correct: Boolean, answerTime: Long, teamColor: String,
                                         avater: String?, username: String?) {
            addLog("接收处理消息环节", "【开始】 处理接收消息")
            if (this@CourseLiveActivity.yesnoTopic != null && yesnoQuestion != null && resultTimeList != null) {
                addLog("接收处理消息环节", "【开始2】将用户 " + agoraId + "插入 答题时间先后顺序列表")
                addLog("接收处理消息环节", "【开始1】 展示答题时间先后顺序列表：")
                for (item in resultTimeList!!) {
                    addLog("接收处理消息环节",
                            "名次 = [" + item.ranking + "] ， 用时 = " + item.answerTime + " ， 用户 = " + item.username)
                    if (item.agoraId == agoraId) {
                        addLog("接收处理消息环节", agoraId.toString() + "重复")
                        runOnUiThread(ShowRankingOnRepeatTask(this))
                        addLog("接收处理消息环节", "【结束】 处理接收消息")
                        return
                    }
                }
                addLog("接收处理消息环节", "【结束1】 展示答题时间先后顺序列表")
                val data = AnswerRankingData()
                data.setAgoraId(agoraId)
                data.setCorrect(correct)
                // ranking stores the arrival index. The sort below reorders entries by answer time
                // but does not renumber this field.
                data.setRanking(resultTimeList!!.size)
                data.setAnswerTime(answerTime)
                data.setColor(teamColor)
                data.setAvater(avater ?: "")
                data.setUsername(username)
                resultTimeList!!.add(data)
                addLog("接收处理消息环节", "插入列表:")
                addLog("接收处理消息环节",
                        "名次 = [" + data.ranking + "] ， 用时 = " + data.answerTime + " ， 用户 = " + data.username)
                this@CourseLiveActivity.musicController.playSound4asset("答题时间内弹出完成用户头像.mp3",
                        "[做题环节] -> [YESNO题环节] -> [接收处理消息环节] -> ")
                addLog("接收处理消息环节", "采用 答题时间 排序")
                // Stable sort by answer time in ms, so equal times keep their arrival order.
                resultTimeList!!.sortBy { it.answerTime }
                addLog("接收处理消息环节", "【结束2】插入 答题时间先后顺序列表: ")
                runOnUiThread(ShowRankingOnInsertTask(this))
                addLog("接收处理消息环节", "【结束】 处理接收消息")
                return
            }
            addLog("接收处理消息环节",
                    "关键参数为空 \nyesnoTopic = " + this@CourseLiveActivity.yesnoTopic
                            + "\n yesnoQuestion = " + yesnoQuestion + "\n resultTimeList = " + resultTimeList)
        }
        //开始
        fun start(){

            addLog("start环节","start() 开始执行")

            // Start timestamp for this round.
            currentStartTime = System.currentTimeMillis()

            addLog("start环节","创建 同学结果返回列表 resultTimeList = ArrayList()")
            resultTimeList = ArrayList<AnswerRankingData>()

            addLog("start环节","题目详情:   ${yesnoQuestion}")

            val thread = Thread.currentThread()
            addLog("start环节","从 线程（${thread.name}） 切到 主线程")
            runOnUiThread(YesNoTopicStartRunnable(this))

            addLog("start环节","【开始】B队答题处理： ")
            yesnoQuestion?.let {qesQuestion ->
                val questionID = qesQuestion.id

                //题目时间
                val questionTime : Long = yesnoQuestion?.time ?: 0

                // Each scripted B-team answer given before the question time limit is replayed as
                // a blue answer after its own answerTime delay. Example: with a 10,000 ms limit,
                // an answer at 3,000 ms arrives 3 s after start, and one at 12,000 ms is skipped.
                val b = quesetionController.getTeamBQuestion(questionID)

                b?.let {
                    if (!it.peopleActions.isNullOrEmpty()) {
                        for ( peopleAction in it.peopleActions) {
                            val answerTime = peopleAction.answerTime

                            val agoraId = peopleAction.agoraId

                            val isRight : Boolean = peopleAction.answer == "正确"

                            val userName = peopleAction.userName

                            val avater = peopleAction.avatar

                            //延迟判断做题时间
                            if(answerTime < questionTime){

                                //回写答案数据 : 人员ID, 是否正确，延迟时间， 成员Action
                                handler?.postDelayed(YesNoReceiveRunnable(this,agoraId,isRight,answerTime,"blue",avater, userName),answerTime)

                                addLog("start环节","B队 用户（"+ userName +" 延迟 "+ answerTime +"ms 答题完成")

                            }else{
                                addLog("start环节","B队 用户（"+ userName +" 做题超时 不处理")
                            }
                        }
                    } else {
                        addLog("start环节","此题B队数据为空")
                    }
                } ?: run{
                    addLog("start环节","此题B队数据为null")
                }

                addLog("start环节","【结束】B队答题处理")
            }


        }
        //计算并结束本题
        fun showYESNO_AllPeopleGetResult(){
            addLog("团队反馈环节","【开始】 showYESNO_AllPeopleGetResult（）")
            // Does nothing unless this round is active and start() has run.
            if(yesnoTopic == null|| yesnoQuestion== null || resultTimeList == null){
                addLog("团队反馈环节","关键参数为空 " +
                        "\nyesnoTopic = $yesnoTopic" +
                        "\n yesnoQuestion = $yesnoQuestion" +
                        "\n resultTimeList = $resultTimeList")

                addLog("团队反馈环节","【结束】 showYESNO_AllPeopleGetResult（）")

                return
            }

            addLog("团队反馈环节","【开始1】A队 B队 分别进行排序")
            //我的排名
            var myResult : AnswerTeamResultData? = null

            //创建一个新的集合
            val newResultTimeList  = ArrayList<AnswerTeamResultData>()

            //A队序号
            var aIndex = -1
            //B队序号
            var bIndex = -1
            //依次遍历
            resultTimeList!!.let {
                // Walks the list in answer-time order and numbers each team separately from 0.
                // Example: red, blue, red(me) gives red 0, blue 0 and me red 1. Entries with any
                // other color keep the default idx but are still listed.
                for ( answerResult in it) {

                    //取颜色
                    val color = answerResult.color
                    //取AgoraID
                    val agoraId = answerResult.agoraId

                    //创建一个结果关联关系
                    val teamResultData = AnswerTeamResultData()

                    teamResultData.teamColor = color
                    teamResultData.result = if(answerResult.isCorrect){"正确"}else{"错误"}
                    teamResultData.name = answerResult.username
                    teamResultData.avater = answerResult.avater

                    when(color){
                        "red"->{
                            aIndex ++
                            teamResultData.idx = aIndex
                            addLog("团队反馈环节","A队  名次 = ${teamResultData.idx} 用户 = ${teamResultData.name}" +
                                    " 累计金币 = ${userController.getUser(agoraId)?.coin}")

                            if(agoraId == userController.meAgoraId){
                                addLog("团队反馈环节","筛选出我的排名 ${teamResultData}")
                                myResult = teamResultData
                            }
                        }
                        "blue"->{
                            bIndex ++
                            teamResultData.idx = bIndex
                            addLog("团队反馈环节","B队  名次 = ${teamResultData.idx} 用户 = ${teamResultData.name}  累计金币 = ${userController.getUser(agoraId)?.coin} ")
                        }
                    }

                    newResultTimeList?.add(teamResultData)
                }
            }

            addLog("团队反馈环节","【结束1】A队 B队 分别进行排序")

            val questionID = yesnoQuestion!!.id

            //如果参与了
            if(participation){

                //依据名次，获得这个人的金币
                val coin = getCoinRule_YESNO(myAnswerResult == "yes", myResult?.idx ?: 3)

                addLog("团队反馈环节","结算本人趣金币 本题金币$coin ")

                //更新本人金币
                if(coin != 0){
                    addLog("团队反馈环节","本人趣金币数据： ${userController.me.coin}")
                    // A zero rule result leaves my coin untouched.
                    userController.setMineCoin(userController.me.coin + coin)
                    addLog("团队反馈环节","本人趣金币数据修改： ${userController.me.coin}")

                    addLog("团队反馈环节","趣金币变化标示 synchronization.changeMyCoin = ${coin}")
                }

                addLog("团队反馈环节","调用控件展示 团队反馈列表")

                //显示控件
                findViewById<CourseWareView>(R.id.functionalzone196).show_ABTeamTeamResult(newResultTimeList)

                addLog("团队反馈环节","上传答案 questionID = $questionID (${if(!participation){"未"}else{""}}参与) ，结果 = ${myResult?.result} 金币 = $coin")

                //HTTP答题结果上报
                this@CourseLiveActivity.httpUpAnswer(questionID, 0,myResult?.result == "正确",coin)

            }else{
                addLog("团队反馈环节","调用控件展示 团队反馈列表")

                //显示控件
                findViewById<CourseWareView>(R.id.functionalzone196).show_ABTeamTeamResult(newResultTimeList)

                addLog("团队反馈环节","不上传答案 questionID = $questionID (${if(!participation){"未"}else{""}}参与) ，结果 = ${myResult?.result}")

            }


            addLog("团队反馈环节","【结束】 showYESNO_AllPeopleGetResult（）")
        }
        //学生结果实时上报
        fun sendStudent_YESNO_result(studentAgoraId : Int, isCorrect : Boolean, answerTime : Long, teamColor: String, avater : String?, userName : String?){
            //学生数据上报
            val studentMessage = StudentMessage()
            // Field layout matches what MessageHandler.receiveStudent reads for YESNO answers:
            // correct goes in valueTime2 as 0 or 1, time in valueTime1, name in valueStr2, avatar
            // in valueStr (empty if null), team in valueInt (0 red, 1 blue).
            studentMessage.apply {
                // Device, brand and model text come from the utility calls DeviceUtils.getManufacturer() and DeviceUtils.getModel().
                device = "android - ${DeviceUtils.getManufacturer()} - ${DeviceUtils.getModel()}"
                type = "答题"
                name = "YESNO题"
                this.studentAgoraId = studentAgoraId
                keyTime2 = "答案是否正确(0=正确/1=错误)"
                valueTime2 = if(isCorrect){0}else{1}
                keyTime1 = "答题时间(ms)"
                valueTime1 = answerTime
                keyStr2 = "用户名"
                valueStr2 = userName
                keyStr = "头像"
                valueStr = avater ?: ""
                keyInt = "队伍颜色(0=red/1=blue)"
                valueInt = if(teamColor == "red"){0}else{1}
            }
            addLog("发送消息环节", studentMessage.toString())
            messageController.sendStudent(JSON.toJSONString(studentMessage))
        }
}

    // One AB round. It follows the YESNO flow: start, time-ordered answers, per-team ranking, then
    // rule-based coins and upload. Differences: start() presets myAnswerResult, and repeated
    // answers are dropped without a UI update.
    inner class ABTopic(var abQuestion: ABQuestion?){
        val courseActivity: CourseLiveActivity get() = this@CourseLiveActivity
        var currentStartTime : Long = 0L
                private set
        //本次答题结果的集合
        var resultTimeList : ArrayList<AnswerRankingData>?= null
        //标识参与状态
        var participation : Boolean = false
        //本题我的答题结果
        var myAnswerResult = ""
        fun addLog(title : String, str : String){
            addLogcat("[做题环节] -> [AB题环节] -> [$title] -> $str")
        }
        /**
         * Same RuleSelect lookup as YESNO: isLeft picks the column, and rank 0 to 3 picks first to
         * fourth place. Null question, empty rule, parse error or a rank outside 0 to 3 gives 0.
         */
        fun getCoinRule_AB(isLeft : Boolean, rank:Int):Int{

            if(abQuestion == null ){
                addLog("金币规则环节","关键参数为空 abQuestion = null 返回 0金币")
                return 0
            }

            //规则
            val rule = abQuestion?.rule

            var coin = 0

            addLog("金币规则环节","金币规则： ${rule}")

            //解析
            try {
                if(rule != null && rule.isNotEmpty()){
                    JSON.parseObject(rule, RuleSelect::class.java)?.let {

                        if(isLeft){
                            val left = it.left

                            when(rank){
                                0-> coin = left.first
                                1-> coin = left.second
                                2-> coin = left.third
                                3-> coin = left.fourth
                            }
                        }else{
                            val right = it.right

                            when(rank){
                                0-> coin = right.first
                                1-> coin = right.second
                                2-> coin = right.third
                                3-> coin = right.fourth
                            }
                        }

                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
                addLog("团队反馈环节","【异常】 $e")
            }

            addLog("金币规则环节","${if(isLeft){"选左"}else{"选右"}} 名次 = $rank 返回 $coin")

            return coin
        }
        fun receviceStudent_AB_result(
            agoraId: Int,
            correct: Boolean,
            time: Long,
            teamColor: String,
            avatar: String?,
            userName: String?
        ) {
            addLog("接收处理消息环节", "【开始】 处理接收消息")
            // Requires abTopic to be set and start() to have created the list.
            if (abTopic == null || abQuestion == null || resultTimeList == null) {
                addLog(
                    "接收处理消息环节",
                    "关键参数为空 \nabTopic = $abTopic\n yesnoQuestion = $abQuestion\n resultTimeList = $resultTimeList"
                )
                return
            }

            addLog("接收处理消息环节", "【开始2】将用户 " + agoraId + "插入 答题时间先后顺序列表")
            addLog("接收处理消息环节", "【开始1】 展示答题时间先后顺序列表：")

            // A second answer from the same agora id is ignored, and nothing is redrawn.
            for (entry in resultTimeList!!) {
                addLog(
                    "接收处理消息环节",
                    "名次 = [${entry.ranking}] ， 用时 = ${entry.answerTime} ， 用户 = ${entry.username}"
                )
                if (entry.agoraId == agoraId) {
                    addLog("接收处理消息环节", agoraId.toString() + "重复")
                    addLog("接收处理消息环节", "【结束】 处理接收消息")
                    return
                }
            }
            addLog("接收处理消息环节", "【结束1】 展示答题时间先后顺序列表")

            val entry = AnswerRankingData()
            entry.agoraId = agoraId
            entry.isCorrect = correct
            // ranking holds the arrival index, not the position after sorting.
            entry.ranking = resultTimeList!!.size
            entry.answerTime = time
            entry.color = teamColor
            entry.avater = if (avatar == null) "" else avatar
            entry.username = userName

            resultTimeList!!.add(entry)

            addLog("接收处理消息环节", "插入列表:")
            addLog(
                "接收处理消息环节",
                "名次 = [${entry.ranking}] ， 用时 = ${entry.answerTime} ， 用户 = ${entry.username}"
            )

            musicController.playSound4asset(
                "答题时间内弹出完成用户头像.mp3",
                "[做题环节] -> [AB题环节] -> [接收处理消息环节] -> "
            )

            addLog("接收处理消息环节", "采用 答题时间 排序")
            // Sorts by AnswerTimeComparator only once there are two or more entries.
            if (resultTimeList!!.size > 1) {
                resultTimeList!!.sortWith(AnswerTimeComparator())
            }

            addLog("接收处理消息环节", "【结束2】将用户 " + agoraId + "插入 答题时间先后顺序列表")
            runOnUiThread(ShowRankingRunnable(this))
            addLog("接收处理消息环节", "【结束】 处理接收消息")
        }
        /**
         * Same field layout as the YESNO sender, with name "AB题" so receivers send it to abTopic.
         */
        fun sendStudent_AB_result(
            agoraId: Int,
            correct: Boolean,
            time: Long,
            teamColor: String,
            avatar: String?,
            userName: String?
        ) {
            val msg = StudentMessage()
            msg.device = "android - " + DeviceUtils.getManufacturer() + " - " + DeviceUtils.getModel()
            msg.type = "答题"
            msg.name = "AB题"
            msg.studentAgoraId = agoraId
            msg.keyTime2 = "答案是否正确(0=正确/1=错误)"
            msg.valueTime2 = if (correct) 0L else 1L
            msg.keyTime1 = "答题时间(ms)"
            msg.valueTime1 = time
            msg.keyStr2 = "用户名"
            msg.valueStr2 = userName
            msg.keyStr = "头像"
            msg.valueStr = if (avatar == null) "" else avatar
            msg.keyInt = "队伍颜色(0=red/1=blue)"
            msg.valueInt = if (teamColor == "red") {
                0
            } else 1

            addLog("发送消息环节", msg.toString())

            val jsonStr = JSON.toJSONString(msg)
            messageController.sendStudent(jsonStr)
        }
        fun showAB_AllPeopleGetResult() {
            addLog("团队反馈环节", "【开始】 showAB_AllPeopleGetResult（）")
            if (abTopic == null || abQuestion == null || resultTimeList == null) {
                addLog(
                    "团队反馈环节",
                    "关键参数为空 \nabTopic = $abTopic\n yesnoQuestion = $abQuestion\n resultTimeList = $resultTimeList"
                )
                addLog("团队反馈环节", "【结束】 showAB_AllPeopleGetResult（）")
                return
            }

            addLog("团队反馈环节", "【开始1】A队 B队 分别进行排序")
            var aPersonCount = -1
            var bPersonCount = -1

            var myRank: AnswerTeamResultData? = null

            val abResultList = ArrayList<AnswerTeamResultData>()
            for (entry in resultTimeList!!) {
                val color = entry.color
                val agoraId = entry.agoraId
                val data = AnswerTeamResultData()
                data.teamColor = color
                data.result = if (entry.isCorrect) "正确" else "错误"
                data.name = entry.username
                data.avater = entry.avater
                when (color) {
                    "red" -> {
                        // Pre-increment numbers the red team 0, 1, 2 in list order; the blue team
                        // gets its own count.
                        data.idx = ++aPersonCount
                        addLog("团队反馈环节",
                            "A队  名次 = " + data.idx + " 用户 = " + data.name + " 累计金币 = " + userController.getUser(agoraId)?.coin
                        )
                        if (agoraId == userController.meAgoraId) {
                            // 提取自己的
                            addLog("团队反馈环节", "筛选出我的排名 $data")
                            myRank = data
                        }
                    }
                    "blue" -> {
                        data.idx = ++bPersonCount
                        addLog("团队反馈环节",
                            "B队  名次 = " + data.idx + " 用户 = " + data.name + "  累计金币 = " + userController.getUser(agoraId)?.coin + " "
                        )
                    }
                }
                abResultList.add(data)
            }

            addLog("团队反馈环节", "【结束1】A队 B队 分别进行排序")

            val questionID = abQuestion!!.id

            if (participation) {
                addLog("团队反馈环节", "结算本题趣金币： ")
                val addCoin = getCoinRule_AB(
                    myAnswerResult == "left",
                    if (myRank?.idx == null) 3 else myRank.idx!!
                )

                addLog("团队反馈环节", "结算本人趣金币 本题金币$addCoin ")
                if (addCoin != 0) {
                    addLog("团队反馈环节", "本人趣金币数据： " + userController.me.coin)
                    userController.setMineCoin(userController.me.coin + addCoin)
                    addLog("团队反馈环节", "本人趣金币数据修改： " + userController.me.coin)
                    addLog("团队反馈环节", "趣金币变化标示 synchronization.changeMyCoin = $addCoin")
                }

                addLog("团队反馈环节", "调用控件展示 团队反馈列表")
                findViewById<CourseWareView>(R.id.functionalzone196).show_ABTeamTeamResult(abResultList)

                addLog(
                    "团队反馈环节",
                    "上传答案 questionID = $questionID (${if (participation) "" else "未"}参与) ，结果 = ${myRank?.result} 金币 = $addCoin"
                )
                // Uploads with score 0, correct only when my entry's result is the correct label,
                // and the coins just awarded.
                httpUpAnswer(questionID, 0, myRank?.result == "正确", addCoin)
            } else {
                addLog("团队反馈环节", "调用控件展示 团队反馈列表")
                findViewById<CourseWareView>(R.id.functionalzone196).show_ABTeamTeamResult(abResultList)

                addLog(
                    "团队反馈环节",
                    "不上传答案 questionID = $questionID (${if (participation) "" else "未"}参与) ，结果 = ${myRank?.result}"
                )
            }

            addLog("团队反馈环节", "【结束】 showAB_AllPeopleGetResult（）")
        }
        fun start() {
            addLog("start环节", "start() 开始执行")

            currentStartTime = System.currentTimeMillis()
            addLog(
                "start环节",
                "创建 同学结果返回列表 resultTimeList = ArrayList()"
            )
            resultTimeList = ArrayList<AnswerRankingData>()

            //展示题目
            addLog("start环节", "题目详情:   $abQuestion")

            val currentThread = Thread.currentThread()
            addLog(
                "start环节",
                "从 线程（" + currentThread.name   + "） 切到 主线程"
            )

            // Until something else records my choice, my answer is preset to the opposite of the
            // question's answer. Example: answer "left" sets "right", and any other or null answer
            // sets "left".
            myAnswerResult = if (abQuestion?.answer ?: "" == "left") {
                "right"
            } else {
                "left"
            }

            runOnUiThread(StartRunnable(this))

            //获取B队答题信息
            addLog("start环节", "【开始】B队答题处理： ")
            val tid = abQuestion?.id
            if (tid != null) {
                // A missing time limit becomes 0, which makes every scripted B-team answer count
                // as over time.
                val questionTime = abQuestion?.time ?: 0L

                val teamBQuestion = quesetionController.getTeamBQuestion(tid)
                if (teamBQuestion != null) {

                    val peopleActions = teamBQuestion.peopleActions
                    if (peopleActions != null && peopleActions.isNotEmpty()) {
                        for (teamBPeopleBean in teamBQuestion.peopleActions) {
                            val time = teamBPeopleBean.answerTime
                            val agoraId = teamBPeopleBean.agoraId
                            val isCorrect = teamBPeopleBean.answer == "正确"
                            val userName = teamBPeopleBean.userName
                            val avatar = teamBPeopleBean.avatar

                            // Only answers before the limit are replayed, each as a blue
                            // receviceStudent_AB_result after its own answer time.
                            if (time < questionTime) {
                                handler?.postDelayed({
                                    receviceStudent_AB_result(
                                        agoraId,
                                        isCorrect,
                                        time,
                                        "blue",
                                        avatar,
                                        userName
                                    )
                                }, time)
                                addLog(
                                    "start环节",
                                    "B队 用户（" + userName + " 延迟 " + time + "ms 答题完成"
                                )
                            } else {
                                addLog("start环节", "B队 用户（" + userName + " 做题超时 不处理")
                            }
                        }
                    } else {
                        addLog("start环节", "此题B队数据为空")
                    }

                } else {
                    addLog("start环节", "此题B队数据为null")
                }
                addLog("start环节", "【结束】B队答题处理")
            }
        }
}

    /** 题目：语音题   团队形式*/
    inner class TeamSoundTopic(
            var soundQuestion: SoundQuestion? = null) {
        val courseLiveActivity: CourseLiveActivity get() = this@CourseLiveActivity

        /** 同学答题结果列表 */
        var resultTimeList: ArrayList<AnswerRankingData>? = null  //存放mvp结果列表

        /** 日志 */
        fun addLog(title: String, str: String) {
            addLogcat("[做题环节] -> [团队语音题环节] -> [${title}] -> $str")
        }

        /** 获取金币实现 */
        fun getCoinRule_Sound(currentStarCounnt: Int): Int {

            // Rule JSON is an array of RuleSound ranges given as strings. The first range whose
            // min to max, inclusive, contains the count wins. Example: [{0,59,coin 1},{60,100,coin
            // 3}] with 75 returns 3. Ranges missing a field are skipped.
            if (soundQuestion == null) {
                addLog("金币规则环节", "关键参数为空 soundQuestion = null 返回 0金币")
                return 0
            }

            var ruleSoundStr = soundQuestion?.rule
            addLog("金币规则环节", "金币规则： $ruleSoundStr")

            if (ruleSoundStr?.isNotEmpty() == true) {
                try {
                    // A non-numeric min, max or coin throws inside the loop. The catch then ends
                    // the whole search, so later ranges are not tried and 0 is returned.
                    var ruleSoundList = JSON.parseArray(ruleSoundStr, RuleSound::class.java)
                    if (ruleSoundList != null && ruleSoundList.isNotEmpty()) {
                        for (ruleRaceCoin in ruleSoundList) {
                            if (!ruleRaceCoin.min.isNullOrEmpty() &&
                                    !ruleRaceCoin.max.isNullOrEmpty() &&
                                    !ruleRaceCoin.coin.isNullOrEmpty()) {

                                val min_Int = ruleRaceCoin.min.toInt()
                                val max_Int = ruleRaceCoin.max.toInt()

                                if (min_Int <= currentStarCounnt && max_Int >= currentStarCounnt) {
                                    addLog("金币规则环节", "$currentStarCounnt 属于 【${ruleRaceCoin.min} ， ${ruleRaceCoin.max}】 返回 ${ruleRaceCoin.coin}")
                                    val coin_Int = ruleRaceCoin.coin.toInt()
                                    return coin_Int
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    addLog("金币规则环节", "[异常]  $e")
                }
            }
            addLog("金币规则环节", "没有匹配到规则 返回 0金币")
            return 0
        }

        /** 获取星级实现 */
        fun getStarRule_Sound(currentStarCounnt: Int): Int {

            // Same range search as the coin rule, but it returns the star field.
            if (soundQuestion == null) {
                addLog("星级规则环节", "关键参数为空 soundQuestion = null 返回 0金币")
                return 0
            }

            var ruleSoundStr = soundQuestion?.rule
            addLog("星级规则环节", "星级规则： $ruleSoundStr")

            if (ruleSoundStr?.isNotEmpty() == true) {
                try {
                    var ruleSoundList = JSON.parseArray(ruleSoundStr, RuleSound::class.java)
                    if (ruleSoundList != null && ruleSoundList.isNotEmpty()) {
                        for (ruleRaceStar in ruleSoundList) {
                            if (!ruleRaceStar.min.isNullOrEmpty() &&
                                    !ruleRaceStar.max.isNullOrEmpty() &&
                                    !ruleRaceStar.star.isNullOrEmpty()) {

                                val min_Int = ruleRaceStar.min.toInt()
                                val max_Int = ruleRaceStar.max.toInt()

                                if (min_Int <= currentStarCounnt && max_Int >= currentStarCounnt) {
                                    addLog("星级规则环节", "$currentStarCounnt 属于 【${ruleRaceStar.min} ， ${ruleRaceStar.max}】 返回 ${ruleRaceStar.star}")
                                    val star_Int = ruleRaceStar.star.toInt()
                                    return star_Int
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    addLog("星级规则环节", "[异常]  $e")
                }
            }
            addLog("星级规则环节", "没有匹配到规则 返回 0星")
            return 0
        }

        /** 接收同学语音题答题结果 */
        fun receviceStudent_sound_result(agoraId: Int, correct: Boolean, teamColor: String, avatar: String?, username: String?) {
            addLog("接收消息环节", "接收： $teamColor , 用户 $username , ${if (correct) "三星" else "非三星"}")
            // Accepted only while the activity is alive and not destroyed, this round is the
            // active teamSoundTopic, and start() has run.
            if (weakCourseLiveActivity.get() != null && weakCourseLiveActivity.get()?.isDestroyed != true && teamSoundTopic != null && soundQuestion != null && resultTimeList != null) {
                addLog("接收消息环节", "【开始】mvp列表：")

                //遍历此list 去重复
                for (ranking in resultTimeList!!) {
                    addLog("接收消息环节", "名次 = ${ranking.ranking},  队伍 = ${ranking.color} , 用户 = ${ranking.username} ")
                    //TODO 有重复agoraID的用户
                    if (ranking.agoraId == agoraId) {
                        addLog("接收消息环节", "去重复 agoraId = ${agoraId}已经存在列表中")
                        return
                    }
                }
                addLog("接收消息环节", "【结束】mvp列表")


                //组合一个 排名数据类
                var answerRankingData = AnswerRankingData()

                answerRankingData.agoraId = agoraId

                answerRankingData.isCorrect = correct

                // The entry is appended with its arrival index as ranking. This list is not sorted
                // and carries no answer time.
                answerRankingData.ranking = resultTimeList!!.size
                answerRankingData.color = teamColor
                answerRankingData.avater = avatar ?: ""
                answerRankingData.username = username

                //插入列表
                resultTimeList!!.add(answerRankingData)


                addLog("接收消息环节", "列表插入:")
                addLog("接收消息环节", "名次 = ${answerRankingData.ranking},  队伍 = ${answerRankingData.color} , 用户 = ${answerRankingData.username} ")
            } else {
                addLog("接收消息环节", "关键参数为空 \nweakCourseLiveActivity.get() =${weakCourseLiveActivity.get()}\n" +
                        "weakCourseLiveActivity.get()?.isDestroyed =${weakCourseLiveActivity.get()?.isDestroyed}\n" +
                        "teamSoundTopic =${teamSoundTopic} \n" +
                        "soundQuestion =${soundQuestion} \n" +
                        "resultTimeList =${resultTimeList}")
            }
        }

        /** 发送同学答题结果 */
        fun sendStudent_sound_result(agoraId: Int, correct: Boolean, teamColor: String, avatar: String?, username: String?) {
            // Sends "语音题" with three stars as 0 in valueTime2, plus name, avatar and team, using
            // the layout the sound branch of receiveStudent reads.
            messageController.sendStudent(JSON.toJSONString(StudentMessage().apply {
                device = "android - ${DeviceUtils.getManufacturer()} - ${DeviceUtils.getModel()}"
                type = "答题"
                name = "语音题"

                studentAgoraId = agoraId

                //答案是否是三星
                keyTime2 = "答案是否是三星(0=三星/1=非三星)"
                valueTime2 = if (correct) 0 else 1

                keyStr2 = "用户名"
                valueStr2 = username

                keyStr = "头像"
                valueStr = avatar ?: ""

                //队伍颜色
                keyInt = "队伍颜色(0=red/1=blue)"
                valueInt = if (teamColor == "red") 0 else 1
            }))
        }

        /** 开始答题， 由线程切到主线程 */
        fun start() {
            // Resets the result list before switching to the UI thread, so answers that arrive
            // after this point are recorded.
            addLog("start环节", "start() 开始执行")
            resultTimeList = ArrayList<AnswerRankingData>()     //新建列表
            addLog("start环节", "创建 同学结果返回列表 resultTimeList = ArrayList()")

            addLog("start环节", "题目详情:   $soundQuestion")
            addLog("start环节", "从 线程（${Thread.currentThread().name}） 切到 主线程")
            // The start task runs only if the activity is still reachable.
            runOnUiThread {
                //主线程中 - 开始团队做题
                val courseLiveActivity = weakCourseLiveActivity.get()
                if (courseLiveActivity != null) {
                    TeamSoundTopicStartTask(this).run()
                }
            }
        }
    }

    /** 题目：语音题   个人形式*/
    inner class PersonSoundTopic(
            var soundQuestion: SoundQuestion? = null) {
        val activity: CourseLiveActivity get() = this@CourseLiveActivity

        /** 日志 */
        fun addLog(title: String, str: String) {
            addLogcat("[做题环节] -> [个人语音题环节] -> [${title}] -> $str")
        }

        /** 开始答题， 由线程切到主线程 */
        fun start() {
            addLog("start环节", "start() 开始执行")
            addLog("start环节", "题目详情:   $soundQuestion")
            addLog("start环节", "从 线程（${Thread.currentThread().name}） 切到 主线程")
            // No result list is kept for this round; start only hands
            // PersonSoundTopicStartRunnable to the UI thread while the activity exists.
            runOnUiThread {
                //主线程中 - 开始个人做题
                val courseLiveActivity = weakCourseLiveActivity.get()
                if (courseLiveActivity != null) {
                    PersonSoundTopicStartRunnable(this).run()
                }
            }
        }
    }

    /** 题目：抢答（简答） */
    inner class QuickResponse(
            var question: QuestionResponseQuestion?) {
        /**
         * Quick-response round. start() resets everyone's press count and shows the game. Ladder
         * messages raise each student's arg1 and re-pick the leader. Speech scores are turned into
         * stars and shown.
         */
        val activity: CourseLiveActivity get() = this@CourseLiveActivity
        val courseLiveActivity: CourseLiveActivity get() = this@CourseLiveActivity
        val outer: CourseLiveActivity get() = this@CourseLiveActivity
        /** 是否允许抢答动作 */
        var allowedRace = false
        /** 第一个成功抢答的学生 */
        var firstUser: CourseUser? = null //当前答题的学生信息
        /** 是否获取当前的抢答结果（是否等到学生回来回复题目答案） */
        var getResult = false //获取抢答结果
        /** 抢答状态 */
        var status = AtomicInteger(0)
        /** 日志 */
        fun addLog(title: String, str: String) {
            addLogcat("[做题环节] -> [抢答题环节] -> [${title}] -> $str")
        }
        /** 抢答回调, 做抢答动作会调此callback */
        fun createRaceCallbcak(): SpeakGameController {
            // Each call returns a new RaceCallback bound to this round.
            return RaceCallback(this)
        }
        /** 获取抢答规则星级实现 */
        fun getStarRule_race(currentStarCounnt: Int): Int {

            // Same inclusive range search as the sound star rule, using this question's rule.
            if (question == null) {
                addLog("星级规则环节", "关键参数为空 soundQuestion = null 返回 0金币")
                return 0
            }

            var ruleSoundStr = question?.rule
            addLog("星级规则环节", "星级规则： $ruleSoundStr")

            if (ruleSoundStr?.isNotEmpty() == true) {
                try {
                    var ruleSoundList = JSON.parseArray(ruleSoundStr, RuleSound::class.java)
                    if (ruleSoundList != null && ruleSoundList.isNotEmpty()) {
                        for (ruleRaceStar in ruleSoundList) {
                            if (!ruleRaceStar.min.isNullOrEmpty() &&
                                    !ruleRaceStar.max.isNullOrEmpty() &&
                                    !ruleRaceStar.star.isNullOrEmpty()) {

                                val min_Int = ruleRaceStar.min.toInt()
                                val max_Int = ruleRaceStar.max.toInt()

                                if (min_Int <= currentStarCounnt && max_Int >= currentStarCounnt) {
                                    addLog("星级规则环节", "$currentStarCounnt 属于 【${ruleRaceStar.min} ， ${ruleRaceStar.max}】 返回 ${ruleRaceStar.star}")
                                    val star_Int = ruleRaceStar.star.toInt()
                                    return star_Int
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    addLog("星级规则环节", "[异常]  $e")
                }
            }
            addLog("星级规则环节", "没有匹配到规则 返回 0星")
            return 0
        }
        /**
         * 按题目的金币规则，找到 v 所在的区间并返回对应金币数，找不到返回 0
         */
        fun getCoinRule_race(v: Int): Int {
            // Returns coin for the first range that contains v. Ranges with a missing field are
            // skipped, and a parse or number error ends the search with 0.
            if (question == null) {
                addLog("金币规则环节", "关键参数为空 soundQuestion = null 返回 0金币")

                return 0
            }

            var re = question?.rule

            addLog("金币规则环节", "金币规则： " + re)

            if (re == null || re.isEmpty())
                addLog("金币规则环节", "没有匹配到规则 返回 0金币")
            else {
                try {
                    val list = JSON.parseArray(re, RuleSound::class.java)
                    if (list != null && list.isNotEmpty()) {
                        for (it in list) {
                            if (it.min.isNullOrEmpty()) continue
                            if (it.max.isNullOrEmpty()) continue
                            if (it.coin.isNullOrEmpty()) continue

                            val min = it.min.toInt()
                            val max = it.max.toInt()

                            if (min <= v && max >= v) {
                                addLog("金币规则环节", "$v 属于 【${it.min} ， ${it.max}】 返回 ${it.coin}")
                                return it.coin.toInt()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    addLog("金币规则环节", "[异常]  $e")
                }

                addLog("金币规则环节", "没有匹配到规则 返回 0金币")
            }

            return 0
        }
        /**
         * 在红队座位 0..3 的用户中选出第一名：点击次数最多者，次数相同取 agoraId 较小者
         */
        fun race_getFirstUser() {
            // When getResult is set, the local pick is skipped and firstUser is left as it is.
            if (getResult) {
                addLog("start环节", "开始计算第一名 此时已经调过接口 采用服务器策略 本地策略放弃 race_getFirstUser()->return\n第一名：$firstUser ")
                return
            }
            // First pass: among red users seated 0 to 3, the smallest agora id becomes the
            // default. Because firstUser is not cleared here, a smaller earlier pick survives.
            userController.users.values.forEach {

                if (it.teamcolor == "red") {

                    if (it.idx !in 0..3)
                        return@forEach

                    if (firstUser == null)
                        firstUser = it
                    else if (it.agoraId < firstUser!!.agoraId) {
                        firstUser = it
                    }
                }
            }
            addLog("start环节", "得到默认上麦克风的人(id最小) $firstUser ")
            addLog("start环节", "遍历所有人： ")
            // Second pass: the highest arg1 wins, and a tie keeps the smaller agora id. Example:
            // ids 2, 5 and 9 with presses 3, 3 and 4 give default 2, then id 9. If no red user is
            // seated, the loop has nothing to visit and firstUser stays null.
            userController.users.values.forEach {
                if (it.teamcolor == "red") {

                    if (it.idx !in 0..3)
                        return@forEach

                    addLog("start环节", "用户 ${it.userName} , 点击次数 ${it.arg1}")

                    firstUser = if (it.arg1 > firstUser!!.arg1) {
                        it
                    } else if (it.arg1 == firstUser!!.arg1) {
                        if (it.agoraId >= firstUser!!.agoraId) {
                            firstUser!!
                        } else {
                            it
                        }
                    } else {
                        firstUser!!
                    }
                }
            }
            addLog("start环节", "遍历结束 ")
        }
        /**
         * 在 position 对应的座位放上"上台中"的占位图并取出该座位的画面，其余三个座位重新挂上各自的画面
         */
        fun moveSurfaceView(position: Int): SurfaceView? {

            // Placeholder image for the seat of the student currently on stage.
            val backgroundImage = ImageView(this@CourseLiveActivity)
            backgroundImage.scaleType = ImageView.ScaleType.CENTER_CROP
            backgroundImage.setImageResource(R.drawable.course_shangtaizhong)
            // The chosen seat's card gets the placeholder, and the other three cards get their own
            // camare views re-attached after detaching them from any old parent. The chosen view
            // is returned detached, ready to be placed elsewhere. Positions other than 0 to 3
            // return null and change nothing. Requires four camare views.
            return when (position) {
                0 -> {
                    findViewById<CardView>(R.id.headfirst196).removeAllViews()
                    findViewById<CardView>(R.id.headfirst196).addView(backgroundImage)

                    if (camare[0].parent != null)
                        (camare[0].parent as ViewGroup).removeView(camare[0])

                    findViewById<CardView>(R.id.headsecond196).removeAllViews()

                    if (camare[1].parent != null)
                        (camare[1].parent as ViewGroup).removeView(camare[1])

                    findViewById<CardView>(R.id.headsecond196).addView(camare[1])

                    findViewById<CardView>(R.id.headthree196).removeAllViews()

                    if (camare[2].parent != null)
                        (camare[2].parent as ViewGroup).removeView(camare[2])

                    findViewById<CardView>(R.id.headthree196).addView(camare[2])

                    findViewById<CardView>(R.id.headfourth196).removeAllViews()

                    if (camare[3].parent != null)
                        (camare[3].parent as ViewGroup).removeView(camare[3])

                    findViewById<CardView>(R.id.headfourth196).addView(camare[3])

                    return camare[0]
                }
                1 -> {
                    findViewById<CardView>(R.id.headsecond196).removeAllViews()
                    findViewById<CardView>(R.id.headsecond196).addView(backgroundImage)

                    if (camare[1].parent != null)
                        (camare[1].parent as ViewGroup).removeView(camare[1])

                    findViewById<CardView>(R.id.headfirst196).removeAllViews()

                    if (camare[0].parent != null)
                        (camare[0].parent as ViewGroup).removeView(camare[0])

                    findViewById<CardView>(R.id.headfirst196).addView(camare[0])

                    findViewById<CardView>(R.id.headthree196).removeAllViews()

                    if (camare[2].parent != null)
                        (camare[2].parent as ViewGroup).removeView(camare[2])

                    findViewById<CardView>(R.id.headthree196).addView(camare[2])

                    findViewById<CardView>(R.id.headfourth196).removeAllViews()

                    if (camare[3].parent != null)
                        (camare[3].parent as ViewGroup).removeView(camare[3])

                    findViewById<CardView>(R.id.headfourth196).addView(camare[3])

                    camare[1]
                }
                2 -> {
                    findViewById<CardView>(R.id.headthree196).removeAllViews()
                    findViewById<CardView>(R.id.headthree196).addView(backgroundImage)

                    if (camare[2].parent != null)
                        (camare[2].parent as ViewGroup).removeView(camare[2])

                    findViewById<CardView>(R.id.headfirst196).removeAllViews()

                    if (camare[0].parent != null)
                        (camare[0].parent as ViewGroup).removeView(camare[0])

                    findViewById<CardView>(R.id.headfirst196).addView(camare[0])

                    findViewById<CardView>(R.id.headsecond196).removeAllViews()

                    if (camare[1].parent != null)
                        (camare[1].parent as ViewGroup).removeView(camare[1])

                    findViewById<CardView>(R.id.headsecond196).addView(camare[1])

                    findViewById<CardView>(R.id.headfourth196).removeAllViews()

                    if (camare[3].parent != null)
                        (camare[3].parent as ViewGroup).removeView(camare[3])

                    findViewById<CardView>(R.id.headfourth196).addView(camare[3])

                    camare[2]
                }
                3 -> {
                    findViewById<CardView>(R.id.headfourth196).removeAllViews()
                    findViewById<CardView>(R.id.headfourth196).addView(backgroundImage)

                    if (camare[3].parent != null)
                        (camare[3].parent as ViewGroup).removeView(camare[3])

                    findViewById<CardView>(R.id.headfirst196).removeAllViews()

                    if (camare[0].parent != null)
                        (camare[0].parent as ViewGroup).removeView(camare[0])

                    findViewById<CardView>(R.id.headfirst196).addView(camare[0])

                    findViewById<CardView>(R.id.headsecond196).removeAllViews()

                    if (camare[1].parent != null)
                        (camare[1].parent as ViewGroup).removeView(camare[1])

                    findViewById<CardView>(R.id.headsecond196).addView(camare[1])

                    findViewById<CardView>(R.id.headthree196).removeAllViews()

                    if (camare[2].parent != null)
                        (camare[2].parent as ViewGroup).removeView(camare[2])

                    findViewById<CardView>(R.id.headthree196).addView(camare[2])

                    camare[3]
                }
                else -> null
            }
        }
        fun start(){
            try {
                // Marks the round as started and blocks racing until the UI runnable opens it.
                status.set(1)


                allowedRace = false
                addLog("start环节","start() 开始执行")
                addLog("start环节","题目详情:   ${question.toString()}")



                val nowt = Thread.currentThread()
                addLog("start环节","从 线程（${nowt.name}）切到 主线程")

                addLog("start环节","遍历所有用户， 清除抢答题计数器")
                // Clears the previous winner and every user's press counter so the ladder starts
                // from zero.
                firstUser = null
                userController.users.values.forEach {
                    it.arg1 = 0
                    addLog("start环节","${it.teamcolor} , ${it.userName} , 计数器：${it.arg1}")
                }
                addLog("start环节","清除完毕")

                runOnUiThread(QuickResponseStartRunnable(this))


            }catch (e:Exception){
                e.printStackTrace()
                addLog("start环节","【异常】 $e")

            }
        }
        /**
         * 发送爬梯子按键次数
         */
        fun sendStudent_raceClubUp_result( count: Int): StudentMessage {
            // Sends my press count under the press-count label and returns the message so the
            // caller can reuse it.
            val result = StudentMessage()
            val meagoraid =  userController.meAgoraId
            result.studentAgoraId = meagoraid
            result.setDevice(
                "android - ${DeviceUtils.getManufacturer()} - ${DeviceUtils.getModel()}"
            )

            result.type="答题"
            result.name="抢答题"
            result.keyInt="按键次数"
            result.valueInt= count
            messageController.sendStudent(JSON.toJSONString(result))
            return result
        }
        /**
         * 发消息
         */
        fun sendStudent_race_result(score:Int){
            // Sends my speech score under the speech-evaluation label; receivers turn it into
            // stars with getStarRule_race.
            val result = StudentMessage()
            result.setDevice(
                "android - ${DeviceUtils.getManufacturer()} - ${DeviceUtils.getModel()}"
            )
            result.type="答题"
            result.name="抢答题"
            result.studentAgoraId=  userController.meAgoraId
            result.keyInt="语音评测结果"
            result.valueInt=score
            addLog("发送消息环节",result.toString())
            messageController.sendStudent(JSON.toJSONString(result))

        }
        /**
         * 接收消息回调
         */
        fun receviceStudent_raceClubUp_result(message: StudentMessage?) {

            addLog("接收爬梯子消息环节",message.toString())
            message?.apply {

                addLog("接收爬梯子消息环节","当前线程(${Thread.currentThread().name}) 切换到 主线程")
                addLog("接收爬梯子消息环节","到达主线程")
                //爬梯子信号
                val agoraid = studentAgoraId
                // valueInt is the sender's press count. Position -1, an unknown sender, skips the
                // ladder update but still runs the bookkeeping below.
                val maxHeight = valueInt
                val postion= userController.getPostion(agoraid)

                val UserName = userController.getUser(agoraid)?.userName
                addLog("接收爬梯子消息环节","agoraid = $agoraid, 用户 = $UserName , 定位 = $postion")
                if(postion>=0){
                    // Ten presses reach the top. Example: 7 gives 0.7, and 12 is capped at 1.0.
                    val percent=min((maxHeight.toFloat()/10F),1F)
                    addLog("接收爬梯子消息环节","调用控件 爬梯子show_Race_climb_up_ladder（） 用户 = ${userController.getUser(agoraid)?.userName}, 第${postion}梯子,  爬到${percent}")
                    findViewById<CourseWareView>(R.id.functionalzone196).show_Race_climb_up_ladder(
                        postion,percent)
                }
                //记录最高分
                userController.getUser(agoraid)?.apply {
                    // arg1 keeps the highest count seen, so an out-of-order smaller value cannot
                    // lower it.
                    arg1 = max(arg1,maxHeight)
                }

                addLog("接收爬梯子消息环节","计算上麦克风的人")
                // The leader is recomputed after every ladder update.
                race_getFirstUser()

            }
        }
        /**
         * 接收评测结果
         * 抢答题
         */
        fun receviceStudent_quiceResponse_result(msg:StudentMessage) {
            //---------------评测结果---------------------
            addLog("接收评测结果环节",msg.toString())
            // Acts only on answer type, quick-response name and the speech-score label, then shows
            // the stars and score on the UI thread.
            if(msg.getType()=="答题")
                if(msg.getName()=="抢答题")
                    if(msg.getKeyInt()=="语音评测结果"){
                        val score  = msg.valueInt
                        val starRating = getStarRule_race(score)

                        addLog("接收评测结果环节","得分 = $score ,  星级 = $starRating")
                        val nowt = Thread.currentThread()
                        addLog("接收评测结果环节","当前线程(${nowt.name}) 切换到 主线程")
                        runOnUiThread(ShowResultRunnable(this, starRating, score))
                    }

        }
}

    // Plays asset audio. Background tracks go through the media player and short effects through
    // the sound pool, and each play is logged under the caller's title.
    inner class MusicControl(){ //播放控件
        val activity: CourseLiveActivity get() = this@CourseLiveActivity
        /**
         * onDestroy clears both players.
         */
        var mediaPlay =  SoundPlayer()
        var soundPlay =  SoundPoolPlayer(5)

        fun playBGM4asset(asset:String,logTitle:String){
            addLog(
                logTitle,
                "[开始]播放mp4 《${asset}》"
            )
            // The listener receives the title and asset so completion can be logged in the same
            // place.
            mediaPlay.loadAsset(
                applicationContext,
                asset,
                0,
                PlayBgmCompletionListener(this, logTitle, asset)
            )
        }

        fun playSound4asset(asset:String,logTitle:String){
            addLog(
                logTitle,
                "[开始]播放sound 《${asset}》"
            )
            // The asset name is passed both as the file and as the key in the pool; the ready
            // listener logs once loading finishes.
            soundPlay.load(
                applicationContext,
                asset,
                asset,
                1F, 1F, 0,
                0, 1F,
                PlaySoundReadyListener(this, logTitle, asset)
            )
        }


        fun addLog(parentStr:String,str:String){
            addLogcat("$parentStr[声音播放] -> $str")
        }


    }

    // Drives the team display between questions. Each show method draws the view, plays its track,
    // and posts message 400 to the activity handler after the given delay.
    inner class Team(){

        /**
         * 展示AB分组
         */
        fun show_ABTeamsInfo(time:Long){
            //------显示AB组----
            findViewById<CourseWareView>(R.id.functionalzone196).show_doubleTeamsInfo(userController.users, userController.meAgoraId)
            //------AB分组音乐
            musicController.playBGM4asset("展示AB分组.mp3","[团队展示环节]")
            // The delay passed in decides when message 400 is sent.
            handler?.sendEmptyMessageDelayed(400,time)
        }



        /**
         * 展示优胜组
         */
        fun show_WinTeam(time:Long,winerTeamColor:String){

            // Collects the users whose teamcolor equals the winning color. bindMe and every bind
            // call in this class set team red, so local players are in the red list.
            var users = ArrayList<CourseUser>()
            addLog("获胜团队：$winerTeamColor")
            userController.users.values.forEach {
                addLog("【get】${it.teamcolor} ${it.userName} (id=${it.agoraId})")
                if(it.teamcolor== winerTeamColor){
                    users.add(it)
                    addLog("【add】 ${it.userName}")
                }
            }

            findViewById<CourseWareView>(R.id.functionalzone196).show_WinerTeam(users,winerTeamColor)
            // Red winning plays the victory track and any other winner plays the losing one, which
            // matches my team being red.
            val mp3 = if(winerTeamColor=="red") "小组PK结果-胜利.mp3" else "小组PK结果-输.mp3"
            musicController.playBGM4asset(mp3,"[团队展示环节]")
            handler?.sendEmptyMessageDelayed(400,time)
        }


        fun addLog(str:String){
            addLogcat("[团队展示环节] -> $str")
        }

    }

    /**
     * 限流功能
     */
    inner class Limit() {
        /**
         * -1 means no limit has been started; everySecondRunner ignores the limiter until
         * startLimit sets a real time.
         */
        private var startTime = -1L
        private var time = 30*1000L
        private var running = false

        /**
         * Arms the limiter: from now, once more than time ms pass, the next tick leaves the
         * screen.
         */
        fun startLimit(time:Long){
            running=true
            startTime= System.currentTimeMillis()
            this.time = time
            addLogcat("[限流功能] -> 启动限流 running = ${running}  startTime = ${startTime}  time = ${this.time}")
        }


        fun everySecondRunner(){
            val cc = System.currentTimeMillis()
            val v = cc - startTime
            // Example: with a 30,000 ms limit, a tick at 30,500 ms sets running false and calls
            // onBackPressed, so the exit happens once. Earlier ticks log the wait so far.
            if(running&&startTime>0){
                if(v>time){
                    //自动退出
                    running = false
                    onBackPressed()
                    addLogcat("[限流功能] -> 等待超过$time - 退出界面")
                }else{
                    addLogcat("[限流功能] -> 等待$v")
                }
            }
        }

    }

    // Debug-only overlay. It adds a send-message box and button, a captured-image viewer that also
    // saves to the gallery, and a red version label.
    inner class Debuy(){
        val activity: CourseLiveActivity get() = this@CourseLiveActivity
        private var text :TextView ?= null
        /**
         * Default text for the debug input box.
         */
        var message = 528

        /**
         * Builds nothing unless debug is enabled. The EditText and the button are added to
         * root196, scaled against a 750-unit screen height, and the button is placed 100 units
         * lower.
         */
        fun addButton(){
            if(DebugControl.isEnabled()){

                val editText = EditText(this@CourseLiveActivity).apply {
                    this@CourseLiveActivity.findViewById<ConstraintLayout>(R.id.root196).addView(this)
                }

                val scaler = UiScaler.forRatio(ScreenUtils.getScreenHeight(),750 )
                ViewLayoutBuilder(editText).apply {
                    setScaler(scaler)
                    updateSize(ConstraintLayout.LayoutParams.WRAP_CONTENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    setConstraintAnchors(true, true, true, false)
                    apply()
                }
                editText.elevation = 12f
                editText.setText(message.toString())


                val view = TextView(this@CourseLiveActivity).apply {
                    text = "发消息 $message"
                    setTextColor(Color.WHITE)
                    textSize = 12f
                    setBackgroundResource(R.drawable.shape_rectangle_03a9f4_50dp)
                    elevation = 12f
                    this@CourseLiveActivity.findViewById<ConstraintLayout>(R.id.root196).addView(this)
                }

                ViewLayoutBuilder(view).apply {
                    setScaler(scaler)
                    updateSize(ConstraintLayout.LayoutParams.WRAP_CONTENT,100)
                    setConstraintAnchors(true, true, true, false)
                    setConstraintMargins(0, 100, 0, 0)
                    apply()
                }
                view.setOnClickListener(DebuyAddButtonListener(this, editText, view))

            }
        }

        /**
         * Shows the bitmap full-screen over a translucent dark backdrop, padded by a quarter of
         * its size on each side. A tap removes it. A PNG copy goes under DCIM/Camera, named by the
         * current millis, and is passed to the media scanner so the gallery lists it. Errors are
         * only printed.
         */
        fun saveImage(itemDrawable: Bitmap?) {
            itemDrawable?.apply {
                /*
                 * 照相测试
                 */
                try {

                    val imageView = ImageView(this@CourseLiveActivity).apply {
                        id =R.id.view1008
                        setImageBitmap(itemDrawable)
                    }
                    ViewLayoutBuilder(imageView).apply {
                        setConstraintSize(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                        setConstraintAnchors(true, true, true, true)
                        apply()
                    }
                    imageView.setBackgroundColor(Color.parseColor("#b4000000"))
                    imageView.setPadding(itemDrawable.width/4, itemDrawable.height/4, itemDrawable.width/4, itemDrawable.height/4)
                    findViewById<ConstraintLayout>(R.id.show196).addView(imageView)
                    imageView.setOnClickListener {
                        this@CourseLiveActivity.findViewById<ConstraintLayout>(R.id.show196).removeView(it)
                    }

                    var savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()+"/Camera/"+System.currentTimeMillis()+".png"
                    ImageUtils.save(itemDrawable, savePath, Bitmap.CompressFormat.PNG)
                    ToastUtils.showLong("已保存到系统相册")
                    MediaScannerConnection.scanFile(this@CourseLiveActivity,
                        arrayOf(savePath), arrayOf("image/png"), null)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }

        /**
         * Creates the red label once and attaches it to root166's top-left, then updates its text
         * on every call. Text: app label version, the installed versionName and the id passed in,
         * such as the teacher's question id.
         */
        fun showVersion(clientId:Int){
            if(text==null){
                text = TextView(this@CourseLiveActivity)
                text?.setTextColor(Color.RED)
                ViewLayoutBuilder(text!!).apply {
                    setConstraintSize(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    setConstraintAnchors(true, true, false, false)
                    apply()
                }
                text?.elevation=12F
                text?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                findViewById<ConstraintLayout>(R.id.root196).addView(text)
            }
            // clientId is 0 from onCreate and the parsed question id from receiveTeacher.
            text?.text="测试版本（${version}-${Preference.getInstance().versionName}-${clientId})"
        }
    }
}
