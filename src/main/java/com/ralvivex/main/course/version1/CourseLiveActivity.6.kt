package com.ralvivex.main.course.version1

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.h
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.m.AnswerRankingData
import com.ralvivex.main.m.RuleSelect
import com.ralvivex.main.m.YESNOQuestion
import java.lang.ref.WeakReference
import java.util.ArrayList

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener {
    private val weakCourseLiveActivity = WeakReference(this)
    val userController = UserController()
    /**
     * 同步消息处理
     */
    val messageController: MessageHandler

    inner class Synchronization {
        /**
         * Every message is handled on the main looper, so coin writes from 901 happen on the main
         * thread in send order. An unlisted what returns false and is left to the Handler's own
         * handleMessage.
         */
        var synchronizationHandler: Handler? = Handler(Looper.getMainLooper(), object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                when (msg.what) {
                    901 -> {
                        val agoraId = msg.arg1
                        val coin = msg.arg2
                        val playAnimation = msg.data.getBoolean("playAnimation")//是否播放动画
                        addLog("【901：展示（获取用户索引 + 设置金币）】" + agoraId + "号金币 " + coin + " 动画" + playAnimation)
                        // If agoraId has no user, the coin is dropped. playAnimation is read but
                        // only logged here.
                        userController.getUser(agoraId)?.coin = coin
                        return true
                    }
                    902 -> {
                        addLog("【902：展示团队金币】" + teamACoin + "队A - B队：" + teamBCoin)
                        return true
                    }
                    904 -> {
                        addLog("【904：展示用户名】")
                        return true
                    }
                    // 905 is consumed with no further action. It is the delayed message from
                    // questionEndShowCoin.
                    905 -> return true
                }
                return false
            }
        })
        var teamACoin = 0
        var teamBCoin = 0

        fun addLog(str: String) {
            this@CourseLiveActivity.addLogcat("[Synchronization 同步处理对象] -> $str")
        }

        fun questionEndShowCoin() {
            addLog("questionEndShowCoin（）")
            sendSelfCoin()
            userController.logUsersList()
            // The 1000 ms delay queues 905 behind the 901 and 902 messages already sent.
            synchronizationHandler?.sendEmptyMessageDelayed(905, 1000)
        }

        /**
         * @param msg 接收其他学生的趣金币
         */
        fun receiveOtherCoin(msg: StudentMessage) {
            addLog("接收趣金币 $msg")
            // Only messages with type "同步" and a matching name are applied. Everything else is
            // just logged.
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
                    // valueTime1 and valueTime2 are Long, so values outside the Int range are
                    // truncated by toInt.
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

        fun sendMineUserInfo() {
            val msg = StudentMessage()
            msg.device = "android - " + h.b() + " - " + h.c()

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
            // The message is serialized with fastjson, so the receiving side sees the field names
            // of StudentMessage.
            messageController.sendStudent(com.alibaba.fastjson.JSON.toJSONString(msg))
        }

        /**
         * 发送趣金币
         */
        fun sendSelfCoin() {
            val user = userController.getUser(userController.meAgoraId)
            // If the local user is not registered under meAgoraId, no coin message is sent.
            if (user != null) {
                val coin = user.coin
                val msg = StudentMessage()
                msg.device = "android - " + h.b() + " - " + h.c()

                msg.type = "同步"
                msg.name = "趣金币"
                msg.keyInt = "我的趣金币" //趣金币
                msg.valueInt = coin
                msg.studentAgoraId = userController.meAgoraId

                addLog("发送趣金币 $msg")
                messageController.sendStudent(com.alibaba.fastjson.JSON.toJSONString(msg))
            }
        }

        fun sendTeam() {
            val msg = StudentMessage()
            msg.device = "android - " + h.b() + " - " + h.c()

            msg.studentAgoraId = userController.meAgoraId                                        //用户ACgoraId
            msg.type = "同步"
            msg.name = "团队得分信息"

            msg.keyTime1 = "A队"
            // The Int scores are widened to Long for the message. receiveTeam narrows them back
            // with toInt.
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

            // setCoin and showCoinAnimation differ only in the playAnimation flag. Both defer the
            // update to handler message 901 instead of writing the coin directly.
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
            addLog("synchronizationHandler.sendMessage(902)")
            // This only posts 902. The handler reads teamACoin and teamBCoin when it runs, so it
            // sees any change made before then.
            synchronizationHandler?.sendEmptyMessage(902)

            addLog("展示团队A趣金币 " + teamACoin + ",展示团队B趣金币 " + teamBCoin)
        }

        /**
         * 展示用户名
         */
        fun showUserInfo(agoraId: Int) {
            addLog("展示用户名")
            val message = Message.obtain()
            message.what = 904
            message.arg1 = agoraId
            synchronizationHandler?.sendMessage(message)
        }
    }

    inner class YESNOTopic(yesnoQuestion: YESNOQuestion?) {
        var currentStartTime: Long = 0
            private set
        var participation = false
            private set
        var resultTimeList: ArrayList<AnswerRankingData>? = null
            private set
        var yesnoQuestion: YESNOQuestion? = yesnoQuestion
            private set
        var myAnswerResult: String = ""
            private set

        fun addLog(title: String, str: String) {
            this@CourseLiveActivity.addLogcat("[做题环节] -> [YESNO题环节] -> [$title] -> $str")
        }

        /**
         * 根据选左/选右与名次，从题目规则中取得金币数
         */
        fun getCoinRule_YESNO(chooseLeft: Boolean, ranking: Int): Int {
            // The property is copied to a local so that the null check allows a smart cast.
            val yesnoQuestion = this.yesnoQuestion
            var coin = 0
            if (yesnoQuestion == null) {
                addLog("金币规则环节", "关键参数为空 yesnoQuestion = null 返回 0金币")
                return 0
            }
            val rule = yesnoQuestion.rule
            addLog("金币规则环节", "金币规则： $rule")
            // A null or empty rule, a rule that fails to parse, or a parse that returns null all
            // leave coin at 0. Ranking is 0-based: 0 selects first and 3 selects fourth. Any other
            // ranking also gives 0, so with chooseLeft and ranking 2 the result is left.third.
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

        fun receviceStudent_YESNO_result(agoraId: Int, correct: Boolean, answerTime: Long, teamColor: String,
                                         avater: String?, username: String?) {
            addLog("接收处理消息环节", "【开始】 处理接收消息")
            // All three must be non-null: the activity's yesnoTopic, this question, and the result
            // list. Otherwise the result is only logged and dropped.
            if (this@CourseLiveActivity.yesnoTopic != null && yesnoQuestion != null && resultTimeList != null) {
                addLog("接收处理消息环节", "【开始2】将用户 " + agoraId + "插入 答题时间先后顺序列表")
                addLog("接收处理消息环节", "【开始1】 展示答题时间先后顺序列表：")
                for (item in resultTimeList!!) {
                    addLog("接收处理消息环节",
                            "名次 = [" + item.ranking + "] ， 用时 = " + item.answerTime + " ， 用户 = " + item.username)
                    // An agoraId that is already in the list is ignored. The first result received
                    // for a user is kept, and later ones neither replace it nor play the sound.
                    if (item.agoraId == agoraId) {
                        addLog("接收处理消息环节", agoraId.toString() + "重复")
                        runOnUiThread { }
                        addLog("接收处理消息环节", "【结束】 处理接收消息")
                        return
                    }
                }
                addLog("接收处理消息环节", "【结束1】 展示答题时间先后顺序列表")
                val data = AnswerRankingData()
                data.setAgoraId(agoraId)
                data.setCorrect(correct)
                // The ranking is the 0-based arrival order and is never reassigned after the sort
                // below. If two entries are already in the list, a new one gets ranking 2 even
                // when its answerTime is the smallest and the sort moves it to the front.
                data.setRanking(resultTimeList!!.size)
                data.setAnswerTime(answerTime)
                data.setColor(teamColor)
                // A null avatar is stored as an empty string, but a null username is stored as
                // null.
                data.setAvater(avater ?: "")
                data.setUsername(username)
                resultTimeList!!.add(data)
                addLog("接收处理消息环节", "插入列表:")
                addLog("接收处理消息环节",
                        "名次 = [" + data.ranking + "] ， 用时 = " + data.answerTime + " ， 用户 = " + data.username)
                this@CourseLiveActivity.musicController.playSound4asset("答题时间内弹出完成用户头像.mp3",
                        "[做题环节] -> [YESNO题环节] -> [接收处理消息环节] -> ")
                addLog("接收处理消息环节", "采用 答题时间 排序")
                // sortBy is stable, so entries with equal answerTime keep their arrival order. The
                // list order then follows answer time, not the stored ranking.
                resultTimeList!!.sortBy { it.answerTime }
                addLog("接收处理消息环节", "【结束2】插入 答题时间先后顺序列表: ")
                runOnUiThread { }
                addLog("接收处理消息环节", "【结束】 处理接收消息")
                return
            }
            addLog("接收处理消息环节",
                    "关键参数为空 \nyesnoTopic = " + this@CourseLiveActivity.yesnoTopic
                            + "\n yesnoQuestion = " + yesnoQuestion + "\n resultTimeList = " + resultTimeList)
        }
    }
}
