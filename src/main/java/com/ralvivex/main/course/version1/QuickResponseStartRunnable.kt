/*
 * Starts one quick-response race on the main thread, but only while the live activity is still
 * alive. It first gathers the avatars of the four red-team seats. It then adds up the question's
 * phase durations and shows the race UI on the courseware view. The same callback object from
 * createRaceCallbcak goes to show_Race and to a delayed task, so callbcak.end() is always
 * requested once the total duration has passed.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R

class QuickResponseStartRunnable(private val response: CourseLiveActivity.QuickResponse) : Runnable {
    val outer: CourseLiveActivity.QuickResponse get() = response

    override fun run() {
        // The activity is held weakly, so a null here means it has already been collected and
        // nothing may touch its views.
        if (response.activity.weakCourseLiveActivity.get() == null) {//直播间不存在返回
            return
        }
        val activity = response.activity.weakCourseLiveActivity.get()
        // The `!= false` test also returns when the reference became null between the two reads.
        if (activity?.isDestroyed != false) {
            return
        }

        val currentThread = Thread.currentThread()
        response.addLog("start环节", "到达主线程${currentThread.name}")
        var quickResponse = response.question
        if (response.activity.quickResponse == null || quickResponse == null) {
            response.addLog("start环节", "关键参数为空 \nquickResponse = ${response.activity.quickResponse}\n question = ${response.question}")
            return
        }
        val text = response.question!!.text
        response.addLog("start环节", "题目语音评测目标文本： ${text}")

        response.addLog("start环节", "准备四个人的头像传入控件")
        // Pre-filling four nulls makes the later index assignments valid; seats with no red user
        // stay null and reach show_Race as "".
        val avaters = arrayListOf<String?>()//初始化四个空头像
        while (4 > avaters.size) {
            avaters.add(null)
        }
        // Only red users whose idx is 0 to 3 get a seat; if two users share an idx, the one
        // iterated later wins.
        for (user in response.activity.userController.users.values) { //遍历同学，取红队四个位置的头像
            if (user.teamcolor == "red") {
                val idx = user.idx
                val avater = user.avater
                if (idx == 0) {
                    avaters[0] = avater
                } else if (idx == 1) {
                    avaters[1] = avater
                } else if (idx == 2) {
                    avaters[2] = avater
                } else if (idx == 3) {
                    avaters[3] = avater
                }
            }
        }
        val callbcak = response.createRaceCallbcak()//准备好回调地址
        val tapTime = response.question?.tapTime ?: 5000L
        response.addLog("start环节", "抢麦时间：${tapTime}")

        val liangdengTime = response.question?.liangdengTime ?: 2000L
        response.addLog("start环节", "亮灯时间：${liangdengTime}")

        val waitingSayTime = response.question?.waitingSayTime ?: 2000L
        response.addLog("start环节", "等待上麦克风时间：${waitingSayTime}")

        val sayTime = response.question?.sayTime ?: 4000L
        response.addLog("start环节", "语音评测录音时间：${sayTime}")

        val showStarTime = response.question?.showStarTime ?: 2000L
        response.addLog("start环节", "展示星级时间：${showStarTime}")

        val waitingResultTime = response.question?.waitingResultTime ?: 1000L
        response.addLog("start环节", "语音评测网络请求超时时长：${waitingResultTime}")

        // With every default, the total is 5000+2000+2000+4000+2000+1000 = 16000 ms.
        val tTime = tapTime + liangdengTime + waitingSayTime + sayTime + showStarTime + waitingResultTime
        response.addLog("start环节", "题目总时长：${tTime}")

        response.addLog("start环节", "调用控件展示抢麦界面")
        response.allowedRace = true
        response.activity.findViewById<CourseWareView>(R.id.functionalzone196).show_Race(
                response.question!!,
                avaters[0]?:"",
                avaters[1]?:"",
                avaters[2]?:"",
                avaters[3]?:"",
                RaceEndCallback(this, text),
                callbcak
        )


        response.addLog("start环节", "延迟 ${tTime}ms 发送消息调用 callbcak.end()")
        // This timeout runs tTime later, so it checks the activity again before ending the race.
        response.activity.findViewById<CourseWareView>(R.id.functionalzone196).postDelayed(object : Runnable{
            override fun run() {
                val activity1 = response.activity.weakCourseLiveActivity.get()
                if (activity1?.isDestroyed != false) {
                    return
                }
                response.addLog("结束环节","start（）过来的超时函数 callbcak.end()")
                callbcak.end()
            }
        },tTime)
    }
}
