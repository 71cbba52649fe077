/*
 * Runs when the race progress bar ends. It sets status to 2, blocks further racing, picks the
 * first user locally and lights that user's seat. It then sends the race strategy request and
 * schedules the server first-user query five seconds later. Any exception in these steps is logged
 * and the question area is cleared.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R
import com.ralvivex.main.callback.EndCallback
import com.ralvivex.main.http.ApiClient

class RaceEndCallback(val outer: QuickResponseStartRunnable, val text: String) : EndCallback {
    override fun end() {
        //进度条结束后
        try {
            outer.outer.status.set(2)
            outer.outer.addLog("回调抢麦进度条结束环节","抢麦结束")
            outer.outer.allowedRace = false
            outer.outer.addLog("回调抢麦进度条结束环节","【开始】抢麦算法--本地策略")
            // firstUser is read right after this call and again by the delayed server callback,
            // which keeps it unless the server names a different user.
            outer.outer.race_getFirstUser()
            outer.outer.addLog("回调抢麦进度条结束环节","计算出抢到麦的人："+outer.outer.firstUser)
            if(outer.outer.firstUser != null && outer.outer.question != null){
                val firstUser = outer.outer.firstUser!!
                val firstUserAgoraId = firstUser.agoraId
                val idx = outer.outer.firstUser!!.idx
                // A missing camare entry makes !! throw. That lands in the catch block and skips
                // the server requests below.
                val view = outer.outer.outer.camare[idx]!!
                outer.outer.addLog("回调抢麦进度条结束环节","调用控件 展示亮灯")
                outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196).setRace(text,firstUserAgoraId == outer.outer.outer.userController.meAgoraId, view)
                outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196).show_Race_firstShow(idx)
                outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196).show_Race_firstSay()
                // Seat 0 is bound with preview, and seats 1 to 3 with setmRemoteView.
                when(idx){
                    0->{
                        outer.outer.outer.workThread?.preview(true, view, firstUserAgoraId)
                    }
                    1,2,3->{
                        outer.outer.outer.workThread?.setmRemoteView(view, firstUserAgoraId)
                    }
                }
            }else{
                outer.outer.addLog("回调抢麦进度条结束环节","关键参数为空 \nfirstUser = ${outer.outer.firstUser}\n question = ${outer.outer.question}")
            }
            outer.outer.addLog("回调抢麦进度条结束环节","【结束】抢麦算法--本地策略")
            outer.outer.addLog("回调抢麦进度条结束环节","【开始】抢麦算法--服务端策略")
            //抢麦策略
            ApiClient.queryRaceStrategy(
                outer.outer.outer.classRoomId,
                outer.outer.outer.userController.me.arg1,
                outer.outer.outer.userController.meAgoraId,
                CalFirstUserCallback(this)
            )
            // If handler is null, no follow-up query is scheduled and the local choice stays
            // final.
            outer.outer.outer.handler?.postDelayed(FirstUserQueryRunnable(this), 5 * 1000L)
            outer.outer.addLog("回调抢麦进度条结束环节","【结束】抢麦算法--服务端策略")
        }catch (e:Exception){
            e.printStackTrace()
            outer.outer.addLog("回调抢麦进度条结束环节","【异常】 $e")
            outer.outer.addLog("回调抢麦进度条结束环节","清空题目")
            outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196).answerEndClear()
        }
    }
}
