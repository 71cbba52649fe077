package com.ralvivex.main.course.version1

import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.h
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SpeakGameController
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.m.AnswerRankingData
import com.ralvivex.main.m.CourseUser
import com.ralvivex.main.m.QuestionResponseQuestion
import com.ralvivex.main.m.RuleSound
import com.ralvivex.main.m.SoundQuestion
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener {


    //******************************************    变量声明    *****************************************//

    private lateinit var weakCourseLiveActivity: WeakReference<CourseLiveActivity>
    private lateinit var messageController: MessageHandler

    //******************************************    变量声明    *****************************************//

    //******************************************    内部类 - 我是分割线    *********************************************//

    /** 题目：语音题   团队形式*/
    inner class TeamSoundTopic(
            var soundQuestion: SoundQuestion? = null) {

        /** 同学答题结果列表 */
        var resultTimeList: ArrayList<AnswerRankingData>? = null  //存放mvp结果列表

        /** 日志 */
        fun addLog(title: String, str: String) {
            addLogcat("[做题环节] -> [团队语音题环节] -> [${title}] -> $str")
        }

        /** 获取金币实现 */
        fun getCoinRule_Sound(currentStarCounnt: Int): Int {

            // Without a question there are no rules to look up, so no coins are awarded.
            if (soundQuestion == null) {
                addLog("金币规则环节", "关键参数为空 soundQuestion = null 返回 0金币")
                return 0
            }

            var ruleSoundStr = soundQuestion?.rule
            addLog("金币规则环节", "金币规则： $ruleSoundStr")

            // A null or empty rule string falls through to the 0 result without parsing.
            if (ruleSoundStr?.isNotEmpty() == true) {
                try {
                    var ruleSoundList = JSON.parseArray(ruleSoundStr, RuleSound::class.java)
                    if (ruleSoundList != null && ruleSoundList.isNotEmpty()) {
                        for (ruleRaceCoin in ruleSoundList) {
                            // A rule that is missing min, max or coin is skipped rather than
                            // treated as an error.
                            if (!ruleRaceCoin.min.isNullOrEmpty() &&
                                    !ruleRaceCoin.max.isNullOrEmpty() &&
                                    !ruleRaceCoin.coin.isNullOrEmpty()) {

                                // A value that is not a number makes toInt throw. The catch below
                                // then ends the whole scan and returns 0, even if a later rule
                                // would have matched.
                                val min_Int = ruleRaceCoin.min.toInt()
                                val max_Int = ruleRaceCoin.max.toInt()

                                // Both bounds are inclusive, and rules are checked in list order,
                                // so where ranges overlap the first match wins. With rules [{min
                                // "0", max "2", coin "5"}, {min "2", max "3", coin "8"}], a count
                                // of 2 gives 5 and a count of 3 gives 8.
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
                            // This check requires the star field instead of coin, so a rule that
                            // has only a coin value never yields a star.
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
            // resultTimeList stays null until start() creates it, so results that arrive before
            // start(), or after the activity is gone, are only logged and dropped.
            if (weakCourseLiveActivity.get() != null && weakCourseLiveActivity.get()?.isDestroyed != true && teamSoundTopic != null && soundQuestion != null && resultTimeList != null) {
                addLog("接收消息环节", "【开始】mvp列表：")

                //遍历此list 去重复
                for (ranking in resultTimeList!!) {
                    addLog("接收消息环节", "名次 = ${ranking.ranking},  队伍 = ${ranking.color} , 用户 = ${ranking.username} ")
                    //TODO 有重复agoraID的用户
                    if (ranking.agoraId == agoraId) {
                        addLog("接收消息环节", "去重复 agoraId = $agoraId已经存在列表中")
                        return
                    }
                }
                addLog("接收消息环节", "【结束】mvp列表")


                //组合一个 排名数据类
                var answerRankingData = AnswerRankingData()

                answerRankingData.agoraId = agoraId

                answerRankingData.correct = correct

                // The rank is the list size before this entry is added, so it follows arrival
                // order: the first result gets 0, and with two entries already stored the next one
                // gets 2.
                answerRankingData.ranking = resultTimeList!!.size
                answerRankingData.color = teamColor
                // A null avatar is stored as an empty string, which keeps the field non-null for
                // readers of the list.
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
            getMessageController().sendStudent(JSON.toJSONString(StudentMessage().apply {
                device = "android - ${h.b()} - ${h.c()}"
                type = "答题"
                name = "语音题"

                studentAgoraId = agoraId

                //答案是否是三星
                keyTime2 = "答案是否是三星(0=三星/1=非三星)"
                // The encoding is inverted from the boolean: 0 means three stars and 1 means
                // fewer.
                valueTime2 = if (correct) 0 else 1

                keyStr2 = "用户名"
                valueStr2 = username

                keyStr = "头像"
                valueStr = avatar ?: ""

                //队伍颜色
                keyInt = "队伍颜色(0=red/1=blue)"
                // Any color other than exactly "red" is sent as 1.
                valueInt = if (teamColor == "red") 0 else 1
            }))
        }

        /** 开始答题， 由线程切到主线程 */
        fun start() {
            addLog("start环节", "start() 开始执行")
            // Each start() replaces the list with a new empty one, so ranks restart at 0 for every
            // round and results from the previous round are discarded.
            resultTimeList = ArrayList<AnswerRankingData>()     //新建列表
            addLog("start环节", "创建 同学结果返回列表 resultTimeList = ArrayList()")

            addLog("start环节", "题目详情:   $soundQuestion")
            addLog("start环节", "从 线程（${Thread.currentThread().name}） 切到 主线程")
            // The round is started on the UI thread. If the activity has already been collected,
            // the round is silently skipped.
            runOnUiThread {
                //主线程中 - 开始团队做题
                val courseLiveActivity = weakCourseLiveActivity.get()
                if (courseLiveActivity != null) {
                    courseLiveActivity.startTeamSoundRound()
                }
            }
        }
    }

    /** 题目：语音题   个人形式*/
    inner class PersonSoundTopic(
            var soundQuestion: SoundQuestion? = null) {

        /** 日志 */
        fun addLog(title: String, str: String) {
            addLogcat("[做题环节] -> [个人语音题环节] -> [${title}] -> $str")
        }

        /** 开始答题， 由线程切到主线程 */
        fun start() {
            addLog("start环节", "start() 开始执行")
            addLog("start环节", "题目详情:   $soundQuestion")
            addLog("start环节", "从 线程（${Thread.currentThread().name}） 切到 主线程")
            runOnUiThread {
                //主线程中 - 开始个人做题
                val courseLiveActivity = weakCourseLiveActivity.get()
                if (courseLiveActivity != null) {
                    courseLiveActivity.startPersonSoundRound()
                }
            }
        }
    }


    /** 题目：抢答（简答） */
    inner class QuickResponse(
            var question: QuestionResponseQuestion?) {


        /** 是否允许抢答动作 */
        var allowedRace = false

        /** 第一个成功抢答的学生 */
        var firstUser: CourseUser? = null //当前答题的学生信息

        /** 是否获取当前的抢答结果（是否等到学生回来回复题目答案） */
        var getResult = false //获取抢答结果

        /** 抢答状态 */
        private var status = AtomicInteger(0)

        /** 日志 */
        fun addLog(title: String, str: String) {
            addLogcat("[做题环节] -> [抢答题环节] -> [${title}] -> $str")
        }

        /** 抢答回调, 做抢答动作会调此callback */
        fun createRaceCallbcak(): SpeakGameController {
            return object : SpeakGameController {
                override fun createPracticeInteraction(): PracticeInteraction {
                    return PracticeInteraction(CourseLiveActivity::class.java, object : PracticeInteraction.PracticeInteractionCallback {
                        override fun onStartSpeechRecognition(c: Context?) {
                            addLog("createRaceCallbcak环节", "onStartSpeechRecognition() 抢答回调 ")
                            checkIsCanRace()
                        }

                        override fun onFinishSpeechRecognition(
                                singleResultStr: SingleResultStr?) {
                            addLog("createRaceCallbcak环节", "onFinishSpeechRecognition() 抢答回调 结束")

                            //当前是获取答题结果状态
                            if (getResult) {
                                if (singleResultStr != null) {
                                    startReplyRace(singleResultStr.isEnergyEnough,
                                            singleResultStr.isGradeQualification,
                                            singleResultStr)
                                    addLog("createRaceCallbcak环节", "调用  reply(isEnergyEnough=${singleResultStr.isEnergyEnough} ,isGradeQualification= ${singleResultStr.isGradeQualification} , appANSFileName=${singleResultStr.appANSFileName} , url=${singleResultStr.url})")
                                }
                            } else {    //后续操作是抢答
                                if (singleResultStr != null) {
                                    startRaceByStudent()
                                }
                            }

                        }

                        // Returning false tells the interaction not to continue after one
                        // recognition.
                        override fun isContinue(): Boolean {
                            return false
                        }
                    })
                }
            }
        }
        /** 获取抢答规则金币实现 */
        fun getCoinRule_race(currentStarCounnt: Int): Int {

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
                            // Rules here must have min, max and star, and the value returned comes
                            // from star.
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

    }

}
