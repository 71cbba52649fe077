/*
 * Handles the three callbacks the AB question view makes during one question, reading and writing
 * shared state through start.topic. selectItemClick records the user's choice, plays a right or
 * wrong sound, and both sends and locally applies the user's result. progressBarEnd adds a
 * placeholder entry for each user missing from resultTimeList, shows the ranking and plays an
 * animation sound. end shows the team result, syncs coins and posts EndRunnable after a delay;
 * once that runnable clears abQuestion and resultTimeList, the first two callbacks return early.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R
import com.ralvivex.main.callback.SelectCallback
import com.ralvivex.main.m.AnswerRankingData

/**
 * Keeps the StartRunnable that created it, and EndRunnable reaches the topic through this start
 * property.
 */
internal class ABTopicCallback(val start: StartRunnable) : SelectCallback {

    override fun end() {
        // 展示团队反馈界面，延迟 showAllPeopleTime 后执行结束逻辑，并同步趣金币
        start.topic.addLog("回调勋章结束环节", "【开始】end()")
        start.topic.addLog("回调勋章结束环节", "展示团队反馈界面")
        start.topic.showAB_AllPeopleGetResult()
        // 团队反馈界面的展示时间
        val showAllPeopleTime = start.topic.abQuestion?.showAllPeopleTime ?: 2000L
        start.topic.addLog("回调勋章结束环节", "获取展示团队反馈界面的时间 $showAllPeopleTime")


        val end = EndRunnable(this)
        // If handler is null nothing is posted, so EndRunnable does not run and the question state
        // stays set.
        start.topic.courseActivity.handler?.postDelayed(end, showAllPeopleTime)
        start.topic.addLog("回调勋章结束环节","发送一个延迟 ${showAllPeopleTime}ms的Message）")

        start.topic.addLog("回调勋章结束环节", "同步趣金币")
        // Coins sync right away, before the delayed EndRunnable asks the live activity for coins.
        start.topic.courseActivity.synchronization.questionEndShowCoin()


        start.topic.addLog("回调勋章结束环节", "【结束】end()")

    }

    override fun progressBarEnd(select: String) {
        // 进度条动画结束后回调：补全答题进度头像列表，展示排名，并播放对应的动画音效
        start.topic.addLog("回调进度条结束环节", "【开始】 progressBarEnd()")
        start.topic.addLog("回调进度条结束环节", "补全答题进度头像列表")
        // 将没有回答问题的用户从全部用户信息列表中挑选出来，并塞入 resultTimeList 中
        val resultTimeList = start.topic.resultTimeList

        // A null list means the question state is already cleared, so the method logs and skips
        // the ranking and sound as well.
        if (resultTimeList == null) {
            start.topic.addLog("回调进度条结束环节", "关键参数为空 " + "resultTimeList == $resultTimeList")
            return
        } else {
            start.topic.addLog("回调进度条结束环节", "【开始A】 " + "遍历A队用户信息： ")
            // For each known user, a linear scan of resultTimeList by agoraId decides whether that
            // user already has an entry.
            for ((_, value) in start.topic.courseActivity.userController.users) {
                val agoraId = value.agoraId
                start.topic.addLog("回调进度条结束环节", "【开始1】" + "遍历用户信息： $value")
                var isInclude = false
                resultTimeList.forEach {
                    if (agoraId == it.agoraId) {
                        isInclude = true
                    }
                }
               start.topic.addLog("回调进度条结束环节", "此用户(${value.userName}) " + (if (isInclude) {
                    "完成答题"
                } else {
                    "未完成"
                }))

                if (!isInclude) {
                    val answerRankingData = AnswerRankingData()
                    answerRankingData.agoraId=value.agoraId
                    answerRankingData.isCorrect = false
                    // Ranking is the list size before this add, so placeholders get consecutive
                    // ranks after the existing entries: with 3 entries, the first missing user
                    // gets 3 and the next gets 4.
                    answerRankingData.ranking = resultTimeList.size
                    // 未完成用户的答题耗时记为本题的答题时间
                    answerRankingData.answerTime = start.topic.abQuestion!!.time
                    answerRankingData.color = value.teamcolor
                    answerRankingData.avater = value.avater
                    answerRankingData.username = value.userName

                    resultTimeList.add(answerRankingData)

                    start.topic.courseActivity.addLogcat("此用户(${answerRankingData}) 插入 答题进度头像列表的最后")
                }
                start.topic.addLog("回调进度条结束环节", "【结束1】遍历此用户" )
            }
            // 答题进度条排名
            start.topic.addLog("回调进度条结束环节", "【结束A】 遍历A队用户信息")
            start.topic.addLog("回调进度条结束环节", "【开始】答题时间先后顺序排序: ")
            if (start.topic.resultTimeList.isNullOrEmpty()) {

            } else {
                // Logs each entry with its index in the list's current order and leaves the list
                // unchanged.
                val iterator = start.topic.resultTimeList!!.iterator()

                var count = 0
                while (iterator.hasNext()) {
                    val answerRankingData = iterator.next()
                    start.topic.courseActivity.addLogcat("名次 = [$count]， 用时 = ${answerRankingData.answerTime} ， 用户 = ${answerRankingData.username}")
                    count++
                }
            }
            // end 答题进度条排名
            start.topic.addLog("回调进度条结束环节", "【结束】答题时间先后顺序排序")

        }
        // end - 补全答题进度头像列表

        // —————— 调用控件展示 答题进度头像列表   ——————
        start.topic.addLog("回调进度条结束环节", "调用控件展示 答题进度头像列表 size=（${start.topic.resultTimeList?.size}）")
        start.topic.courseActivity.findViewById<CourseWareView>(R.id.functionalzone196).showRanking(start.topic.resultTimeList) // 展示排名
        //播放回答正确、错误动画
        val s = if (select == start.topic.abQuestion?.answer) {
            "Excellent 动画效果.mp3"
        } else {
            "Nice try 动画效果.mp3"
        }
        // The file depends on whether select equals abQuestion's answer; when abQuestion is null
        // the Nice try file plays.
        start.topic.courseActivity.musicController.playBGM4asset(s, "[做题环节] -> [AB题环节] -> [回调进度条结束环节] -> ")
        start.topic.addLog("回调进度条结束环节", "【结束】 progressBarEnd()")

    }

