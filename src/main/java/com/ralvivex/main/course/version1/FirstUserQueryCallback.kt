/*
 * Checks the server's first-user answer and, if it names a different user than the locally chosen
 * one, replaces that choice and redraws the race highlight. The callback reaches shared state
 * through the outer chain. Four hops lead to the object that holds status, firstUser, question and
 * addLog. Five hops lead to the one that holds the views, the weak activity reference,
 * userController and workThread. The UI update is posted with runOnUiThread and branches on the
 * status read when it runs.
 */
package com.ralvivex.main.course.version1

import app.graphql.GetFirstUserQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber

/**
 * 计算【服务器策略】的最终结果
 */
class FirstUserQueryCallback(val outer: FirstUserQueryRunnable) : ApolloSubscriber<GetFirstUserQuery.Data>() {
    /**
     * A failed query is only logged. getResult stays unchanged and the locally chosen firstUser
     * remains in place.
     */
    override fun onFail(e: Exception) {
        outer.outer.outer.outer.addLog("回调抢麦进度条结束环节","抢麦算法--服务端策略--[getFirstUser接口返回onFail]"+e)
    }

    override fun OnSuccess(response: GetFirstUserQuery.Data) {
        // This is set before any of the checks below, so it records that the server answered even
        // when the result is then ignored.
        outer.outer.outer.outer.getResult = true
        outer.outer.outer.outer.addLog("回调抢麦进度条结束环节","抢麦算法--服务端策略--[getFirstUser接口返回OnSuccess]"+response.firstUser2)
        if (outer.outer.outer.outer.outer.weakCourseLiveActivity.get()!=null){
            val activity = outer.outer.outer.outer.outer.weakCourseLiveActivity.get()
            if (activity==null || activity.isDestroyed)
                return
            if (outer.outer.outer.outer.outer.quickResponse == null || outer.outer.outer.outer.question == null) {
                outer.outer.outer.outer.addLog("回调抢麦进度条结束环节","关键参数为空 \nquickResponse = ${outer.outer.outer.outer.outer.quickResponse}\n question = ${outer.outer.outer.outer.question}")
                return
            }
            // Only status values 2, 3 and 4 go on. RaceEndCallback.end sets 2 before it schedules
            // this query, so any other value means status has changed since then.
            if (outer.outer.outer.outer.status.get() !in 2..4){
                outer.outer.outer.outer.addLog("回调抢麦进度条结束环节","抢麦算法--服务端策略--不在抢答环节内了")
                return
            }
            // When the server's id equals the local firstUser's agoraId as text, the local choice
            // stands and nothing is redrawn.
            if(outer.outer.outer.outer.firstUser!=null && !response.firstUser2.isNullOrEmpty() && outer.outer.outer.outer.firstUser!!.agoraId.toString() == response.firstUser2){
                outer.outer.outer.outer.addLog("回调抢麦进度条结束环节","抢麦算法--服务端策略--与本地策略一致 retrun")
                return
            }

            // Ids are compared as strings. If no user matches, firstUser keeps its old value and
            // nothing is shown. Each match overwrites firstUser and posts its own UI task.
            for (user in outer.outer.outer.outer.outer.userController.users.values) {
                if (user.agoraId.toString() == response.firstUser2){
                    outer.outer.outer.outer.firstUser = user
                    outer.outer.outer.outer.addLog("回调抢麦进度条结束环节","抢麦算法--服务端策略--第${user.idx}位用户上台")
                    outer.outer.outer.outer.outer.runOnUiThread{
                        outer.outer.outer.outer.addLog("回调抢麦进度条结束环节","抢麦算法--服务端策略--当前状态 ${outer.outer.outer.outer.status.get()} ")
                        // Status is read again inside the posted task, so the branch follows its
                        // value when the task runs, not when the response arrived. Any value other
                        // than 2, 3 or 4 does nothing.
                        when (outer.outer.outer.outer.status.get()) {
                            2 -> {
                                if (outer.outer.outer.outer.firstUser == null || outer.outer.outer.outer.question == null){
                                    outer.outer.outer.outer.addLog("服务器策略回调环节","关键参数为空 \nfirstUser = ${outer.outer.outer.outer.firstUser}\n question = ${outer.outer.outer.outer.question}")
                                }else{
                                    val firstUserAgoraId = outer.outer.outer.outer.firstUser!!.agoraId
                                    val idx = outer.outer.outer.outer.firstUser!!.idx
                                    // In status 2 the view comes straight from camare, and !!
                                    // throws if no view is registered for that idx.
                                    val view = outer.outer.outer.outer.outer.camare[idx]!!
                                    outer.outer.outer.outer.addLog("服务器策略回调环节","调用控件 ${idx}位置展示亮灯")
                                    outer.outer.outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196).setRace(outer.outer.text,firstUserAgoraId == outer.outer.outer.outer.outer.userController.meAgoraId, view)
                                    outer.outer.outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196).show_Race_firstShow(idx)
                                    // Slot 0 is bound with preview and slots 1 to 3 with
                                    // setmRemoteView. Any other idx gets no video binding.
                                    when(idx){
                                        0->{
                                            outer.outer.outer.outer.outer.workThread?.preview(true, view, firstUserAgoraId)
                                        }
                                        1,2,3->{
                                            outer.outer.outer.outer.outer.workThread?.setmRemoteView(view,firstUserAgoraId)
                                        }
                                    }
                                }
                            }
                            4 ->{
                                val firstUserAgoraId = outer.outer.outer.outer.firstUser!!.agoraId
                                val idx = outer.outer.outer.outer.firstUser!!.idx
                                // Statuses 4 and 3 take the view from moveSurfaceView instead of
                                // camare. Only status 4 also calls firstUserSay, and only when the
                                // new firstUser is the local user.
                                val view = outer.outer.outer.outer.moveSurfaceView(idx)
                                outer.outer.outer.outer.addLog("服务器策略回调环节","移动${idx}位置摄像头")
                                outer.outer.outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196).setRace(outer.outer.text,firstUserAgoraId == outer.outer.outer.outer.outer.userController.meAgoraId, view)
                                outer.outer.outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196)?.quickResponse?.firstShow()
                                if(outer.outer.outer.outer.firstUser?.agoraId == outer.outer.outer.outer.outer.userController.meAgoraId) outer.outer.outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196)?.quickResponse?.firstUserSay()
                            }
                            3 -> {
                                val firstUserAgoraId = outer.outer.outer.outer.firstUser!!.agoraId
                                val idx = outer.outer.outer.outer.firstUser!!.idx
                                val view = outer.outer.outer.outer.moveSurfaceView(idx)
                                outer.outer.outer.outer.addLog("服务器策略回调环节","移动${idx}位置摄像头")
                                outer.outer.outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196).setRace(outer.outer.text,firstUserAgoraId == outer.outer.outer.outer.outer.userController.meAgoraId, view)
                                outer.outer.outer.outer.outer.findViewById<CourseWareView>(R.id.functionalzone196)?.quickResponse?.firstShow()
                            }
                        }
                    }
                }
            }
        }
    }
}
