/*
 * Forwards a loaded course detail to the presenter's view, and drops it when no view is attached.
 */
package com.evtaza.hkclass.ui.pass.presenter

import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.hk.net.observer.BaseSubscriber

class CourseDetailSubscriber(private val presenter: PassPresenter) : BaseSubscriber<CourseDetailEntity>() {

    override fun onNext(t: CourseDetailEntity) {
        presenter.passView?.onCourseDetail(t)
    }

}
