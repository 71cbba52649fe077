/*
 * Drives a race question through Handler messages. 501 starts the speaking turn with recording,
 * the wave animation and a timed progress bar. 502 shows stars, coins and the score image. 503
 * ends the question, and 505 shows the first user's microphone and starts the wait. All state is
 * read from the shared QuickResponse and its CourseWareView.
 */
package com.ralvivex.main.course.version1

import android.os.Handler
import android.os.Message
import com.ralvivex.main.callback.EndCallback

class RaceHandlerCallback(private val quickResponse: CourseWareView.QuickResponse) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            501 -> {
                //计时与播放
                quickResponse.call?.let {
                    // If call exists and say returns false, the message is consumed and nothing
                    // starts; when call is null, the steps run anyway.
                    if (!it.say(quickResponse.isSelf)) {
                        return true
                    }
                }
                quickResponse.call?.start(quickResponse.isSelf)
                if (quickResponse.isSelf) {
                    // Only the local user records, and a missing recordText starts the recorder
                    // with an empty string.
                    val recordText = message.data.getString("recordText")
                    quickResponse.courseWareView.recorderManager.start(recordText ?: "")
                    quickResponse.courseWareView.addLog("抢答题【501】 本人开始语音评测: $recordText")
                }

                quickResponse.startAudio()
                quickResponse.courseWareView.addLog("抢答题【501】 开始播放 声音波动 动画")
                quickResponse.courseWareView.addLog("抢答题【501】 开启 " + message.arg1 + "毫秒 语音评测进度条")
                // arg1 is the bar length in milliseconds, so 3000 gives a 3000 ms bar; its end
                // callback takes down the speaking UI.
                quickResponse.courseWareView.showProgressBar(message.arg1.toLong(), object : EndCallback {
                    override fun end() {
                        quickResponse.courseWareView.addLog("抢答题 语音评测 进度条结束 展示答案")
                        // Each view is removed only if it is non-null, and stop runs for every
                        // user, but only the local user sees race_showAnswer.
                        quickResponse.maikefeng?.let { quickResponse.courseWareView.removeView(it) }
                        quickResponse.bodongleft?.let { quickResponse.courseWareView.removeView(it) }
                        quickResponse.bodongright?.let { quickResponse.courseWareView.removeView(it) }
                        //本地评测，本地进入评测结果页面
                        if (quickResponse.isSelf) {
                            quickResponse.race_showAnswer()
                        }
                        quickResponse.call?.stop(quickResponse.isSelf)
                    }
                })
            }
            502 -> {
                // arg1 is the score sent by RaceShowAnswerResultListener; with no call, stars and
                // coins both fall back to 0.
                val correctness = message.arg1
                val cou = quickResponse.call?.ruleStar(correctness) ?: 0
                val coin = quickResponse.call?.ruleCoin(correctness) ?: 0
                quickResponse.courseWareView.addLog("抢答题[502] 根据得分（" + correctness + "）算出星星(" + cou + ") " +
                        "和 趣金币" + coin + " 开始展示星星")
                quickResponse.showStar(cou, coin)
                //语音评测结果图
                quickResponse.courseWareView.show_SoundResult(correctness)
                quickResponse.call?.showStar(quickResponse.isSelf, correctness)
            }
            503 -> {
                // 抢答题结束
                quickResponse.courseWareView.addLog("抢答题[503] 题目结束")
                quickResponse.courseWareView.answerEndClear()
                quickResponse.call?.end()
            }
            505 -> {
                quickResponse.courseWareView.addLog("抢答题[505] 此时是 亮灯环节结束后 开始上麦")
                //展示第一个用户的麦克风
                quickResponse.firstShow()
                //开始倒计时上麦
                quickResponse.firstUserWaitingSay()
            }
            else -> {
            }
        }
        // Returning true marks every message as handled, unknown codes included, so the Handler's
        // own handleMessage never runs.
        return true
    }
}
