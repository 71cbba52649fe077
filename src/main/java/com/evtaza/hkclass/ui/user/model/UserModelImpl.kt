/*
 * Network model behind UserPresenter. Each load or submit method takes a request and a subscriber
 * and fetches the matching StudentApi call. It composes that call with
 * SchedulerProvider.applySchedulers and then ResponseTransformer.handleResult, and subscribes the
 * caller's subscriber, so results reach the caller only through that subscriber's callbacks.
 * createApi must run before any of these methods, because userApi is lateinit;
 * UserPresenter.createModel makes that call before returning the model.
 */
package com.evtaza.hkclass.ui.user.model

import com.evtaza.hkclass.entrity.AllOrderEntity
import com.evtaza.hkclass.entrity.LeaveRecordPage
import com.evtaza.hkclass.entrity.PageReq
import com.evtaza.hkclass.entrity.TeacherEvaluateEntity
import com.evtaza.hkclass.entrity.TeacherHomepageEntity
import com.evtaza.hkclass.ui.login.api.StudentApi
import com.evtaza.hkclass.ui.user.contract.UserDataPresenter
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.RxManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.StudentLeaveReq
import com.jalmetro.common.hk.net.TeacherEvaluateReq
import com.jalmetro.common.hk.net.TeacherHomepageReq
import com.jalmetro.common.hk.net.observer.BaseSubscriber
import com.jalmetro.common.hk.net.response.ResponseTransformer

class UserModelImpl : UserDataPresenter {
    /**
     * Reading this before createApi assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var userApi: StudentApi

    fun createApi() {
        userApi = HKRetrofitManager.getInstance().create(StudentApi::class.java)
    }

    override fun loadOrders(req: PageReq, subscriber: BaseSubscriber<List<AllOrderEntity>>) {
        userApi.getOrders(req).compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    override fun loadLeaveRecords(req: PageReq, subscriber: BaseSubscriber<LeaveRecordPage>) {
        userApi.getLeaveRecords(req).compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    /**
     * Sends the request through queryTeacherComments and delivers a TeacherEvaluateEntity to the
     * subscriber.
     */
    override fun submitEvaluation(req: TeacherEvaluateReq, subscriber: BaseSubscriber<TeacherEvaluateEntity>) {
        userApi.queryTeacherComments(req).compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    override fun loadTeacherHomepage(req: TeacherHomepageReq, subscriber: BaseSubscriber<TeacherHomepageEntity>) {
        userApi.getTeacherHomepage(req).compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }

    /**
     * The subscriber receives a plain String result from askLeave.
     */
    override fun submitLeave(req: StudentLeaveReq, subscriber: BaseSubscriber<String>) {
        userApi.askLeave(req).compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(subscriber)
    }


    /**
     * Clears the RxManager obtained from getInstance rather than any field of this model.
     */
    override fun onComplete() {
        RxManager.getInstance().clear()
    }


}
