/*
 * Runs one round of the team voice question on the UI: once the activity is alive and the topic,
 * question and result list are all set, it mutes local RTC audio and shows the question in the
 * courseware view with a recording listener. recordStop scores the attempt, restores audio, plays
 * feedback, syncs and uploads the user's own result, then applies team B's results and coins.
 * showMVP shows the correct entries, schedules message 400 to clear the view and sets the shared
 * topic state to null. showMVP reads resultTimeList with !!, so it needs that state still set, and
 * recordStop only logs once showMVP has cleared it.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R
import com.ralvivex.main.callback.MvpRecordListener
import com.ralvivex.main.m.AnswerRankingData

/**
 * Holds only the TeamSoundTopic it works on; every value it reads or clears lives on that object
 * or on its courseLiveActivity.
 */
internal class TeamSoundTopicStartTask(private val teamSoundTopic: CourseLiveActivity.TeamSoundTopic) : Runnable {

    /**
     * Does nothing, not even a log line, when the weak activity reference is cleared or the
     * activity is destroyed.
     */
    override fun run() {
        if (teamSoundTopic.courseLiveActivity.weakCourseLiveActivity.get() != null && teamSoundTopic.courseLiveActivity.weakCourseLiveActivity.get()?.isDestroyed == false) {
            teamSoundTopic.addLog("start环节", "到达主线程${Thread.currentThread().name}")
            // All three must be non-null because the listener and show_Sound below dereference
            // soundQuestion and resultTimeList with !!; otherwise the current values are only
            // logged.
            if (teamSoundTopic.courseLiveActivity.teamSoundTopic != null && teamSoundTopic.soundQuestion != null && teamSoundTopic.resultTimeList != null) {
                // Local audio capture is switched off here and switched back on in recordStop;
                // result is null when workThread or its engine is null.
                val result = teamSoundTopic.courseLiveActivity.workThread?.rtcEngine()?.enableLocalAudio(false)
                teamSoundTopic.addLog("start环节", "RTC禁止录音 return($result)")
                // These callbacks are handed to show_Sound below; they re-read the topic state
                // when invoked rather than capturing it now.
                val recordListener = object : MvpRecordListener {

                    override fun recordStop(result: Int) {
                        teamSoundTopic.addLog("回调recordStop环节", "【开始】 recordStop(result: $result) ")
                        teamSoundTopic.addLog("回调recordStop环节", "评测得分 = $result")

                        // Repeats the checks from run because this callback arrives later, when
                        // the activity may be gone or showMVP may already have cleared the
                        // question and list.
                        if (teamSoundTopic.courseLiveActivity.weakCourseLiveActivity.get() != null && teamSoundTopic.courseLiveActivity.weakCourseLiveActivity.get()?.isDestroyed != true && teamSoundTopic.courseLiveActivity.teamSoundTopic != null && teamSoundTopic.soundQuestion != null && teamSoundTopic.resultTimeList != null) {
                            val id = teamSoundTopic.soundQuestion!!.id
                            val starttemp = teamSoundTopic.getStarRule_Sound(result)
                            teamSoundTopic.addLog("回调recordStop环节", "计算出星级($starttemp)")

                            // Only a star rating of exactly 3 counts as correct for the synced
                            // result.
                            val mindfulness = starttemp == 3

                            teamSoundTopic.addLog("回调recordStop环节", "${if (mindfulness) "是" else "不是"}三星")
                            // Restores the local audio that run switched off, before any UI, sound
                            // or network step.
                            val result4 = teamSoundTopic.courseLiveActivity.workThread?.rtcEngine()?.enableLocalAudio(true)
                            teamSoundTopic.addLog("回调recordStop环节", "RTC允许录音 return($result4)")
                            teamSoundTopic.addLog("回调recordStop环节", "展示勋章动画")
                            teamSoundTopic.courseLiveActivity.debugControl?.showVersion(result)
                            teamSoundTopic.courseLiveActivity.showDebugToast("TeamSoundTopic/团队语音题：${result}分")
                            teamSoundTopic.courseLiveActivity.findViewById<CourseWareView>(R.id.functionalzone196).show_SoundResult(result)

                            val play4asset: String
                            // Scores 76 through 100 inclusive pick the Excellent sound; everything
                            // else, including values outside 0 to 100, gets Nice try, so 75 plays
                            // Nice try and 76 plays Excellent.
                            if (76 <= result && 100 >= result) {
                                play4asset = "Excellent 动画效果.mp3"
                            } else {
                                play4asset = "Nice try 动画效果.mp3"
                            }
                            teamSoundTopic.courseLiveActivity.musicController.playBGM4asset(play4asset, "[做题环节] -> [团队语音题环节] -> [回调recordStop环节] -> ")

                            teamSoundTopic.addLog("回调recordStop环节", "同步答案 --- 发送本人的答题信息（agoraid = ${teamSoundTopic.courseLiveActivity.userController.meAgoraId}, correct = $mindfulness,  red,  avatar = ${teamSoundTopic.courseLiveActivity.userController.me.avater},   userName=${teamSoundTopic.courseLiveActivity.userController.me.userName}）")
                            // The user's own result is both sent and passed directly to
                            // receviceStudent_sound_result as red; team B's results below go only
                            // through the receive call, as blue.
                            teamSoundTopic.sendStudent_sound_result(teamSoundTopic.courseLiveActivity.userController.meAgoraId, mindfulness, "red", teamSoundTopic.courseLiveActivity.userController.me.avater, teamSoundTopic.courseLiveActivity.userController.me.userName)

                            teamSoundTopic.addLog("回调recordStop环节", "同步答案 --- 收到本人的答题信息")
                            teamSoundTopic.receviceStudent_sound_result(teamSoundTopic.courseLiveActivity.userController.meAgoraId, mindfulness, "red", teamSoundTopic.courseLiveActivity.userController.me.avater, teamSoundTopic.courseLiveActivity.userController.me.userName)

                            val changeMyCoin = teamSoundTopic.getCoinRule_Sound(result)
                            teamSoundTopic.addLog("回调recordStop环节", "本人结算趣金币 本题金币$changeMyCoin ")
                            // The coin total changes only for a non-zero delta and is set through
                            // setMineCoin; with coin 10 and delta 5 it becomes 15, and a negative
                            // delta lowers it.
                            if (changeMyCoin != 0) {
                                teamSoundTopic.addLog("回调recordStop环节", "本人趣金币数据： ${teamSoundTopic.courseLiveActivity.userController.me.coin}")
                                teamSoundTopic.courseLiveActivity.userController.setMineCoin(teamSoundTopic.courseLiveActivity.userController.me.coin + changeMyCoin)
                                teamSoundTopic.addLog("回调recordStop环节", "本人趣金币数据修改： ${teamSoundTopic.courseLiveActivity.userController.me.coin}")
                                teamSoundTopic.addLog("回调recordStop环节", "趣金币变化标示 synchronization.changeMyCoin = $changeMyCoin")
                            }

                            teamSoundTopic.addLog("回调recordStop环节", "上传答案 [ID = $id]： 答题$result 加趣金币$changeMyCoin/${teamSoundTopic.courseLiveActivity.userController.me.coin}")
                            // Uploads the raw score and the coin delta for this question id after
                            // the local coin update.
                            teamSoundTopic.courseLiveActivity.httpUpAnswer(id, result, false, changeMyCoin)


                            // 下面是监听 本场直播中，每个B小组队友的语音题结果
                            teamSoundTopic.addLog("回调recordStop环节", "B队统计结果：")
                            // Team B entries are looked up by the same question id; each entry's
                            // coin field serves both as the score for the star rule and as that
                            // user's new coin total.
                            val teamBQuestion = teamSoundTopic.courseLiveActivity.quesetionController.getTeamBQuestion(id)
                            if (teamBQuestion != null && teamBQuestion.peopleActions != null && !teamBQuestion!!.peopleActions.isEmpty()) {
                                for (teamWorkAction in teamBQuestion!!.peopleActions) {
                                    teamSoundTopic.addLog("回调recordStop环节", "同步答案 --- 收到B队的答题信息：(agoraId = ${teamWorkAction.agoraId},  correct = ${teamSoundTopic.getStarRule_Sound(teamWorkAction.coin) == 3}, blue, avatar = ${teamWorkAction.avatar}, userName = ${teamWorkAction.userName})")

                                    // A team-mate counts as correct when their coin value rates
                                    // exactly 3 stars under getStarRule_Sound, the same test used
                                    // for the local user.
                                    teamSoundTopic.receviceStudent_sound_result(teamWorkAction.agoraId, teamSoundTopic.getStarRule_Sound(teamWorkAction.coin) == 3, "blue", teamWorkAction.avatar, teamWorkAction.userName)

                                    teamSoundTopic.addLog("回调recordStop环节", "结算金币 userName = ${teamWorkAction.userName}, agoraid = ${teamWorkAction.agoraId}, 金币 = ${teamWorkAction.coin}")

                                    val userinteamB = teamWorkAction.coin
                                    val userAgoraId = teamWorkAction.agoraId
                                    val user = teamSoundTopic.courseLiveActivity.userController.getUser(userAgoraId)

                                    if (user != null) {
                                        // Overwrites instead of adding, so a team-mate with coin
                                        // 30 ends with exactly 30; users unknown to userController
                                        // are only logged.
                                        user.coin =  userinteamB
                                        teamSoundTopic.addLog("回调recordStop环节", "B队 ${teamWorkAction.userName} 金币持有 $userinteamB 个")
                                    } else {
                                        teamSoundTopic.addLog("回调recordStop环节", "用户查找不到 userName = ${teamWorkAction.userName} agoraid = ${teamWorkAction.agoraId} ")
                                    }
                                }
                            } else {
                                teamSoundTopic.addLog("回调recordStop环节", "B队 无数据")
                            }

                            teamSoundTopic.addLog("回调recordStop环节", "【结束】 recordStop(result: $result) ")
                        } else {
                            teamSoundTopic.addLog("回调recordStop环节", "关键参数为空 \nweakCourseLiveActivity.get() =${teamSoundTopic.courseLiveActivity.weakCourseLiveActivity.get()}\nweakCourseLiveActivity.get()?.isDestroyed =${teamSoundTopic.courseLiveActivity.weakCourseLiveActivity.get()?.isDestroyed}\nteamSoundTopic =${teamSoundTopic.courseLiveActivity.teamSoundTopic} \nsoundQuestion =${teamSoundTopic.soundQuestion} \nresultTimeList =${teamSoundTopic.resultTimeList}")
                        }
                    }

                    override fun showMVP() {
                        teamSoundTopic.addLog("回调showMVP环节", "【开始】 showMVP()")
                        // Keeps the isCorrect entries of resultTimeList in their original order;
                        // the !! throws if showMVP runs after the list was set to null.
                        val list = ArrayList<AnswerRankingData>()
                        teamSoundTopic.addLog("回调showMVP环节", "MVP列表: ")
                        for (answerRankingData in teamSoundTopic.resultTimeList!!) {
                            if (answerRankingData.isCorrect) {
                                list.add(answerRankingData)
                                teamSoundTopic.addLog("showMVP环节", "color = ${answerRankingData.color} username = ${answerRankingData.username} avatar = ${answerRankingData.avater}")
                            }
                        }

                        teamSoundTopic.addLog("回调showMVP环节", "调用控件展示mvp functionalzone196.showMVP(list)")
                        teamSoundTopic.courseLiveActivity.findViewById<CourseWareView>(R.id.functionalzone196).showMVP(list)

                        teamSoundTopic.addLog("回调showMVP环节", "同步趣金币")
                        // Coin display is synced before the question state below is cleared.
                        teamSoundTopic.courseLiveActivity.synchronization.questionEndShowCoin()

                        teamSoundTopic.addLog("回调showMVP环节", "延迟 ${teamSoundTopic.soundQuestion?.showAllPeopleTime ?: 2000L}ms 清空题目控件")
                        // Message 400 is posted after showAllPeopleTime, or after 2000 ms when
                        // that value is null; it must be read before soundQuestion is set to null
                        // a few lines down.
                        teamSoundTopic.courseLiveActivity.handler?.sendEmptyMessageDelayed(400, teamSoundTopic.soundQuestion?.showAllPeopleTime
                                ?: 2000L)
                        teamSoundTopic.addLog("回调showMVP环节", "本题目结束处理")
                        // Clearing the activity's teamSoundTopic, the question and the list makes
                        // any later recordStop fail its check and only log; the list is emptied
                        // before being dropped, so any other holder of it also sees it empty.
                        teamSoundTopic.courseLiveActivity.teamSoundTopic = null
                        teamSoundTopic.soundQuestion = null
                        teamSoundTopic.resultTimeList?.clear()
                        teamSoundTopic.resultTimeList = null
                        // Fetches coins from the server last, and only while the activity is still
                        // referenced.
                        teamSoundTopic.courseLiveActivity.weakCourseLiveActivity.get()?.httpGetCoin()
                        teamSoundTopic.addLog("回调showMVP环节", "【结束】 showMVP()")
                    }
                }

                teamSoundTopic.addLog("start环节", "展示题目 调用functionalzone196.show_Sound（${teamSoundTopic.soundQuestion?.time},  ${teamSoundTopic.soundQuestion?.text}）")
                // Shows the question with its time and text and hands over the listener; the rest
                // of the round runs inside those callbacks.
                teamSoundTopic.courseLiveActivity.findViewById<CourseWareView>(R.id.functionalzone196).show_Sound(teamSoundTopic.soundQuestion!!.time, teamSoundTopic.soundQuestion!!.text, recordListener)

            } else {
                teamSoundTopic.addLog("start环节", "关键参数为空 \nteamSoundTopic = ${teamSoundTopic.courseLiveActivity.teamSoundTopic}\n soundQuestion = ${teamSoundTopic.soundQuestion}\n resultTimeList = ${teamSoundTopic.resultTimeList}")
            }
        }
    }
}
