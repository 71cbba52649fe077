package com.ralvivex.main.course.version1

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.SurfaceView
import android.view.View
import app.graphql.GetUsersByTeamTypeQuery
import com.blankj.utilcode.util.J
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.m.BaseQuesetion
import com.ralvivex.main.m.LogData
import com.ralvivex.main.m.TeamBAction
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.jalmetro.common.control.DebugControl
import com.jalmetro.common.date.TimeUtil
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_course_live.*
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener {

    var abTopic: ABTopic? = null
        private set

    var classRoomId = 0

    var debugControl: Debuy? = null

    private var isReveiveStartLessonMessage = false

    private var isStartTraining = false

    var lessonStartTime = 0L

    var personSoundTopic: PersonSoundTopic? = null
        private set

    var quickResponse: QuickResponse? = null
        private set

    var showSecond = false

    private var studentjoin = false

    var suoping = false

    private var teacherjoin = false

    var teamSoundTopic: TeamSoundTopic? = null
        private set

    private var workThread: WorkThread? = null

    var yesnoTopic: YESNOTopic? = null
        private set

    private val version = "1.1.0"

    private val weakCourseLiveActivity = WeakReference<CourseLiveActivity>(this)

    private var workRTM = RTMWork()

    /**
     * Handler(Callback) binds to the looper of the thread that constructs the activity.
     */
    private var handler: Handler? = Handler(HandlerCallback(this))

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

    val quesetionController = QuestionController()

    val logController = LogController(version)

    var lessonId = 5
    var lessonName = ""

    var locationLiveStartTime = System.currentTimeMillis()
    var runLastTime = System.currentTimeMillis()

    val logData = LogData()

    var musicController = MusicControl()

    //region * quesetion container
    inner class QuestionController {
        val questions = HashMap<Int, BaseQuesetion>()
        val teamB = HashMap<Int, TeamBAction>()

        // Questions are keyed by id, so a later question with the same id replaces the earlier
        // one.
        fun addQuestion(quesetion: BaseQuesetion) {
            questions[quesetion.id] = quesetion
            questions[quesetion.id] = quesetion
        }

        fun addTeamBQuestion(action: TeamBAction) {
            // Keyed by questionId; a later action for the same question replaces the earlier one.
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
         * The activity is held weakly, so delayed messages queued on the handler do not keep it
         * alive. Every message is reported as handled, and only 600 does any work.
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

    private fun initWidget() {
        runOnUiThread(InitWidgetRunnable(this))
    }

    // 每500毫秒运行一次：刷新上课计时、检查教室加载超时、定时打印用户信息
    internal fun runFunctionEverySecond() {
        // The clock only updates while the top bar is visible and the teacher has joined.
        if ((topbar196?.visibility == View.VISIBLE) && teacherjoin) {
            val currentTimeMillis = System.currentTimeMillis()

            // Before the lesson start, 5 minutes are added and the result is clamped at 0. If the
            // start is 2 minutes ahead, l = -120000 and the shown time is 180000 (03:00). If the
            // start is 6 minutes ahead, it shows 0.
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

            // showSecond flips on every tick, so the title alternates between "mm : ss" and "mm
            // ss". At a 500 ms tick, the colon blinks once per second.
            if (showSecond) {
                topbar196.setTitle(lessonName, TimeUtil.date2String("mm : ss", time, 0))
                if (logData.isCheckLog(R.id.view1007)) {
                    val time1 = 30000L
                    logData.recordUserLogTime4now(R.id.view1007, time1)
                    val date = TimeUtil.date2String(
                        "yyyy-MM-dd HH:mm:ss",
                        lessonStartTime,
                        8
                    )
                    val currentTimeMillis1 = System.currentTimeMillis()
                    val date1 = TimeUtil.date2String(
                        "yyyy-MM-dd HH:mm:ss",
                        currentTimeMillis1,
                        8
                    )
                    val date2 = TimeUtil.date2String(
                        "yyyy-MM-dd HH:mm:ss",
                        time,
                        0
                    )
                    addLogcat("时间： 开课时间（" + lessonStartTime + " => " + date + "\n当前时间（" + currentTimeMillis1 + " => " + date1 + "\n已上课（" + time + " => " + date2)
                }

            } else {
                topbar196.setTitle(lessonName, TimeUtil.date2String("mm   ss", time, 0))
            }
            showSecond = !showSecond
        }
        // Pending 600 messages are removed before the next one is queued, so only one chain of
        // ticks runs at a time, every 500 ms.
        handler?.removeMessages(600)
        handler?.sendEmptyMessageDelayed(600, 1000 / 2)

        val currentTime = System.currentTimeMillis()
        val timeLoadingLimiter = currentTime - locationLiveStartTime

        // If the loading view is still showing 120 s after locationLiveStartTime, the room is
        // left.
        if (!load196.isHide() && timeLoadingLimiter > 120 * 1000) {

            onBackPressed()
            J.b("网络不稳定无法进入直播教室")
            addLogcat(" 网络不稳定无法进入直播教室")
        }

        // User info is dumped once per 60 s of wall time. intervalTime is raised from its starting
        // 1000 to 30000.
        if ((currentTime - runLastTime) > (60 * 1000)) {
            runLastTime = currentTime
            logData.intervalTime = 30 * 1000L
            addLogcat("每次间隔（" + logData.intervalTime + "ms） 打印用户信息 [start]========= ")
            userController.logUsersList()
            addLogcat("每次间隔（" + logData.intervalTime + "ms） 打印用户信息 [end]========= ")
        }

        // Gated by the log timer for view1006. Finding any red-team user without a name triggers a
        // refetch that also refreshes their display.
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


        limiter.everySecondRunner()

    }

    fun addClickListener() {
        addLogcat("addClickListener()")

        root196.setOnClickListener {
            topbar196.show(!isPad(this))

        }

    }


    fun addLogcat(str: String) {
        logController.addLog("\n${TimeUtil.date2String("yyyy-MM-dd HH:mm:ss:SSS", System.currentTimeMillis(), 8)}  $str")
        // Log lines containing this teacher-channel marker are also posted to the handler as what
        // = 100, with the text under the key "addLogcat".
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

        // -999 marks a missing extra, which keeps the default lessonId of 5.
        val intExtra = intent.getIntExtra("lessonId", -999)

        if (intExtra != -999) {
            lessonId = intExtra
        }
        if (DebugControl.isDebug()) {
            val p = Preference.getInstance()
            J.b("入参lessonId = $intExtra userid = ${p.getUserId()}")
        }

        logController.startLog()
        // Log interval starts at 1000 ms. runFunctionEverySecond later sets it to 30000 ms.
        logData.intervalTime = 1000L
        initView()
        addClickListener()
        permissions()

    }

    fun httpGetCoin(referUI: Boolean = false) {

        addLogcat("[开始]请求团队数据")
        val p = Preference.getInstance()
        HttpControl.queryTeamUsers(p.getUserId(), 1, classRoomId, object : ApolloSubscriber<GetUsersByTeamTypeQuery.Data>() {
            override fun OnSuccess(response: GetUsersByTeamTypeQuery.Data) {
                addLogcat("返回团队数据：\n\n")
                // Any exception while applying the list is logged. "[结束]" is still written
                // afterwards.
                try {
                    val list = response.users
                    if (!(list.isNullOrEmpty())) {
                        for (user in list) {


                            user.fragments.userSimpleInfo.let { userSimpleInfo ->
                                val userId = userSimpleInfo.userId
                                val userName = userSimpleInfo.userName
                                val avatar = userSimpleInfo.avatar
                                val newCoin = userSimpleInfo.coin

                                // Entries without a userId or coin skip the per-user update, but
                                // their team totals below are still applied.
                                if (userId != null && newCoin != null) {
                                    // Maps the server userId to the id used by userController,
                                    // e.g. userId 25 → 201. Both sides must use the same formula,
                                    // or the lookup finds no user.
                                    val agoraUserId = (userId * 8) + 1
                                    if (userController.meAgoraId == agoraUserId) {
                                        userController.me.coin = newCoin
                                        userController.me.userName = userName
                                        userController.me.avater = avatar
                                    } else {
                                        // Users not yet known locally are skipped, not created.
                                        val user = userController.getUser(agoraUserId)
                                        user?.let { u ->
                                            u.coin = newCoin
                                            u.userName = userName
                                            u.avater = avatar
                                            addLogcat("\n" + userController.getUser(userId * 8 + 1))
                                        }
                                    }

                                    // The UI is refreshed per user only when requested, as from
                                    // the empty-name check.
                                    if (referUI) {
                                        synchronization.showUserInfo(agoraUserId)
                                    }
                                }
                                val newCoinTeamRed = userSimpleInfo.teamACoin
                                val newCoinTeamGreen = userSimpleInfo.teamBCoin
                                // A null team total leaves the previous value in place. When
                                // several users carry totals, the last one wins.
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

                    // This runs after the whole list is applied, so it broadcasts and shows the
                    // final totals once.
                    synchronization.sendTeam()
                    synchronization.showTeamCoin()
                } catch (e: Exception) {
                    e.printStackTrace()
                    addLogcat("【报错】请求团队数据：$e")
                }
                addLogcat("[结束]请求团队数据")
            }

            override fun onFail(e: java.lang.Exception) {
                addLogcat("【报错】请求团队数据：$e")

            }
        })
    }
    //endregion

    //region 房间
    //加入房间
    fun httpLogin() {

        val p = Preference.getInstance()
        addLogcat("发送网络请求：joinClassRoom(userid = ${p.getUserId()} , lessonId = $lessonId)")

        val observable = HttpControl.getApiService().joinClassRoom(lessonId, p.getUserId()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The subscription is bound to this activity's lifecycle. Results go to HttpLoginSuccess
        // or HttpLoginError.
        observable.bindToLifecycle(this).subscribe(HttpLoginSuccess(this), HttpLoginError(this))
    }
    //endregion

}
