/*
 * Hands the evaluation entity to the attached view. Errors are left to BaseSubscriber, so the view
 * gets no failure callback.
 */
package com.evtaza.hkclass.ui.user.presenter

import com.evtaza.hkclass.entrity.TeacherEvaluateEntity
import com.jalmetro.common.hk.net.observer.BaseSubscriber

class TeacherEvaluateSubscriber(private val presenter: UserPresenter) : BaseSubscriber<TeacherEvaluateEntity>() {

    override fun onNext(t: TeacherEvaluateEntity) {
        UserPresenter.getView(presenter)?.showTeacherEvaluate(t)
    }
}
