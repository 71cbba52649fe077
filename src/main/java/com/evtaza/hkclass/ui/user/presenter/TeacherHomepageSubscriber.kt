/*
 * Hands the homepage entity to the attached view. Errors are left to BaseSubscriber, so the view
 * gets no failure callback.
 */
package com.evtaza.hkclass.ui.user.presenter

import com.evtaza.hkclass.entrity.TeacherHomepageEntity
import com.jalmetro.common.hk.net.observer.BaseSubscriber

class TeacherHomepageSubscriber(private val presenter: UserPresenter) : BaseSubscriber<TeacherHomepageEntity>() {

    override fun onNext(t: TeacherHomepageEntity) {
        UserPresenter.getView(presenter)?.showTeacherHomepage(t)
    }
}
