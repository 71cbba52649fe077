/*
 * Starts one personal voice question on the main thread. It turns off the RTC engine's local
 * audio, shows the question's time and text in the courseware view and registers a stop callback.
 * When recording stops, the callback turns local audio back on, shows and plays the result and
 * adds one coin to the local user. It then uploads the answer, copies team B coins into users,
 * syncs coins, schedules message 400 and clears the current topic and question. Both the start and
 * the callback need the activity alive and the topic and question set.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R
import com.ralvivex.main.callback.RecordStopListener

internal class PersonSoundTopicStartRunnable(private val personSoundTopic: CourseLiveActivity.PersonSoundTopic) :Runnable {

    override fun run() {
        // The activity is held weakly, so nothing runs once it has been collected or destroyed,
        // and no views are touched after teardown.
        if (personSoundTopic.activity.weakCourseLiveActivity.get() != null && personSoundTopic.activity.weakCourseLiveActivity.get()?.isDestroyed == false) {
            run {
                (personSoundTopic.addLog("start环节", "到达主线程" + Thread.currentThread().name))
                if (personSoundTopic.activity.personSoundTopic != null && personSoundTopic.soundQuestion != null) {
                    // Local audio stays off for the whole recording and is only switched back on
                    // in the stop callback; if workThread or its engine is null the call is
                    // skipped and null is logged.
                    val enableLocalAudio = personSoundTopic.activity.workThread?.rtcEngine()?.enableLocalAudio(false)
                    personSoundTopic.addLog("start环节", "RTC禁止录音 return($enableLocalAudio)")
                    // Handed to show_Sound below as the stop listener; result is logged as the
                    // evaluation score.
                    val handle = object : RecordStopListener {
                        override fun recordStop(result: Int) {
                            personSoundTopic.addLog("回调recordStop环节", "【开始】 recordStop(result: $result) ")
                            personSoundTopic.addLog("回调recordStop环节", "评测得分 = " + result)
                            // The activity is checked again because it may have closed during
                            // recording; in that case nothing is settled and local audio is never
                            // turned back on.
                            if (personSoundTopic.activity.weakCourseLiveActivity.get() != null && personSoundTopic.activity.weakCourseLiveActivity.get()?.isDestroyed != true) {
                                // Topic and question are cleared at the end of a settlement, so a
                                // repeated callback lands here and returns without awarding
                                // anything.
                                if (personSoundTopic.activity.personSoundTopic == null || personSoundTopic.soundQuestion == null) {
                                    personSoundTopic.addLog("回调recordStop环节", "关键参数为空 " + "\nweakCourseLiveActivity.get() =" + personSoundTopic.activity.weakCourseLiveActivity.get() + "\nweakCourseLiveActivity.get()?.isDestroyed =" + personSoundTopic.activity.weakCourseLiveActivity.get()?.isDestroyed + "\npersonSoundTopic =" + personSoundTopic.activity.personSoundTopic + " " + "\nsoundQuestion =" + personSoundTopic.soundQuestion + " ")
                                    return
                                }
                                // The id is captured before soundQuestion is set to null below,
                                // because the upload and the team B lookup both need it.
                                val id = personSoundTopic.soundQuestion!!.id
                                val enableLocalAudio = personSoundTopic.activity.workThread?.rtcEngine()?.enableLocalAudio(true)
                                personSoundTopic.addLog("回调recordStop环节", "RTC允许录音 return(" + enableLocalAudio + ")")
                                personSoundTopic.addLog("回调recordStop环节", "展示勋章动画")
                                personSoundTopic.activity.findViewById<CourseWareView>(R.id.functionalzone196).show_SoundResult(result)
                                personSoundTopic.activity.showDebugToast("PersonSoundTopic/个人语音题：$result" + "分")
                                // Scores from 76 to 100 inclusive choose the Excellent sound: 80
                                // plays Excellent, while 75 or anything above 100 plays Nice try.
                                val asset = if (76 <= result && 100 >= result) "Excellent 动画效果.mp3" else "Nice try 动画效果.mp3"
                                personSoundTopic.activity.musicController.playBGM4asset(asset, "[做题环节] -> [个人语音题环节] -> [回调recordStop环节] -> ")
                                personSoundTopic.addLog("回调recordStop环节", "本人结算趣金币 " + "本题金币" + 1 + " ")
                                personSoundTopic.addLog("回调recordStop环节", "本人趣金币数据： " + personSoundTopic.activity.userController.me.coin)
                                // The local user always gains exactly one coin per question,
                                // whatever the score.
                                personSoundTopic.activity.userController.setMineCoin(personSoundTopic.activity.userController.me.coin + 1)
                                personSoundTopic.addLog("回调recordStop环节", "本人趣金币数据修改： " + personSoundTopic.activity.userController.me.coin)
                                personSoundTopic.addLog("回调recordStop环节", "趣金币变化标示 synchronization.changeMyCoin = " + 1)
                                personSoundTopic.addLog("回调recordStop环节", "上传答案 [ID = " + id + "]： " + "答题" + result + " 加趣金币" + 1 + "/" + personSoundTopic.activity.userController.me.coin)
                                // Uploads the question id, the score and the single awarded coin.
                                personSoundTopic.activity.httpUpAnswer(id, result, false, 1)
                                personSoundTopic.addLog("回调recordStop环节", "B队统计结果：")
                                // Each listed team B person's coin replaces that user's stored
                                // coin rather than adding to it; people not found in
                                // userController are only logged.
                                val bestActions = personSoundTopic.activity.quesetionController.getTeamBQuestion(id)
                                if (bestActions != null && bestActions.peopleActions != null && !bestActions.peopleActions.isEmpty()) {
                                    for (teamBAction in bestActions.peopleActions) {
                                        personSoundTopic.addLog("回调recordStop环节", "结算金币 userName = " + teamBAction.userName + ", agoraid = " + teamBAction.agoraId + ", 金币 = " + teamBAction.coin)
                                        val coin = teamBAction.coin
                                        val user = personSoundTopic.activity.userController.getUser(teamBAction.agoraId)
                                        if (user == null) {
                                            personSoundTopic.addLog("回调recordStop环节", "用户查找不到 userName = " + teamBAction.userName + " agoraid = " + teamBAction.agoraId + " ")
                                        } else {
                                            user.coin = coin
                                            personSoundTopic.addLog("回调recordStop环节", "B队 " + teamBAction.userName + " 金币持有 " + coin + " 个")
                                        }
                                    }
                                } else {
                                    personSoundTopic.addLog("回调recordStop环节", "B队 无数据")
                                }
                                personSoundTopic.addLog("回调recordStop环节", "同步趣金币")
                                // Called only after the team B coins have been written into the
                                // users.
                                personSoundTopic.activity.synchronization.questionEndShowCoin()
                                personSoundTopic.addLog("回调recordStop环节", "延迟 " + (if (personSoundTopic.soundQuestion != null) personSoundTopic.soundQuestion!!.showAllPeopleTime else 2000) + "ms 清空题目控件")
                                // Message 400 is posted after the question's showAllPeopleTime, or
                                // after 2000 ms if the question is null. The delay is read before
                                // soundQuestion is cleared below; reading it afterwards would
                                // always fall back to 2000 ms.
                                personSoundTopic.activity.handler?.sendEmptyMessageDelayed(400, (if (personSoundTopic.soundQuestion != null) personSoundTopic.soundQuestion!!.showAllPeopleTime else 2000).toLong())
                                personSoundTopic.addLog("回调recordStop环节", "本题目结束处理")
                                // Clearing these marks the question as settled, so a later
                                // recordStop for it stops at the null check above.
                                personSoundTopic.activity.personSoundTopic = null
                                personSoundTopic.soundQuestion = null
                                // Goes through the weak reference, so the coin refresh is skipped
                                // if the activity has been collected.
                                personSoundTopic.activity.weakCourseLiveActivity.get()?.httpGetCoin()
                                personSoundTopic.addLog("回调recordStop环节", "【结束】 recordStop(result: $result) ")
                            } else {
                                personSoundTopic.addLog("回调recordStop环节", "关键参数为空 " + "\nweakCourseLiveActivity.get() =" + personSoundTopic.activity.weakCourseLiveActivity.get() + "\nweakCourseLiveActivity.get()?.isDestroyed =" + personSoundTopic.activity.weakCourseLiveActivity.get()?.isDestroyed + "\npersonSoundTopic =" + personSoundTopic.activity.personSoundTopic + " " + "\nsoundQuestion =" + personSoundTopic.soundQuestion + " ")
                            }
                        }
                    }
                    // Shows the question's time and text and registers the stop callback; the
                    // question was null-checked just above.
                    personSoundTopic.activity.findViewById<CourseWareView>(R.id.functionalzone196)
                        .show_Sound(personSoundTopic.soundQuestion!!.time, personSoundTopic.soundQuestion!!.text, handle)
                } else {
                    // Without a topic or question nothing is shown and local audio is left
                    // unchanged.
                    personSoundTopic.addLog("start环节", "关键参数为空 " + "\npersonSoundTopic = " + personSoundTopic.activity.personSoundTopic + "\n soundQuestion = " + personSoundTopic.soundQuestion)
                }
            }
        }
    }
}
