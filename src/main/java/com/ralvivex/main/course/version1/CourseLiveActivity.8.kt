package com.ralvivex.main.course.version1

import android.os.Handler
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.h
import com.ralvivex.main.R
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.m.ABQuestion
import com.ralvivex.main.m.AnswerRankingData
import com.ralvivex.main.m.AnswerTeamResultData

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener  {

    var handler: Handler? = null

    inner class ABTopic(abQuestion: ABQuestion? = null) {

        var myAnswerResult: String = ""

        var resultTimeList: ArrayList<AnswerRankingData>? = null

        var abQuestion: ABQuestion? = abQuestion

        var currentStartTime: Long = 0

        var participation = true

        fun receviceStudent_AB_result(
            agoraId: Int,
            correct: Boolean,
            time: Long,
            teamColor: String,
            avatar: String?,
            userName: String?
        ) {
            addLog("接收处理消息环节", "【开始】 处理接收消息")
            // Until start() creates resultTimeList, incoming results are dropped here.
            if (abTopic == null || abQuestion == null || resultTimeList == null) {
                addLog(
                    "接收处理消息环节",
                    "关键参数为空 \nabTopic = $abTopic\n yesnoQuestion = $abQuestion\n resultTimeList = $resultTimeList"
                )
                return
            }

            addLog("接收处理消息环节", "【开始2】将用户 " + agoraId + "插入 答题时间先后顺序列表")
            addLog("接收处理消息环节", "【开始1】 展示答题时间先后顺序列表：")

            // The first report for an agoraId wins. Later duplicates return before insertion,
            // sound or UI refresh.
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
            // ranking is the list size before the add, so it records 0-based arrival order. The
            // third arrival gets 2. The sort below reorders the list but leaves this field as it
            // is.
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
            // Sorting only matters once a second entry exists.
            if (resultTimeList!!.size > 1) {
                resultTimeList!!.sortWith(ReceviceStudentAbResultSort())
            }

            addLog("接收处理消息环节", "【结束2】将用户 " + agoraId + "插入 答题时间先后顺序列表")
            // The list view is refreshed on the UI thread, because this method also runs from
            // handler callbacks.
            runOnUiThread(ReceviceStudentAbResult2(this))
            addLog("接收处理消息环节", "【结束】 处理接收消息")
        }


        fun sendStudent_AB_result(
            agoraId: Int,
            correct: Boolean,
            time: Long,
            teamColor: String,
            avatar: String?,
            userName: String?
        ) {
            val msg = StudentMessage()
            msg.device = "android - " + h.b() + " - " + h.c()
            msg.type = "答题"
            msg.name = "AB题"
            msg.studentAgoraId = agoraId
            msg.keyTime2 = "答案是否正确(0=正确/1=错误)"
            // The correctness flag is sent as 0 for correct and 1 for wrong, as the key text
            // describes.
            msg.valueTime2 = if (correct) 0L else 1L
            msg.keyTime1 = "答题时间(ms)"
            msg.valueTime1 = time
            msg.keyStr2 = "用户名"
            msg.valueStr2 = userName
            msg.keyStr = "头像"
            msg.valueStr = if (avatar == null) "" else avatar
            msg.keyInt = "队伍颜色(0=red/1=blue)"
            // Any colour other than "red" is encoded as 1.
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
            // The counters start at -1 so the pre-increment gives each team a 0-based index in
            // resultTimeList order. For example, red, blue, red gives idx 0, 0, 1.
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
                        data.idx = ++aPersonCount
                        addLog("团队反馈环节",
                            "A队  名次 = " + data.idx + " 用户 = " + data.name + " 累计金币 = " + userController.getUser(agoraId)?.coin
                        )
                        // myRank is only picked up in the red branch. A user on the blue team
                        // leaves myRank null.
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

            // Only a participating user uploads an answer. Both branches still show the team
            // result list.
            if (participation) {
                addLog("团队反馈环节", "结算本题趣金币： ")
                val addCoin = getCoinRule_AB(
                    myAnswerResult == "left",
                    if (myRank?.idx == null) 3 else myRank.idx!!
                )

                addLog("团队反馈环节", "结算本人趣金币 本题金币$addCoin ")
                // The stored coin total is only rewritten when this question changes it.
                if (addCoin != 0) {
                    addLog("团队反馈环节", "本人趣金币数据： " + userController.me.coin)
                    userController.mineCoin = userController.me.coin + addCoin
                    addLog("团队反馈环节", "本人趣金币数据修改： " + userController.me.coin)
                    addLog("团队反馈环节", "趣金币变化标示 synchronization.changeMyCoin = $addCoin")
                }

                addLog("团队反馈环节", "调用控件展示 团队反馈列表")
                findViewById<CourseWareView>(R.id.functionalzone196).show_ABTeamTeamResult(abResultList)

                addLog(
                    "团队反馈环节",
                    "上传答案 questionID = $questionID (${if (participation) "" else "未"}参与) ，结果 = ${myRank?.result} 金币 = $addCoin"
                )
                // The correctness sent is taken from myRank. It is false whenever myRank is null.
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

            // currentStartTime marks when this question began.
            currentStartTime = System.currentTimeMillis()
            addLog(
                "start环节",
                "创建 同学结果返回列表 resultTimeList = ArrayList()"
            )
            // Each start() replaces the list, dropping results from any earlier run.
            resultTimeList = ArrayList<AnswerRankingData>()

            //展示题目
            addLog("start环节", "题目详情:   $abQuestion")

            val currentThread = Thread.currentThread()
            addLog(
                "start环节",
                "从 线程（" + currentThread.name   + "） 切到 主线程"
            )

            // myAnswerResult is set to the side opposite the question's answer string. It is read
            // later as a left/right flag when the coins are settled.
            myAnswerResult = if (abQuestion?.answer ?: "" == "left") {
                "right"
            } else {
                "left"
            }

            runOnUiThread(StartAbResult1(this))

            //获取B队答题信息
            addLog("start环节", "【开始】B队答题处理： ")
            val tid = abQuestion?.id
            if (tid != null) {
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

                            // Only team B answers with a time under the question time are
                            // replayed. Each one is posted with its own answer time as the delay
                            // in ms, so they arrive in the same order and spacing as they were
                            // recorded. If handler is null, nothing is scheduled.
                            if (time < questionTime) {
                                handler?.postDelayed({
                                    // Replayed answers go through the same receive path as live
                                    // ones, tagged "blue", so the duplicate check and sorting
                                    // apply to them too.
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

}
