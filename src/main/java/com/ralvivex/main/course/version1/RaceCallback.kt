/*
 * Connects the speak-game controller to a QuickResponse for one race-to-answer question, with the
 * integer status shared between the steps. Pressing triggers a send whose result is fed straight
 * back into the local receive handler. waitSay sets status 3 and moves the first user's video onto
 * the courseware view. say claims the recording slot by setting status 4. start mutes the local
 * RTC microphone only when this client records, and stop always unmutes it. showStar settles
 * coins, copies team B coin totals and broadcasts the own score. end puts the four camera views
 * back into their head cards and clears all question state.
 */
package com.ralvivex.main.course.version1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.callback.SpeakGameController

class RaceCallback(private val response: CourseLiveActivity.QuickResponse) : SpeakGameController {
    /**
     * Own recording always claims the slot. For another user, status 3 becomes 4 and returns true,
     * while status 4 or higher returns false because recording has already ended.
     */
    override fun say(recordSelf:Boolean):Boolean {
        if(recordSelf){
            //如果是自己录音，则直接
            response.status.set(4)
            return true
        }else {
            if (response.status.get() < 4) {//还未成功录音
                response.status.set(4)
                return true
            }
        }
        return false//记音已经结束
    }

    override fun start(recordSelf: Boolean) {
        response.addLog("回调start环节",if(recordSelf) "我自己录音" else "别人录音")
        if(recordSelf){
            // The safe-call chain gives a null result when there is no work thread or engine, and
            // then nothing is muted.
            val result = response.courseLiveActivity.workThread?.rtcEngine()?.enableLocalAudio(false)
            response.addLog("回调start环节","RTC禁止录音 return($result)")
        }
    }

    override fun stop(recordSelf: Boolean) {
        response.addLog("回调stop环节",if(recordSelf) "我自己录音" else "别人录音")
        // This runs whether or not this client recorded, so the microphone is re-enabled after
        // every turn.
        val result = response.courseLiveActivity.workThread?.rtcEngine()?.enableLocalAudio(true)
        response.addLog("回调stop环节","RTC允许录音 return($result)")
    }

    override fun end() {
        val courseLiveActivity = response.courseLiveActivity.weakCourseLiveActivity.get()
        // Returns before any view lookup once the activity is gone or destroyed.
        if(courseLiveActivity==null||courseLiveActivity.isDestroyed){
            response.addLog("回调end环节","weakCourseLiveActivity 已经释放")
            return
        }
        response.addLog("回调end环节","调用控件清空")
        response.courseLiveActivity.findViewById<CourseWareView>(R.id.functionalzone196).answerEndClear()
        //还原视频
        for (idx in 0..3){
            val surfaceView = response.courseLiveActivity.camare[idx]
            // Android allows a view only one parent, so it has to be detached before addView
            // below.
            if(surfaceView.parent!=null){
                (surfaceView.parent as ViewGroup).removeView(surfaceView)
            }
            surfaceView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val frameLayout = when (idx) {
                0 -> response.courseLiveActivity.findViewById<CardView>(R.id.headfirst196)
                1 -> response.courseLiveActivity.findViewById<CardView>(R.id.headsecond196)
                2 -> response.courseLiveActivity.findViewById<CardView>(R.id.headthree196)
                3 -> response.courseLiveActivity.findViewById<CardView>(R.id.headfourth196)
                else->ConstraintLayout(response.courseLiveActivity)
            }
            // Emptying the card first leaves exactly this surface in it.
            frameLayout?.removeAllViews()
            frameLayout?.addView(surfaceView)
        }
        response.addLog("回调end环节","将 ${response.firstUser?.idx}位置的视频还原")
        response.addLog("回调end环节","题目结束处理")
        // Clears the question here and on the activity's current response, then detaches that
        // response, so a later showStar sees a null question and stops.
        response.question = null
        response.courseLiveActivity.quickResponse?.question = null
        response.courseLiveActivity.quickResponse = null
        response.firstUser = null

        //抢答结束后获取金币数量
        response.courseLiveActivity.weakCourseLiveActivity.get()?.httpGetCoin()
        response.courseLiveActivity.synchronization.questionEndShowCoin()
    }

