/*
 * Loads a course's detail for a given course id and part and hands it to the attached view.
 * createModel supplies a CourseDetailRepositoryImpl as the model. requestUnitTest builds the
 * request, subscribes through that model, and forwards each emitted entity to onDetailLoaded.
 */
package com.evtaza.hkclass.ui.study.presenter

import android.content.Context
import com.evtaza.hkclass.ui.study.remote.CourseDetailRepositoryImpl
import com.evtaza.hkclass.ui.study.view.CourseDetailPresenter as CourseDetailModel
import com.evtaza.hkclass.ui.study.view.CourseDetailView
import com.evtaza.hkclass.ui.study.view.StudyPresenter
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.hk.net.CourseDetailReq
import com.jalmetro.common.hk.net.observer.BaseSubscriber
import com.jalmetro.common.mvp.BasePresenter2

class CourseDetailPresenter(private val context: Context) :
    BasePresenter2<CourseDetailView, CourseDetailModel>(), StudyPresenter {
    override fun createModel(): CourseDetailModel {
        return CourseDetailRepositoryImpl()
    }

    override fun requestUnitTest(courseId: String, part: String) {
        val req = CourseDetailReq(courseId, part)
        model.loadCourseDetail(req, object : BaseSubscriber<CourseDetailEntity>() {
            override fun onNext(t: CourseDetailEntity) {
                // The ?. drops the result when no view is attached, so a response arriving after
                // the view is gone does nothing.
                view?.onDetailLoaded(t)
            }
        })
    }
}
