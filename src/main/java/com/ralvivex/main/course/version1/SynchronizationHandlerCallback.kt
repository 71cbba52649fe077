/*
 * Handles main-screen updates for a live course, keyed by message code. 901 sets one seat's coin
 * number and can play that seat's coin frame animation. 902 copies both team totals into the PK
 * view, and 904 shows one user's name and real coin count. 905 replays coin changes for every red
 * seat that changed. The User objects in userController are shared state: 904 and 905 both set
 * showCoin to coin, so a later 905 animates only seats whose displayed count still lags the real
 * one.
 */
package com.ralvivex.main.course.version1

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R

class SynchronizationHandlerCallback(private val synchronization: CourseLiveActivity.Synchronization) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {

        when (msg.what) {
            901 -> {//同步方法的主分支，展示位置金币、动画
                // arg1 is the seat index and arg2 the coin count to display; playAnimation is true
                // when the bundle lacks the key. An index outside 0 to 3 changes no view, but it
                // is still logged.
                var idx = msg.arg1
                var showCoin = msg.arg2
                var playAnimation = msg.data.getBoolean("playAnimation", true)
                when (idx) {
                    0 -> {//设置第一位同学金币
                        // The drawable is set first and then cast, so course_myjinbi must load as
                        // an AnimationDrawable or the cast throws ClassCastException.
                        if (playAnimation) {
                            synchronization.activity.findViewById<ImageView>(R.id.icfirst196).setImageResource(R.drawable.course_myjinbi)
                            val frameAnimation = synchronization.activity.findViewById<ImageView>(R.id.icfirst196).drawable as AnimationDrawable//取ImageView的drawable,强转AnimationDrawable
                            frameAnimation.start()
                        }
                        val jinbifirsttext = synchronization.activity.findViewById<TextView>(R.id.jinbifirst196)
                        jinbifirsttext.text = showCoin.toString()
                    }
                    1 -> {//设置第二位同学金币
                        // Same steps as seat 0, applied to the second seat's views.
                        if (playAnimation) {
                            synchronization.activity.findViewById<ImageView>(R.id.icsecond196).setImageResource(R.drawable.course_myjinbi)
                            val frameAnimation = synchronization.activity.findViewById<ImageView>(R.id.icsecond196).drawable as AnimationDrawable//取ImageView的drawable,强转AnimationDrawable
                            frameAnimation.start()
                        }
                        val jinbisecondtext = synchronization.activity.findViewById<TextView>(R.id.jinbisecond196)
                        jinbisecondtext.text = showCoin.toString()
                    }
                    2 -> {//设置第三位同学金币
                        if (playAnimation) {
                            synchronization.activity.findViewById<ImageView>(R.id.icthree196).setImageResource(R.drawable.course_myjinbi)
                            val frameAnimation = synchronization.activity.findViewById<ImageView>(R.id.icthree196).drawable as AnimationDrawable//取ImageView的drawable,强转AnimationDrawable
                            frameAnimation.start()
                        }
                        val jinbithreetext = synchronization.activity.findViewById<TextView>(R.id.jinbithree196)
                        jinbithreetext.text = showCoin.toString()
                    }
                    3 -> {//设置第四位同学金币
                        if (playAnimation) {
                            synchronization.activity.findViewById<ImageView>(R.id.icfourth196).setImageResource(R.drawable.course_myjinbi)
                            val frameAnimation = synchronization.activity.findViewById<ImageView>(R.id.icfourth196).drawable as AnimationDrawable//取ImageView的drawable,强转AnimationDrawable
                            frameAnimation.start()
                        }
                        val jinbifourthtext = synchronization.activity.findViewById<TextView>(R.id.jinbifourth196)
                        jinbifourthtext.text = showCoin.toString()
                    }
                }
                // Only animated updates are logged here; silent number updates leave no log line.
                if (playAnimation) {
                    synchronization.addLog("【901】播放第 ${idx} 位置趣金币(${showCoin})动画 ")
                }
                synchronization.activity.userController.logUsersList()
            }
            902 -> {//设置teamA 和 teamB 的分数
                // teamACoin is shown on the red side and teamBCoin on the blue side, read from the
                // synchronization object at the time the message is handled.
                synchronization.activity.findViewById<PKView>(R.id.team196).setRedNum(synchronization.teamACoin)
                synchronization.activity.findViewById<PKView>(R.id.team196).setBlueNum(synchronization.teamBCoin)
                synchronization.addLog("【902】 展示 A队：${synchronization.teamACoin} B队：${synchronization.teamBCoin} ")
            }
            904 -> {//展示用户名字和金币
                synchronization.activity.userController.logUsersList()
                // getUser may return null, and then no view changes and the logs print null; seat
                // 0 has no branch, so only seats 1 to 3 are updated here.
                val user = synchronization.activity.userController.getUser(msg.arg1)
                synchronization.addLog("【904】展示 ${user?.idx}位置同学名字[start]： ${user?.userName} ，展示金币：${user?.showCoin}，实际金币:${user?.coin}）")
                when(user?.idx){
                    3 -> {synchronization.activity.findViewById<TextView>(R.id.usernamefourth196).text = user.userName
                        synchronization.activity.findViewById<TextView>(R.id.jinbifourth196).text = user.coin.toString()
                        // Matching showCoin to coin marks this seat as already shown, so a
                        // following 905 skips it without playing an animation.
                        user.showCoin = user.coin }
                    2 -> {synchronization.activity.findViewById<TextView>(R.id.usernamethree196).text = user.userName
                        synchronization.activity.findViewById<TextView>(R.id.jinbithree196).text = user.coin.toString()
                        user.showCoin = user.coin }
                    1 -> {synchronization.activity.findViewById<TextView>(R.id.usernamesecond196).text = user.userName
                        synchronization.activity.findViewById<TextView>(R.id.jinbisecond196).text = user.coin.toString()
                        user.showCoin = user.coin }
                }
                synchronization.addLog("【904】展示 ${user?.idx}位置同学名字[end]： ${user?.userName} ，展示金币：${user?.showCoin}，实际金币:${user?.coin}）")
                synchronization.activity.userController.logUsersList()
            }
            905 -> {//展示多个用户趣金币变化
                synchronization.addLog("[905] 展示趣金币动画:")
                var addNum = 0
                for (user in synchronization.activity.userController.users.values) { //遍历同学
                    if (user.teamcolor == "red") { //红队队员
                        val idx = user.idx
                        // Red users outside seats 0 to 3 are ignored even when their coins
                        // changed.
                        if (0 <= idx && idx <= 3) { //在四个位置内
                            if (user.showCoin == user.coin) { //没有变化，不需要播放
                                continue
                            }
                            //有变化，播放队伍A
                            synchronization.addLog("${user.idx }位置 ，用户：${user.userName }， 展示金币：${user.showCoin}，实际金币:${user.coin}")
                            // showCoin is updated before the call, so the animation receives the
                            // new total; for example, showCoin 10 and coin 15 gives
                            // showCoinAnimation(idx, 15) and addNum 1.
                            user.showCoin = user.coin
                            synchronization.showCoinAnimation(user.idx, user.showCoin)
                            addNum += 1
                        }
                    }
                }
                // The sound plays once per message, however many seats changed, and not at all
                // when none did.
                if (addNum > 0) {//调用增加金币音效
                    synchronization.activity.musicController.playSound4asset("加金币.mp3","[Synchronization 同步处理对象] -> ")
                }
                synchronization.activity.userController.logUsersList()
            }
            else -> {//未知消息

            }
        }

        // Returning true for every code, including unknown ones, stops the Handler from passing
        // the message on to its own handleMessage.
        return true
    }
}