    override fun selectItemClick(nowtime: Long, select: String?) {

        start.topic.addLog("回调selectItemClick环节", "【开始】 selectItemClick(nowtime: $nowtime, select = $select) ")

        // A missing or destroyed activity, or a null abTopic, abQuestion or resultTimeList, makes
        // a click only log and return, so clicks after EndRunnable has cleared the state do
        // nothing.
        if (start.topic.courseActivity.weakCourseLiveActivity.get() == null || start.topic.courseActivity.weakCourseLiveActivity.get()?.isDestroyed == true || start.topic.courseActivity.abTopic == null || start.topic.abQuestion == null || start.topic.resultTimeList == null) {
            start.topic.addLog("回调selectItemClick环节", "关键参数为空 \n" + "weakCourseLiveActivity.get() =${start.topic.courseActivity.weakCourseLiveActivity.get()}\n" + "weakCourseLiveActivity.get()?.isDestroyed =${start.topic.courseActivity.weakCourseLiveActivity.get()?.isDestroyed}\n" + "abTopic =${start.topic.courseActivity.abTopic} \n" + "abQuestion =${start.topic.abQuestion} \n" + "resultTimeList =${start.topic.resultTimeList}")

            return
        }

        // 记录本人的选择，并播放选择后的声音效果
        start.topic.participation = true
        // A null select is stored as an empty string, while the sound and isCorrect compare the
        // raw select value.
        start.topic.myAnswerResult = select ?: ""
        start.topic.addLog("回调selectItemClick环节", "记录本人选择的答案 (${start.topic.myAnswerResult})")
        val s = if (select == start.topic.abQuestion?.answer) {
            "回答正确.mp3"
        } else {
            "回答错误.mp3"
        }
        start.topic.courseActivity.musicController.playSound4asset(s, "[做题环节] -> [AB题环节] -> [回调selectItemClick环节] -> ")

        // Uses the same units as nowtime and currentStartTime; for example, nowtime 15300 and a
        // start of 12000 give 3300.
        val time = nowtime - start.topic.currentStartTime
        start.topic.addLog("回调selectItemClick环节", "答题耗时："+time)
        //记录答题结果：正误，耗时。
        var isCorrect = select == start.topic.abQuestion!!.answer
        start.topic.addLog("回调selectItemClick环节", "答题是否正确：" + if (isCorrect) "正确" else "错误")
        //触发同步答案事件
        start.topic.addLog("回调selectItemClick环节", "同步答案 --- 发送本人的答题信息（agoraid = ${start.topic.courseActivity.userController.meAgoraId}, correct = $isCorrect,  red,  avatar = ${start.topic.courseActivity.userController.me.avater},   userName=${start.topic.courseActivity.userController.me.userName }）")
        // Sends this user's result with the team color fixed as red.
        start.topic.sendStudent_AB_result(start.topic.courseActivity.userController.meAgoraId, isCorrect, time, "red", start.topic.courseActivity.userController.me.avater, start.topic.courseActivity.userController.me.userName)

        // 做同步
        start.topic.addLog("回调selectItemClick环节", "同步答案 --- 收到本人的答题信息")
        // Then applies the same values locally.
        start.topic.receviceStudent_AB_result(start.topic.courseActivity.userController.meAgoraId, isCorrect, time, "red", start.topic.courseActivity.userController.me.avater, start.topic.courseActivity.userController.me.userName)

        start.topic.addLog("回调selectItemClick环节", "【结束】 selectItemClick(nowtime: $nowtime, select = $select) ")


    }
}
