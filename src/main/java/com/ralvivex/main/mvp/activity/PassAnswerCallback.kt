/*
 * Fills a PracticeActivity from the server's level-answer data. On success it stops the activity's
 * thread and blanks the tv_point145 hint. If the activity is still alive, it copies the coin, word
 * and hint values and fills typeList. It then passes each word-memory, listening and
 * voice-evaluation item to addAnswerItem with category 1, 2 or 3. Each part that is missing or
 * empty sets the start button to the failure text. The button is switched to the start text only
 * when no part did, so one empty list blocks the start. A failure posts PracticeErrorRunnable
 * after 2 seconds.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import app.graphql.GetPassAnswerQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.PbPassAnswerTypeBean

/**
 * 获取关卡答题数据的回调
 */
internal class PassAnswerCallback(@JvmField val activity: PracticeActivity) : ApolloSubscriber<GetPassAnswerQuery.Data>() {

    override fun OnSuccess(response: GetPassAnswerQuery.Data) {
        PracticeActivity.addLog2(activity,"PracticeActivity:getPassAnswer success")
        // Practice is disabled and the thread is interrupted before the activity's isDestroyed is
        // checked, so both happen even when the reply arrives after the activity has died.
        activity.enabled = false
        activity.thread?.interrupt()
        activity.findViewById<TextView>(R.id.tv_point145).text = ""
        if (!activity.isDestroyed){
            if (response.getPassAnswer != null) {
                PracticeActivity.addLog2(activity,"PracticeActivity:passAnswer = " + response.getPassAnswer!!.answerTypes)
                // Missing values fall back to 0 for both counts and to 1 for hintState.
                activity.coinCount = response.getPassAnswer!!.coinQuantity ?: 0
                activity.pendingCount = response.getPassAnswer!!.wordsQuantity ?: 0
                activity.hintState = response.getPassAnswer!!.isFirst ?: 1
                if (response.getPassAnswer!!.lessonName != null)
                    activity.findViewById<TextView>(R.id.practice_name145).text = response.getPassAnswer!!.lessonName
                // Each answer type becomes a PbPassAnswerTypeBean that is appended to typeList, in
                // the server's order. A null entry or fragment still adds a bean, with null cover,
                // name and title and a sort of 0.
                if (response.getPassAnswer!!.answerTypes != null && response.getPassAnswer!!.answerTypes!!.size > 0) {
                    for (i in response.getPassAnswer!!.answerTypes!!.indices) {
                        val bean = PbPassAnswerTypeBean()
                        val answerTypeModel = response.getPassAnswer!!.answerTypes!![i]?.fragments?.pbPassAnswerTypeModel
                        bean.cover = answerTypeModel?.cover
                        bean.name = answerTypeModel?.name
                        bean.sort = answerTypeModel?.sort ?: 0
                        bean.title = answerTypeModel?.title
                        activity.typeList.add(bean)
                    }
                } else {
                    activity.findViewById<TextView>(R.id.tv_start_practice145).text = "加载失败"
                }

                if (response.getPassAnswer!!.wordRemember != null && response.getPassAnswer!!.wordRemember!!.size > 0) {
                    PracticeActivity.addLog2(activity,"PracticeActivity:wordRemember = " + response.getPassAnswer!!.wordRemember)
                    for (j in response.getPassAnswer!!.wordRemember!!.indices) {
                        val extendModel = response.getPassAnswer!!.wordRemember!![j]?.fragments?.pbPassAnswerExtendModel
                        // Category 1 marks word-memory items. The extend model may be null when
                        // the entry or its fragment is null, and it is passed on as it is.
                        activity.addAnswerItem(1, extendModel)
                    }
                } else {
                    activity.findViewById<TextView>(R.id.tv_start_practice145).text = "加载失败"
                }

                if (response.getPassAnswer!!.listeningPractice != null && response.getPassAnswer!!.listeningPractice!!.size > 0) {
                    PracticeActivity.addLog2(activity,"PracticeActivity:listeningPractice = " + response.getPassAnswer!!.listeningPractice)
                    for (m in response.getPassAnswer!!.listeningPractice!!.indices) {
                        val extendModel = response.getPassAnswer!!.listeningPractice!![m]?.fragments?.pbPassAnswerExtendModel
                        // Category 2 marks listening-practice items.
                        activity.addAnswerItem(2, extendModel)
                    }
                } else {
                    activity.findViewById<TextView>(R.id.tv_start_practice145).text = "加载失败"
                }

                if (response.getPassAnswer!!.voiceEvaluation != null && response.getPassAnswer!!.voiceEvaluation!!.size > 0) {
                    PracticeActivity.addLog2(activity,"PracticeActivity:voiceEvaluation = " + response.getPassAnswer!!.voiceEvaluation)
                    for (n in response.getPassAnswer!!.voiceEvaluation!!.indices) {
                        val extendModel = response.getPassAnswer!!.voiceEvaluation!![n]?.fragments?.pbPassAnswerExtendModel
                        // Category 3 marks voice-evaluation items.
                        activity.addAnswerItem(3, extendModel)
                    }
                } else {
                    activity.findViewById<TextView>(R.id.tv_start_practice145).text = "加载失败"
                }

            } else {
                // A missing getPassAnswer skips all the parts and marks the load as failed.
                activity.findViewById<TextView>(R.id.tv_start_practice145).text = "加载失败"
            }

            // The failure text is used as a flag. For example, if wordRemember is empty but the
            // other lists are not, the text stays on the failure label and is never replaced with
            // the start text.
            if (activity.findViewById<TextView>(R.id.tv_start_practice145).text != "加载失败") {
                activity.findViewById<TextView>(R.id.tv_start_practice145).text = "开始答题"
            }
        }
    }

    override fun onFail(e: Exception) {
        // The retry or error display is delayed by 2000 ms on the tv_point145 view's message
        // queue.
        activity.findViewById<TextView>(R.id.tv_point145).postDelayed(PracticeErrorRunnable(this), 2000)
    }
}
