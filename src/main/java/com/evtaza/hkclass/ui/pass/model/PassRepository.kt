/*
 * Implements the pass API contract by sending each request through a Retrofit StudyApi service and
 * delivering the typed result to the caller's subscriber. Every call runs the same RxJava chain:
 * the shared schedulers are applied, then ResponseTransformer.handleResult, and then the
 * subscriber is attached. Results and errors therefore arrive through that subscriber's callbacks
 * rather than as return values. onComplete clears the process-wide RxManager.
 */
package com.evtaza.hkclass.ui.pass.model

import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.entrity.PassResultEntity
import com.evtaza.hkclass.entrity.UnitTestReportEntity
import com.evtaza.hkclass.ui.pass.contract.PassApiService
import com.evtaza.hkclass.ui.study.view.StudyApi
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.hk.net.CourseDetailReq
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.PassDetailReq
import com.jalmetro.common.hk.net.RxManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.SubmitPassResultReq
import com.jalmetro.common.hk.net.UnitTestReq
import com.jalmetro.common.hk.net.observer.BaseSubscriber
import com.jalmetro.common.hk.net.response.ResponseTransformer

class PassRepository : PassApiService {

    /**
     * Created once per repository from the shared HKRetrofitManager instance and reused by every
     * request method.
     */
    private var api = HKRetrofitManager.getInstance().create(StudyApi::class.java)

    override fun getPassDetail(req: PassDetailReq, subscriber: BaseSubscriber<PassEntity>) {
        api.getPassDetail(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    override fun getUnitTestReport(req: UnitTestReq, subscriber: BaseSubscriber<UnitTestReportEntity>) {
        api.getUnitTestReport(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    override fun submitPassResult(req: SubmitPassResultReq, subscriber: BaseSubscriber<PassResultEntity>) {
        api.submitPassResult(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    /**
     * The unit test log is the list of report times returned by getUnitTestReportTimeList.
     */
    override fun getUnitTestLog(req: UnitTestReq, subscriber: BaseSubscriber<List<String>>) {
        api.getUnitTestReportTimeList(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    override fun getCourseDetail(req: CourseDetailReq, subscriber: BaseSubscriber<CourseDetailEntity>) {
        api.getCourseDetail(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    /**
     * Clears the RxManager singleton, which is shared beyond this repository.
     */
    override fun onComplete() {
        RxManager.getInstance().clear()
    }

}
