/*
 * Starts a yes/no question. It checks that the activity is alive and the topic state is present,
 * presets the student's answer as wrong, then shows the question in the courseware view along with
 * a callback object. The callback's selectItemClick records the choice, plays a sound, times the
 * answer, and sends and applies the student's result. Its progressBarEnd fills resultTimeList with
 * users who did not answer, shows the ranking and plays an animation sound. Its end shows the team
 * result, schedules YesnoTopicEndTask and syncs coins. All three read and update state held on
 * topic.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R
import com.ralvivex.main.callback.ItemSelectCallback
import com.ralvivex.main.m.AnswerRankingData

/**
 * 做题环节启动入口: 启动YESNO来做题环节
 *
 */
class YesNoTopicStartRunnable(val topic: CourseLiveActivity.YESNOTopic) : Runnable {

    override fun run() {
        // Stops when the activity reference is cleared or isDestroyed is true; a null isDestroyed
        // also fails the != false test and stops the run.
        if(topic.activity.weakCourseLiveActivity.get() == null
                || topic.activity.weakCourseLiveActivity.get()?.isDestroyed != false)return
        val thread = Thread.currentThread()
        topic.addLog("start环节", "到达主线程" + thread.name)

        // The question, the result list and the activity's topic are dereferenced with !! further
        // on, so any null here ends the run before the view is shown.
        if (topic.activity.yesnoTopic == null || topic.yesnoQuestion == null || topic.resultTimeList == null) {
            topic.addLog("start环节", "关键参数为空 \nyesnoTopic = "+topic.activity.yesnoTopic+"\n yesnoQuestion = "+topic.yesnoQuestion+"\n resultTimeList = "+topic.resultTimeList)
            return
        }

        // Before any choice, myAnswerResult holds the opposite of the right answer: an answer of
        // "yes" gives "no", and any other or missing answer gives "yes". A student who never taps
        // therefore counts as wrong.
        with(topic.activity) {
            //未作答时默认记为错误答案
            topic.myAnswerResult = if (topic.yesnoQuestion?.answer ?: "" == "yes") "no" else "yes"
            //注册到弹框中的回调接口
            val itemSelectCallback = object : ItemSelectCallback {
                override fun end() {
                    //显示所有人结果
                    topic.addLog("回调勋章结束环节", "【开始】end()")
                    topic.addLog("回调勋章结束环节", "展示团队反馈界面")
                    topic.showYESNO_AllPeopleGetResult()

                    // Falls back to 2000 ms when the question gives no display time; the same
                    // value delays YesnoTopicEndTask below.
                    val showAllPeopleTime = topic.yesnoQuestion?.showAllPeopleTime ?: 2000L
                    topic.addLog("回调勋章结束环节", "获取展示团队反馈界面的时间 $showAllPeopleTime")

                    // The question ends after the team result was shown; nothing is posted if handler is null.
                    handler?.postDelayed(YesnoTopicEndTask(this@YesNoTopicStartRunnable), showAllPeopleTime) //延迟执行

                    topic.addLog("回调勋章结束环节", "发送一个延迟 ${showAllPeopleTime}ms的Message）")
                    topic.addLog("回调勋章结束环节", "同步趣金币")
                    synchronization.questionEndShowCoin()
                    topic.addLog("回调勋章结束环节", "【结束】end()")
                }

                override fun progressBarEnd(select: String) {
                    topic.addLog("回调进度条结束环节","【开始】 progressBarEnd()")
                    topic.addLog("回调进度条结束环节", "补全答题进度头像列表")
                    if (topic.resultTimeList == null){
                        topic.addLog("回调进度条结束环节", "关键参数为空 resultTimeList == null")
                        return
                    }

                    topic.addLog("回调进度条结束环节", "【开始A】 遍历A队用户信息： ")
                    // Every known user missing from resultTimeList is appended as a wrong answer,
                    // so the ranking shown later covers every user, not only those who answered.
                    userController.users.values.forEach {                       //遍历A队用户信息
                        val studentagroaid = it.agoraId
                        topic.addLog("回调进度条结束环节","【开始1】遍历用户信息： $it")
                        var isanswer = false
                        topic.resultTimeList!!.forEach {
                            // Here the inner it is a ranking entry; an agoraId match anywhere in
                            // the list marks the user as answered.
                            if (studentagroaid == it.agoraId) isanswer = true
                        }
                        topic.addLog("回调进度条结束环节", "此用户(${it.userName}) ${if (isanswer) "完成答题" else "未完成"}")
                        if (!isanswer) {
                            val item = AnswerRankingData()
                            item.agoraId = it.agoraId
                            item.isCorrect = false
                            // Rank is the list size before the add, so missing users follow the
                            // answerers in iteration order: with 3 answers, the first missing user
                            // gets 3 and the next gets 4.
                            item.ranking = topic.resultTimeList!!.size
                            // Unanswered users are charged the full question time.
                            item.answerTime = topic.yesnoQuestion!!.time
                            item.color = it.teamcolor
                            item.avater = it.avater
                            item.username = it.userName

                            topic.resultTimeList!!.add(item)
                            addLogcat("此用户($item) 插入 答题进度头像列表的最后")
                        }
                        topic.addLog("回调进度条结束环节", "【结束1】遍历此用户")
                    }
                    topic.addLog("回调进度条结束环节", "【结束A】 遍历A队用户信息")

                    topic.addLog("回调进度条结束环节", "【开始】答题时间先后顺序排序: ")
                    // Only logs each entry's index, answer time and name in the current list
                    // order; the list itself is not reordered here.
                    if (!topic.resultTimeList.isNullOrEmpty()) {
                        val size = topic.resultTimeList!!.size
                        for (index in 0 until size) {
                            val item = topic.resultTimeList!![index]
                            addLogcat("名次 = [" + index + "]， 用时 = " + item.answerTime + " ， 用户 = " + item.username)
                        }
                    }
                    topic.addLog("回调进度条结束环节","【结束】答题时间先后顺序排序")

                    topic.addLog("回调进度条结束环节","调用控件展示 答题进度头像列表 size=（"+topic.resultTimeList?.size+"）")
                    findViewById<CourseWareView>(R.id.functionalzone196).showRanking(topic.resultTimeList)

                    showDebugToast("YESNO题: 选中了 $select")
                    // The animation sound depends on the select passed to this callback, compared
                    // with the right answer.
                    val music = if (select == topic.yesnoQuestion?.answer)
                    //播放答对音效
                        "Excellent 动画效果.mp3"
                    else
                        "Nice try 动画效果.mp3"

                    musicController.playBGM4asset(music, "[做题环节] -> [YESNO题环节] -> [回调进度条结束环节] -> ")

                    topic.addLog("回调进度条结束环节","【结束】 progressBarEnd()")
                }

                /**
                 * 选中答案的回调
                 * @param nowtime 答题时刻时间戳
                 * @param select 选中的答案
                 */
                override fun selectItemClick(nowtime: Long, select: String?) {
                    topic.addLog("回调selectItemClick环节","【开始】 selectItemClick(nowtime: $nowtime, select = $select) ")

                    // The start-time checks are repeated here because the callback reads the same
                    // state again whenever it is invoked.
                    if(weakCourseLiveActivity.get() == null
                            || weakCourseLiveActivity.get()?.isDestroyed ?: false
                            || topic.activity.yesnoTopic == null
                            || topic.yesnoQuestion == null
                            || topic.resultTimeList == null) {
                        topic.addLog("回调selectItemClick环节", "关键参数为空 \nweakCourseLiveActivity.get() =" + weakCourseLiveActivity.get()
                                + "\nweakCourseLiveActivity.get()?.isDestroyed =" + weakCourseLiveActivity.get()?.isDestroyed
                                + "\nyesnoTopic =" + topic.activity.yesnoTopic
                                + " \nyesnoQuestion =" + topic.yesnoQuestion
                                + " \nresultTimeList =" + topic.resultTimeList)
                        return
                    }

                    // participation and myAnswerResult replace the default wrong answer set at
                    // start; a null select is stored as an empty string.
                    topic.participation = true
                    topic.myAnswerResult = select ?: ""
                    topic.addLog("回调selectItemClick环节", "记录本人选择的答案 (${topic.myAnswerResult})")

                    val music = if (select == topic.yesnoQuestion?.answer)
                        //播放答对音效
                        "回答正确.mp3"
                    else
                        "回答错误.mp3"

                    musicController.playSound4asset(music, "[做题环节] -> [YESNO题环节] -> [回调selectItemClick环节] -> ")

                    //回调时延 = (当前时间) - (客户端记录的超时开始时间)
                    val nowTiem = nowtime - topic.currentStartTime
                    // Elapsed time is the callback's timestamp minus topic.currentStartTime; for
                    // example, 15000 minus 12000 gives 3000, in the timestamps' own units.
                    topic.addLog("回调selectItemClick环节","答题耗时：$nowTiem")
                    //判断正确错误和时间
                    val correct = select == topic.yesnoQuestion!!.answer

                    topic.addLog("回调selectItemClick环节","答题是否正确：${if (correct) "正确" else "错误"}")

                    //同步答案并且回馈到界面上
                    topic.addLog("回调selectItemClick环节","同步答案 --- 发送本人的答题信息（agoraid = ${userController.meAgoraId}, correct = $correct,  red,  avatar = ${userController.me.avater},   userName=${userController.me.userName}）")
                    // The student's own result is broadcast with the team color fixed to "red". It
                    // is then applied locally through the same receive method that
                    // YesNoReceiveRunnable uses for classmates.
                    topic.sendStudent_YESNO_result(userController.meAgoraId, correct, nowTiem, "red", userController.me.avater, userController.me.userName)

                    topic.addLog("回调selectItemClick环节","同步答案 --- 收到本人的答题信息")
                    topic.receviceStudent_YESNO_result(userController.meAgoraId, correct, nowTiem, "red", userController.me.avater, userController.me.userName)

                    topic.addLog("回调selectItemClick环节","【结束】 selectItemClick(nowtime: $nowtime, select = $select) ")
                }
            }
            //展示YesOrNo
            topic.addLog("start环节", "展示题目 调用functionalzone196.show_YesOrNo（${topic.yesnoQuestion?.answer},  ${topic.yesnoQuestion?.time} ,  ${topic.yesnoQuestion?.showMedalTime}）")
            // The !! reads are covered by the null check at the start. The view gets the right
            // answer, the time limit, the medal display time and the callback above.
            findViewById<CourseWareView>(R.id.functionalzone196).show_YesOrNo(topic.yesnoQuestion!!.answer, topic.yesnoQuestion!!.time, topic.yesnoQuestion!!.showMedalTime, itemSelectCallback)
        }
    }
}
