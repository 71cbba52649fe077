/*
 * Handles the live-lesson record list query for HistortyCourseActivity. It turns each returned
 * record into a HistoryCourseBean and then either replaces the adapter's list or appends to it.
 * Empty or failed responses change the screen only on the replace path.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.PbUserLiveLessonRecordListQuery
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.HistoryCourseBean

/**
 * isReplace chooses between replaceData and addData, and it also decides whether an empty or
 * failed response shows the empty state.
 */
internal class HistoryCourseResponseCallback(
    private val activity: HistortyCourseActivity,
    private val isReplace: Boolean,
) : ApolloSubscriber<PbUserLiveLessonRecordListQuery.Data>() {

    override fun OnSuccess(content: PbUserLiveLessonRecordListQuery.Data) {
        // The response can arrive after the activity is destroyed; returning here keeps the
        // adapter and views from being updated on a dead screen.
        if (activity.isDestroyed) {
            return
        }
        // A null list and an empty list are treated the same. When replacing, the adapter is
        // cleared with an empty list before the empty state is shown. When appending, nothing
        // changes, so the items already shown stay.
        if (content.pbUserLiveLessonRecordList() == null || content.pbUserLiveLessonRecordList()!!.size == 0) {
            if (isReplace) {
                val result = ArrayList<HistoryCourseBean>()
                activity.getAdapter().replaceData(result)
                activity.showEmptyState()
            }
            return
        }
        // Beans are collected first and handed to the adapter in a single call after the loop, in
        // the same order as the response.
        val result = ArrayList<HistoryCourseBean>()
        val count = content.pbUserLiveLessonRecordList()!!.size
        // Each record is read through its pbUserLiveLessonRecordModel fragment, and every field is
        // copied separately.
        for (index in 0 until count) {
            val data = HistoryCourseBean()
            // A missing string field becomes "" and a missing numeric field becomes 0, so these
            // bean fields never receive null from the response.
            data.cover = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().cover != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().cover!! else ""
            data.id = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().id != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().id!! else 0
            data.cartoonUrl = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().cartoonUrl != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().cartoonUrl!! else ""
            data.isPlayCartoon = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().isPlayCartoon() != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().isPlayCartoon()!! else 0
            data.isPlayback = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().isPlayback() != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().isPlayback()!! else 0
            data.isPractise = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().isPractise() != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().isPractise()!! else 0
            data.lessonId = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().lessonId != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().lessonId!! else 0
            data.name = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().name != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().name!! else ""
            data.playBackUrl = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().playBackUrl != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().playBackUrl!! else ""
            data.classRoomId = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().classRoomId != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().classRoomId!! else 0
            data.unitId = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().unitId != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().unitId!! else 0
            data.isPublishPractice = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().isPublishPractice != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().isPublishPractice!! else 0
            data.practiceId = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().practiceId != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().practiceId!! else 0
            data.unitName = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().unitName != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().unitName!! else ""
            data.title = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().title != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().title!! else ""
            // type is the one field with a different default: null becomes 1, not 0. For example,
            // a record without type or unitId gets type 1 and unitId 0.
            data.type = if (content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().type != null) content.pbUserLiveLessonRecordList()!![index].fragments().pbUserLiveLessonRecordModel().type!! else 1
            result.add(data)
        }
        if (isReplace) {
            activity.getAdapter().replaceData(result)
        } else {
            activity.getAdapter().addData(result)
        }
    }

    /**
     * On failure with isReplace, the empty state is shown but the adapter's current data is not
     * cleared. On an append failure nothing visible happens.
     */
    override fun onFail(e: Exception) {
        if (activity.isDestroyed) {
            return
        }
        if (isReplace) {
            activity.showEmptyState()
        }
    }
}
