/*
 * Fills the LiveHistoryActivity screen from one GetPbUserLiveLessonRecordNewQuery result. It reads
 * each field of the lesson record with a fallback of an empty string or 0. It stores some values
 * on activity fields for later use and writes the title, teacher, time and three completion icons
 * to views. Nothing is updated if the activity is destroyed or the record is null, and a failure
 * is only logged.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.graphql.GetPbUserLiveLessonRecordNewQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.GlideImageUtils

class LiveHistoryCallback(val activity: LiveHistoryActivity) : ApolloSubscriber<GetPbUserLiveLessonRecordNewQuery.Data>(){

    @SuppressLint("SetTextI18n")
    override fun OnSuccess(response: GetPbUserLiveLessonRecordNewQuery.Data) {
        // Skips all view work once the activity is destroyed, so a late response does not touch
        // the views of a finished screen.
        if (!activity.isDestroyed) {
            // A null record leaves every view and activity field as it was.
            if (response.record != null) {
                //服务器返回数据
                val teacherAvatar = response.record?.fragments()?.liveLessonRecord()?.teacherAvatar ?: ""
                val teacherName = response.record?.fragments()?.liveLessonRecord()?.teacherName ?: ""
                val cover = response.record?.fragments()?.liveLessonRecord()?.cover ?: ""
                activity.sourceTag = cover.toString() + ""
                val cartoonUrl = response.record?.fragments()?.liveLessonRecord()?.cartoonUrl ?: ""
                activity.eventId = cartoonUrl.toString() + ""
                activity.playBackUrl = response.record?.fragments()?.liveLessonRecord()?.playBackUrl ?: ""
                //课程时间
                val startTime = response.record?.fragments()?.liveLessonRecord()?.startTime ?: ""
                //课程
                val unitName = response.record?.fragments()?.liveLessonRecord()?.unitName ?: ""
                //课程学习状态
                val finishState = response.record?.fragments()?.liveLessonRecord()?.getIsPlayback() ?: 0
                val finishState2 = response.record?.fragments()?.liveLessonRecord()?.getIsPlayCartoon() ?: 0
                val finishState3 = response.record?.fragments()?.liveLessonRecord()?.getIsPractise() ?: 0
                //当前课程编号
                val learnTrackId = response.record?.fragments()?.liveLessonRecord()?.lessonId ?: 0
                // The lesson id is stored in totalCount and the classroom id in recordCount, and
                // both are 0 when missing.
                activity.totalCount = learnTrackId
                val learnTrackName = response.record?.fragments()?.liveLessonRecord()?.name ?: ""
                activity.pageName = learnTrackName.toString() + ""
                val recordId = response.record?.fragments()?.liveLessonRecord()?.classRoomId ?: 0
                activity.recordCount = recordId
                //设置数据
                if (unitName != "") {
                    activity.findViewById<TextView>(R.id.name144).text =unitName + ": " + activity.pageName
                } else {
                    activity.findViewById<TextView>(R.id.name144).text = activity.pageName
                }
                GlideImageUtils.loadCoverSimple(teacherAvatar, activity.findViewById<ImageView>(R.id.iv_teacher_avater144))
                activity.findViewById<TextView>(R.id.tv_description143).text = startTime
                activity.findViewById<TextView>(R.id.tv_teacher143).text = teacherName
                //是否回放
                if (finishState == 0) {
                    activity.findViewById<ImageView>(R.id.finish1).setImageResource(R.drawable.not_finish)
                } else {
                    activity.findViewById<ImageView>(R.id.finish1).setImageResource(R.drawable.bg_finish)
                }
                //是否完成课后练习
                if (finishState3 == 0) {
                    activity.findViewById<ImageView>(R.id.finish3).setImageResource(R.drawable.not_finish)
                } else {
                    activity.findViewById<ImageView>(R.id.finish3).setImageResource(R.drawable.bg_finish)
                }
                //是否播放课件
                if (finishState2 == 0) {
                    activity.findViewById<ImageView>(R.id.finish2).setImageResource(R.drawable.not_finish)
                    // The hint image appears only while the courseware flag is 0 and is hidden
                    // once it is set.
                    activity.findViewById<ImageView>(R.id.tishi_contnet143).visibility = View.VISIBLE
                } else {
                    activity.findViewById<ImageView>(R.id.finish2).setImageResource(R.drawable.bg_finish)
                    activity.findViewById<ImageView>(R.id.tishi_contnet143).visibility = View.GONE
                }
            }
        }
    }

    override fun onFail(e: Exception) {
        // A failure is only logged, so the screen keeps whatever it showed before.
        Log.i("aaaa", "aaa")
    }

}
