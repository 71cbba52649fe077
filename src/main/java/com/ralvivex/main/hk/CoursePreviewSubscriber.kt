/*
 * Receives the course detail fetched for a preview tap, re-enables the tapped view and pops up a
 * list of study actions anchored to it. On error it only re-enables the view. Both callbacks first
 * check that the fragment is still added, so a response arriving after the fragment is detached
 * touches nothing.
 */
package com.ralvivex.main.hk

import android.view.View
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.hk.net.observer.BaseSubscriber

class CoursePreviewSubscriber(
    private val fragment: HkLessonPreviewFragment,
    private val view: View,
    private val courseEntity: CourseListPage.CourseEntity
) : BaseSubscriber<CourseDetailEntity>() {
    override fun onNext(courseDetailEntity: CourseDetailEntity) {
        if (fragment.isAdded) {
            view.isEnabled = true
            val activity = fragment.requireActivity()
            // An isLastSection of 1 becomes true and any other value false; the mode is "PREVIEW"
            // and the video expiry comes from the fetched detail.
            val courseActions = courseDetailEntity.getStudyActions(
                if (courseEntity.isLastSection == 1) true else false,
                "PREVIEW",
                courseDetailEntity.videoExpire
            )
            CourseActionPopup(activity, courseActions).showAtAnchor(view)
        }
    }

    /**
     * super.onError runs first, then the view is re-enabled so the user can tap again.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        if (fragment.isAdded) {
            view.isEnabled = true
        }
    }

}