    override fun showStar(recordSelf: Boolean, star: Int) {
        response.addLog("回调showStar环节","${if(recordSelf) "我自己录音" else "别人录音"}, 语音评测得分：$star")
        val courseLiveActivity = response.courseLiveActivity.weakCourseLiveActivity.get()
        if(courseLiveActivity==null||courseLiveActivity.isDestroyed||response.question==null){
            response.addLog("回调showStar环节","关键参数为空 weakCourseLiveActivity 已释放 或者 question = ${response.question} ")
            return
        }
        // Falls back to 0 only if the question was cleared after the null check above.
        val id = response.question?.id ?: 0
        response.addLog("回调showStar环节","结算趣金币：  ")
        val coinRule_race = response.getCoinRule_race(star)
        //这里的录音上传条件
        //1、是自己录音
        //2、金币不为0
        if(recordSelf&&coinRule_race!=0){
            response.addLog("回调showStar环节","本人结算趣金币 本题金币${coinRule_race} ")
            response.addLog("回调showStar环节","本人趣金币数据： ${response.courseLiveActivity.userController.me.coin}")
            // Adds the question's coins to the current total rather than replacing it.
            response.courseLiveActivity.userController.setMineCoin(response.courseLiveActivity.userController.me.coin+coinRule_race)

            response.addLog("回调showStar环节","本人趣金币数据修改： ${response.courseLiveActivity.userController.me.coin}")
            response.addLog("回调showStar环节","趣金币变化标示 synchronization.changeMyCoin = $coinRule_race")
            //上传答案还需要同步金币
            response.addLog("回调showStar环节","上传答案 [ID = $id]： 语音评测得分$star 加趣金币$coinRule_race/${response.courseLiveActivity.userController.me.coin}")
            response.courseLiveActivity.httpUpAnswer(id,star,false,coinRule_race)
        }else{
            response.addLog("回调showStar环节","不结算趣金币 不上传答题 ${if(recordSelf) "我自己录音" else "别人录音"}, 趣金币：$coinRule_race")
        }


        response.addLog("回调showStar环节","B队统计结果：")
        //记录B队同学的表现
        response.courseLiveActivity.quesetionController.getTeamBQuestion(id)?.let {
            if(it.peopleActions.isNullOrEmpty()){
                response.addLog("回调showStar环节","B队 无数据")
            }else{
                it.peopleActions.forEach {
                    response.addLog("回调showStar环节","结算金币 userName = ${it.userName}, agoraid = ${it.agoraId}, 金币 = ${it.coin}")
                    val coin = it.coin
                    val agoraId = it.agoraId
                    val user = response.courseLiveActivity.userController.getUser(agoraId)
                    if(user==null){
                        response.addLog("回调showStar环节","用户查找不到 userName = ${it.userName} agoraid = ${it.agoraId} ")
                    }else{
                        user.coin = it.coin

                        response?.addLog("回调showStar环节","B队 ${it.userName} 金币持有 $coin 个")
                    }

                }
            }
        }?:run {
            response.addLog("回调showStar环节","B队 无数据")
        }
        // Only the recording client broadcasts its score, so each score is sent once.
        if(recordSelf){
            response.addLog("回调showStar环节","发送得分（$star）消息 ${if(recordSelf) "我自己录音" else "别人录音"}")
            response.sendStudent_race_result(star)
        }else{
            response.addLog("回调showStar环节","不发送得分消息 ${if(recordSelf) "我自己录音" else "别人录音"}")
        }
    }

    override fun waitSay() {
        // Status 3 is set even when firstUser is missing and the method returns early.
        response.status.set(3)
        // With no first user there is no video position to move, so the method stops here.
        val idx = response.firstUser?.idx ?:run{
            response.addLog("回调waitSay环节","firstUser 为空 return")
            return
        }
        val view = response.moveSurfaceView(idx)
        response.courseLiveActivity.findViewById<CourseWareView>(R.id.functionalzone196).setRace(view)
        response.addLog("回调waitSay环节","将上台中。。。盖到原始视频 ${idx}位置")
    }

    override fun press(pressNumber: Int) {
        response.addLog("回调press环节","我按压的次数 $pressNumber")
        // Only an explicit false blocks a press. Any other value lets the sound play and the press
        // count be sent.
        if(response.allowedRace == false){
            response.addLog("回调press环节","抢答结束，点击无效")
            return
        }
        response.courseLiveActivity.musicController.playSound4asset("抢答点击.mp3","[做题环节] -> [抢答题环节] -> [回调press环节] -> ")
        val sendStudent_quiceResponse_result = response.sendStudent_raceClubUp_result(pressNumber)
        // The value returned by the send goes straight to the receive handler, so this client
        // handles its own press the same way as a received one.
        response.receviceStudent_raceClubUp_result(sendStudent_quiceResponse_result)
    }

    /**
     * Delegates to the same coin rule that showStar uses, so the amounts match.
     */
    override fun ruleCoin(star: Int): Int {
        response.addLog("回调ruleCoin环节","得分 = $star")
        return response.getCoinRule_race(star)
    }

    override fun ruleStar(star: Int): Int {
        response.addLog("回调ruleStar环节","得分 = $star")
        return response.getStarRule_race(star)
    }
}
