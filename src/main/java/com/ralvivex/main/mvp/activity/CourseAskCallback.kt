/*
 * Turns a GraphQL practice response into page data for CourseASKActivity. Each practice extend
 * becomes one CourseAskPageData. After that, the title, unit name, select-view listeners and max
 * record duration are set, the loading image is hidden, and onPracticeLoaded runs last. A missing
 * practice, an empty list or a request failure shows a toast and finishes the activity.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import app.graphql.GetPbPracticeQuery
import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.m.CourseAskPageData
import com.ralvivex.main.view.AmusingAskSelectUIView

class CourseAskCallback(val activity: CourseASKActivity) : ApolloSubscriber<GetPbPracticeQuery.Data>() {

    override fun OnSuccess(response: GetPbPracticeQuery.Data) {
        // The activity is looked up through its weak reference; a cleared reference or a destroyed
        // activity drops the response.
        val current = CourseASKActivity.getWeakActivity(activity).get()
        if (current == null || current.isDestroyed) return
        val practice = response.pbPractice2
        if (practice == null) {
            ToastUtils.showLong("未请求到数据")
            activity.finish()
            return
        }
        val list = practice.practiceExtends()
        if (list == null || list.isEmpty()) {
            ToastUtils.showLong("未请求到列表数据")
            activity.finish()
            return
        }
        // Clearing first means a repeated response replaces the pages instead of appending
        // duplicates.
        activity.pageDataList.clear()
        list.forEach {
            val data = CourseAskPageData()
            data.quesitionUrl = it.audioUrl()
            // A missing audio time defaults to 1000.
            data.questionDuation = it.audioTime()?.toLong() ?: 1000
            data.questionContent = it.content()
            data.gifUrl = it.cover()
            data.answerUrl = it.answerAudioUrl()
            data.answerContent = it.answerContent()
            activity.pageDataList.add(data)
        }
        activity.practiceTitle = practice.title() ?: ""
        activity.unitName = practice.unitName() ?: ""
        // A null isJoin counts as 0, so only a non-zero value is treated as joined. When joined,
        // the works button calls showWorks and the answer button calls showAnswer. When not
        // joined, the works button calls showMyBooks and the answer listener is cleared.
        if (practice.isJoin() ?: 0 != 0) {//已参与
            activity.findViewById<AmusingAskSelectUIView>(R.id.select203)
                .setBackListener { activity.finish() }.setWorksListListener { activity.showWorks() }
                .setStartButtonListener { activity.showStart() }
                .setAnswerButtonListener { activity.showAnswer() }
                .setTitle("${activity.unitName} ${activity.practiceTitle}")
        } else {//未参与
            activity.findViewById<AmusingAskSelectUIView>(R.id.select203)
                .setBackListener { activity.finish() }.setWorksListListener { activity.showMyBooks() }
                .setStartButtonListener { activity.showStart() }
                .setAnswerButtonListener(null)
                .setTitle("${activity.unitName} ${activity.practiceTitle}")
        }

        // A null maxTime defaults to 3000.
        activity.maxRecordDuration = practice.maxTime() ?: 3000
        activity.findViewById<ImageView>(R.id.load203).visibility = View.GONE
        // This is called after every field above is set, so it sees the complete page list, titles
        // and duration.
        activity.onPracticeLoaded()
    }

    /**
     * The exception's string form goes into the toast before the screen closes.
     */
    override fun onFail(e: Exception?) {
        ToastUtils.showLong("请求异常: $e")
        activity.finish()
    }
}
