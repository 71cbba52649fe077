/*
 * Fetches course detail through Retrofit and delivers it to a subscriber supplied by the caller.
 * loadCourseDetail builds the call from a StudyApi created once per instance, composes two
 * transformers and subscribes. onComplete clears the RxManager instance.
 */
package com.evtaza.hkclass.ui.study.remote

import com.evtaza.hkclass.ui.study.view.CourseDetailPresenter as CourseDetailModel
import com.evtaza.hkclass.ui.study.view.StudyApi
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.hk.net.CourseDetailReq
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.RxManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.observer.BaseSubscriber
import com.jalmetro.common.hk.net.response.ResponseTransformer

class CourseDetailRepositoryImpl : CourseDetailModel {

    private var api = HKRetrofitManager.getInstance().create(StudyApi::class.java)

    override fun loadCourseDetail(
        req: CourseDetailReq,
        subscriber: BaseSubscriber<CourseDetailEntity>
    ) {
        // Schedulers are composed first and handleResult second; handleResult must emit
        // CourseDetailEntity, since that is the type the subscriber accepts.
        api.getCourseDetail(req).compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    override fun onComplete() {
        // clear() acts on the instance returned by getInstance, not on anything this repository
        // holds.
        RxManager.getInstance().clear()
    }
}
