/*
 * Shows the review actions popup for one course once its detail arrives, and re-enables the anchor
 * view on success or failure. Both steps run only while the fragment is added. The last-section
 * flag is true when isLastSection is 1.
 */
package com.ralvivex.main.hk

import android.view.View
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.hk.net.observer.BaseSubscriber

/**
 * 复习订阅
 */
class ReviewDetailSubscriber(
    private val fragment: HkLessonReviewFragment,
    private val view: View,
    private val entity: CourseListPage.CourseEntity
) : BaseSubscriber<CourseDetailEntity>() {
    override fun onNext(t: CourseDetailEntity) {
        if (fragment.isAdded) {
            view.isEnabled = true
            CourseActionPopup(
                fragment.requireActivity(),
                t.getStudyActions(entity.isLastSection == 1, "REVIEW",
                    t.videoExpire)
            ).showAtAnchor(view)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (fragment.isAdded) {
            view.isEnabled = true
        }
    }
}
