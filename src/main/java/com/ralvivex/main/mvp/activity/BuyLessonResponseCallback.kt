/*
 * Receives the live-course list query result for the buy-lesson screen and turns it into the
 * screen's lesson list. On success, each course becomes a HorBuyLessonBean appended to
 * activity.lessonList. The first list entry is then shown in detail, and the adapter is given the
 * whole list. On failure, or when the list is null or empty, the empty-state image empty144 is
 * made visible if the layout has it. Both paths do nothing once the activity is destroyed.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import app.graphql.GetPbLiveCourseListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.HorBuyLessonBean

class BuyLessonResponseCallback(private val activity: BuyLessonActivity) : ApolloSubscriber<GetPbLiveCourseListQuery.GetPbLiveCourseListData>(){
    override fun onFail(error: Exception) {
        // The result arrives asynchronously, so views are only touched while the activity is still
        // alive.
        if (!activity.isDestroyed) {
            // findViewById returns null when the current layout has no empty144, so the image is
            // only shown when it exists.
            if (activity.findViewById<ImageView>(R.id.empty144) == null){

            }else{
                activity.findViewById<ImageView>(R.id.empty144).visibility = View.VISIBLE
            }
        }
    }

    override fun OnSuccess(data: GetPbLiveCourseListQuery.GetPbLiveCourseListData) {
        if (!activity.isDestroyed){
            if (data.courseList != null && data.courseList!!.size != 0){
                val size = data.courseList!!.size
                for (i in 0 until size) {
                    val bean = HorBuyLessonBean()
                    // Only the first bean gets selected position 0 and every other bean gets 1;
                    // for example, three courses give 0, 1, 1.
                    if (i == 0) {
                        bean.setSelectedPos(0)
                    } else {
                        bean.setSelectedPos(1)
                    }
                    // Missing course fields fall back to an empty string or 0, except price: its
                    // toString() yields the text "null" when the price or any step before it is
                    // null.
                    bean.setImgUrl(data.courseList?.get(i)?.fragments()?.pbLiveCourseModel?.descCover?:"")
                    bean.setName(data.courseList?.get(i)?.fragments()?.pbLiveCourseModel?.name?:"")
                    bean.setPrice(data.courseList?.get(i)?.fragments()?.pbLiveCourseModel?.price.toString())
                    bean.setTotalLesson(data.courseList?.get(i)?.fragments()?.pbLiveCourseModel?.totalLesson ?: 0)
                    bean.setDescription(data.courseList?.get(i)?.fragments()?.pbLiveCourseModel?.description?:"")
                    bean.setId(data.courseList?.get(i)?.fragments()?.pbLiveCourseModel?.id?:0)
                    // New beans are appended to activity.lessonList, which keeps any items already in
                    // it.
                    activity.lessonList.add(bean)
                }
                // The detail shown is lessonList[0], which is this response's first bean only if
                // the list was empty before the loop.
                activity.showLessonDetail(activity.lessonList.get(0))
                activity.adapter.replaceData(activity.lessonList)
            }else{
                if (activity.findViewById<ImageView>(R.id.empty144)!= null){
                    activity.findViewById<ImageView>(R.id.empty144).visibility = View.VISIBLE
                }

            }

        }
    }
}
