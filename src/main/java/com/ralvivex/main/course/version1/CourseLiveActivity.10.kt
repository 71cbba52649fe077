package com.ralvivex.main.course.version1

import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.alibaba.fastjson.JSON
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.m.CourseUser
import com.ralvivex.main.m.QuestionResponseQuestion
import com.ralvivex.main.m.RuleSound
import java.util.concurrent.atomic.AtomicInteger

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener {

    inner class QuickResponse {

        /**
         * 按题目的金币规则，找到 v 所在的区间并返回对应金币数，找不到返回 0
         */
        fun getStarRule_race(v: Int): Int {
            if (question == null) {
                addLog("金币规则环节", "关键参数为空 soundQuestion = null 返回 0金币")

                return 0
            }

            var re = question?.rule

            addLog("金币规则环节", "金币规则： " + re)

            // A null or empty rule string, like a null question, always yields 0 coins.
            if (re == null || re.isEmpty())
                addLog("金币规则环节", "没有匹配到规则 返回 0金币")
            else {
                try {
                    // Rules are checked in list order, and the first inclusive range holding v
                    // wins, so with overlapping ranges the earlier rule decides. Example: [{min 0,
                    // max 5, coin 1}, {min 5, max 10, coin 3}] with v = 5 gives 1.
                    val list = JSON.parseArray(re, RuleSound::class.java)
                    if (list != null && list.isNotEmpty()) {
                        for (it in list) {
                            // A rule missing min, max or coin is skipped rather than treated as
                            // zero.
                            if (it.min.isNullOrEmpty()) continue
                            if (it.max.isNullOrEmpty()) continue
                            if (it.coin.isNullOrEmpty()) continue

                            // A non-numeric min, max or coin throws NumberFormatException here.
                            // That ends the whole scan, so later rules are never tried and the
                            // result is 0.
                            val min = it.min.toInt()
                            val max = it.max.toInt()

                            if (min <= v && max >= v) {
                                addLog("金币规则环节", "$v 属于 【${it.min} ， ${it.max}】 返回 ${it.coin}")
                                return it.coin.toInt()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    addLog("金币规则环节", "[异常]  $e")
                }

                addLog("金币规则环节", "没有匹配到规则 返回 0金币")
            }

            return 0
        }


        /**
         * 在红队座位 0..3 的用户中选出第一名：点击次数最多者，次数相同取 agoraId 较小者
         */
        fun race_getFirstUser() {
            // Once getResult is set, the server's choice of first user stands and the local count
            // is skipped.
            if (getResult) {
                addLog("start环节", "开始计算第一名 此时已经调过接口 采用服务器策略 本地策略放弃 race_getFirstUser()->return\n第一名：$firstUser ")
                return
            }
            // The first pass seeds firstUser with the lowest agoraId among red users in seats
            // 0..3. The second pass can then compare against a non-null user.
            userController.users.values.forEach {

                if (it.teamcolor == "red") {

                    if (it.idx !in 0..3)
                        return@forEach

                    if (firstUser == null)
                        firstUser = it
                    else if (it.agoraId < firstUser!!.agoraId) {
                        firstUser = it
                    }
                }
            }
            addLog("start环节", "得到默认上麦克风的人(id最小) $firstUser ")
            addLog("start环节", "遍历所有人： ")
            userController.users.values.forEach {
                if (it.teamcolor == "red") {

                    if (it.idx !in 0..3)
                        return@forEach

                    addLog("start环节", "用户 ${it.userName} , 点击次数 ${it.arg1}")

                    // The !! holds here because this branch runs only for a red user in seats
                    // 0..3, and the first pass has already set firstUser from such a user. More
                    // clicks (arg1) wins. Example: A(agoraId 5, arg1 3) and B(agoraId 2, arg1 3)
                    // tie on clicks, so B is kept for its smaller agoraId.
                    firstUser = if (it.arg1 > firstUser!!.arg1) {
                        it
                    } else if (it.arg1 == firstUser!!.arg1) {
                        if (it.agoraId >= firstUser!!.agoraId) {
                            firstUser!!
                        } else {
                            it
                        }
                    } else {
                        firstUser!!
                    }
                }
            }
            addLog("start环节", "遍历结束 ")
        }

        private var question: QuestionResponseQuestion? = null

        private var firstUser: CourseUser? = null

        private var getResult = false

        var status: AtomicInteger? = null
            private set


        /**
         * 在 position 对应的座位放上"上台中"的占位图并取出该座位的画面，其余三个座位重新挂上各自的画面
         */
        fun moveSurfaceView(position: Int): SurfaceView? {

            // The placeholder is built before the position check, so it is simply dropped when
            // position is outside 0..3.
            val backgroundImage = ImageView(this@CourseLiveActivity)
            backgroundImage.scaleType = ImageView.ScaleType.CENTER_CROP
            backgroundImage.setImageResource(R.drawable.course_shangtaizhong)
            // camare[i] belongs to seat i: 0 headfirst196, 1 headsecond196, 2 headthree196, 3
            // headfourth196. The chosen seat's view is detached and returned without being
            // re-added, so the caller decides where it goes. Any other position returns null and
            // leaves every seat untouched.
            return when (position) {
                0 -> {
                    findViewById<CardView>(R.id.headfirst196).removeAllViews()
                    findViewById<CardView>(R.id.headfirst196).addView(backgroundImage)

                    // A View can have only one parent, and addView throws if the child is still
                    // attached. Each camera is therefore removed from wherever it sits before
                    // being added to its own seat.
                    if (camare[0].parent != null)
                        (camare[0].parent as ViewGroup).removeView(camare[0])

                    findViewById<CardView>(R.id.headsecond196).removeAllViews()

                    if (camare[1].parent != null)
                        (camare[1].parent as ViewGroup).removeView(camare[1])

                    findViewById<CardView>(R.id.headsecond196).addView(camare[1])

                    findViewById<CardView>(R.id.headthree196).removeAllViews()

                    if (camare[2].parent != null)
                        (camare[2].parent as ViewGroup).removeView(camare[2])

                    findViewById<CardView>(R.id.headthree196).addView(camare[2])

                    findViewById<CardView>(R.id.headfourth196).removeAllViews()

                    if (camare[3].parent != null)
                        (camare[3].parent as ViewGroup).removeView(camare[3])

                    findViewById<CardView>(R.id.headfourth196).addView(camare[3])

                    return camare[0]
                }
                1 -> {
                    findViewById<CardView>(R.id.headsecond196).removeAllViews()
                    findViewById<CardView>(R.id.headsecond196).addView(backgroundImage)

                    if (camare[1].parent != null)
                        (camare[1].parent as ViewGroup).removeView(camare[1])

                    findViewById<CardView>(R.id.headfirst196).removeAllViews()

                    if (camare[0].parent != null)
                        (camare[0].parent as ViewGroup).removeView(camare[0])

                    findViewById<CardView>(R.id.headfirst196).addView(camare[0])

                    findViewById<CardView>(R.id.headthree196).removeAllViews()

                    if (camare[2].parent != null)
                        (camare[2].parent as ViewGroup).removeView(camare[2])

                    findViewById<CardView>(R.id.headthree196).addView(camare[2])

                    findViewById<CardView>(R.id.headfourth196).removeAllViews()

                    if (camare[3].parent != null)
                        (camare[3].parent as ViewGroup).removeView(camare[3])

                    findViewById<CardView>(R.id.headfourth196).addView(camare[3])

                    camare[1]
                }
                2 -> {
                    findViewById<CardView>(R.id.headthree196).removeAllViews()
                    findViewById<CardView>(R.id.headthree196).addView(backgroundImage)

                    if (camare[2].parent != null)
                        (camare[2].parent as ViewGroup).removeView(camare[2])

                    findViewById<CardView>(R.id.headfirst196).removeAllViews()

                    if (camare[0].parent != null)
                        (camare[0].parent as ViewGroup).removeView(camare[0])

                    findViewById<CardView>(R.id.headfirst196).addView(camare[0])

                    findViewById<CardView>(R.id.headsecond196).removeAllViews()

                    if (camare[1].parent != null)
                        (camare[1].parent as ViewGroup).removeView(camare[1])

                    findViewById<CardView>(R.id.headsecond196).addView(camare[1])

                    findViewById<CardView>(R.id.headfourth196).removeAllViews()

                    if (camare[3].parent != null)
                        (camare[3].parent as ViewGroup).removeView(camare[3])

                    findViewById<CardView>(R.id.headfourth196).addView(camare[3])

                    camare[2]
                }
                3 -> {
                    findViewById<CardView>(R.id.headfourth196).removeAllViews()
                    findViewById<CardView>(R.id.headfourth196).addView(backgroundImage)

                    if (camare[3].parent != null)
                        (camare[3].parent as ViewGroup).removeView(camare[3])

                    findViewById<CardView>(R.id.headfirst196).removeAllViews()

                    if (camare[0].parent != null)
                        (camare[0].parent as ViewGroup).removeView(camare[0])

                    findViewById<CardView>(R.id.headfirst196).addView(camare[0])

                    findViewById<CardView>(R.id.headsecond196).removeAllViews()

                    if (camare[1].parent != null)
                        (camare[1].parent as ViewGroup).removeView(camare[1])

                    findViewById<CardView>(R.id.headsecond196).addView(camare[1])

                    findViewById<CardView>(R.id.headthree196).removeAllViews()

                    if (camare[2].parent != null)
                        (camare[2].parent as ViewGroup).removeView(camare[2])

                    findViewById<CardView>(R.id.headthree196).addView(camare[2])

                    camare[3]
                }
                else -> null
            }
        }
    }

}
