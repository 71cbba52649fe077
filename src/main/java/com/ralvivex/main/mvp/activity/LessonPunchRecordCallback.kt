/*
 * Fills LessonPunchRecordActivity from a cartoon record list query. Each course's name goes into
 * the header views. The first course's records become the activity's records list, which is handed
 * to recordAdapter. The second course's records, if any, become recentRecords. Each list mixes
 * level header entries (type 0) with record entries (type 1). Only the success path changes state.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import app.graphql.CartoonRecordListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.PunchRecordBean

class LessonPunchRecordCallback(  val activity: LessonPunchRecordActivity) : ApolloSubscriber<CartoonRecordListQuery.Data>(){
    override fun OnSuccess(response: CartoonRecordListQuery.Data) {
        // A null or empty course list leaves every view and list as it was.
        if (response.cartoonRecords != null) {
            val allLesson=  response.cartoonRecords!!
            if (allLesson.size != 0) {
                // With one course the title loses its drawable and popupShown is false; with two
                // or more it shows bg_sanjiao at the right and popupShown is true.
                if (allLesson.size == 1) {
                    activity.findViewById<TextView>(R.id.default_lesson145).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    activity.popupShown = false
                } else {
                    activity.findViewById<TextView>(R.id.default_lesson145).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_sanjiao, 0)
                    activity.popupShown = true
                }
                // Only the names of the first two courses reach lessonOneView and lessonTwoView;
                // later courses are skipped.
                for (i in 0 until allLesson.size) {
                    activity.findViewById<TextView>(R.id.default_lesson145).text = allLesson[0].liveCourseName
                    if (i == 0){
                        activity.lessonOneView?.text = allLesson!![0].liveCourseName
                    } else if (i == 1) {
                        activity.lessonTwoView?.text = allLesson!![1].liveCourseName
                    }
                }
                // Tracks the level of the last header added, so a new header is emitted only when
                // the level changes.
                var string = ""
                val itt = allLesson[0].cartoonRecordList2
                if (itt != null) {
                    // Both lists are cleared only when the first course has a record list, and
                    // recentRecords is refilled further down.
                    activity.records.clear()
                    activity.recentRecords.clear()

                    var model0: PunchRecordBean
                    for (i in 0 until itt.size) {
                        // Grouping relies on records arriving ordered by level. For example,
                        // levels L1, L1, L2 give header L1, two records, header L2, one record,
                        // five entries in all. A level that reappears after another gets a second
                        // header.
                        if( string != itt[i].fragments.cartoonRecordModel.lessonLevel ){
                            model0 = PunchRecordBean()
                            string = itt[i].fragments.cartoonRecordModel.lessonLevel.toString()
                            model0.name = itt[i].fragments.cartoonRecordModel.lessonLevel
                            model0.type = 0
                            activity.records.add(model0)
                        }
                        var itt2 = itt[i].fragments.cartoonRecordModel.liveLessonId
                        var model = PunchRecordBean()
                        model.name = itt[i].fragments.cartoonRecordModel.lessonLevel
                        // Null fields fall back to 0 or an empty string, so the bean never holds
                        // nulls for these values.
                        model.isPlayCartoon = itt[i].fragments.cartoonRecordModel.getIsPlayCartoon()?:0
                        model.lessonLevel = itt[i].fragments.cartoonRecordModel.lessonLevel?:""
                        model.liveLessonId = itt2?:0
                        model.liveLessonName = itt[i].fragments.cartoonRecordModel.liveLessonName?:""
                        model.time = itt[i].fragments.cartoonRecordModel.time?:0
                        model.cartoonUrl = itt[i].fragments.cartoonRecordModel.cartoonUrl?:""
                        // Marks the record whose lesson id equals the activity's liveLessonId as
                        // playing; a null id is never marked.
                        model.isPlaying = if (itt2 != null && activity.liveLessonId == itt2) 1 else 0
                        model.type = 1
                        activity.records.add(model)
                    }
                }
                // Only records is passed to the adapter here; recentRecords is filled below but
                // not handed to any adapter in this method.
                activity.recordAdapter.replace(activity.records)
                // The second course is read only when there are at least two; its list uses the
                // same header and record layout as the first.
                val itt1 = if (allLesson.size > 1) allLesson[1].cartoonRecordList2 else null
                if (itt1 != null) {
                    string = ""
                    var model0: PunchRecordBean
                    for (i in 0 until itt1.size) {
                        if( string != itt1[i].fragments.cartoonRecordModel.lessonLevel ){
                            model0 = PunchRecordBean()
                            string = itt1[i].fragments.cartoonRecordModel.lessonLevel.toString()
                            model0.type = 0
                            model0.name = itt1[i].fragments.cartoonRecordModel.lessonLevel.toString()
                            activity.recentRecords.add(model0)
                        }
                        var itt2 = itt1[i].fragments.cartoonRecordModel.liveLessonId
                        var model = PunchRecordBean()
                        model.name = itt1[i].fragments.cartoonRecordModel.lessonLevel
                        model.name = itt1[i].fragments.cartoonRecordModel.lessonLevel
                        model.name = itt1[i].fragments.cartoonRecordModel.lessonLevel
                        model.isPlayCartoon = itt1[i].fragments.cartoonRecordModel.getIsPlayCartoon()?:0
                        model.lessonLevel = itt1[i].fragments.cartoonRecordModel.lessonLevel?:""
                        model.liveLessonId = itt2?:0
                        model.liveLessonName = itt1[i].fragments.cartoonRecordModel.liveLessonName?:""
                        model.time = itt1[i].fragments.cartoonRecordModel.time?:0
                        model.cartoonUrl = itt1[i].fragments.cartoonRecordModel.cartoonUrl?:""
                        model.isPlaying = if (itt2 != null && activity.liveLessonId == itt2) 1 else 0
                        model.type = 1
                        activity.recentRecords.add(model)
                    }

                }

            }
        }
    }

    /**
     * Failures are ignored, so the views and lists keep their previous contents.
     */
    override fun onFail(e: Exception) {
    }

}
