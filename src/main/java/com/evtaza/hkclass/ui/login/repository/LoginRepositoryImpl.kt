/*
 * Issues the login, code and password requests through a Retrofit StudentApi service and feeds
 * each reply to the caller's subscriber. Every call applies the same two steps in order:
 * SchedulerProvider.applySchedulers, then ResponseTransformer.handleResult, whose output type
 * matches the subscriber's LoginResult or String. Calls return without waiting, and results arrive
 * only through the subscriber.
 */
package com.evtaza.hkclass.ui.login.repository

import com.evtaza.hkclass.entrity.LoginResult
import com.evtaza.hkclass.ui.login.api.StudentApi
import com.evtaza.hkclass.ui.login.contract.LoginRequester
import com.jalmetro.common.hk.net.CodeReq
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.LoginReq
import com.jalmetro.common.hk.net.ModifyPasswordReq
import com.jalmetro.common.hk.net.RxManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.observer.BaseSubscriber
import com.jalmetro.common.hk.net.response.ResponseTransformer

/**
 * @描述：请求接口仓库。
 */
class LoginRepositoryImpl : LoginRequester {
    /**
     * Created once per repository instance from the shared HKRetrofitManager.
     */
    private val api: StudentApi = HKRetrofitManager.getInstance().create(StudentApi::class.java)

    override fun loginAsync(req: LoginReq, subscriber: BaseSubscriber<LoginResult>) {
        api.login(req).compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult()).subscribe(subscriber)
    }

    override fun loginByCodeAsync(req: LoginReq, subscriber: BaseSubscriber<LoginResult>) {
        api.loginByCode(req).compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult()).subscribe(subscriber)
    }

    override fun checkCodeAsync(
        req: CodeReq,
        subscriber: BaseSubscriber<String>
    ) {
        api.checkCode(req) .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult()).subscribe(subscriber)
    }

    override fun modifyPasswordAsync(
        req: ModifyPasswordReq,
        subscriber: BaseSubscriber<String>
    ) {
        api.modifyPasswordByMobile(req) .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult()).subscribe(subscriber)
    }

    override fun sendCodeAsync(req: CodeReq, subscriber: BaseSubscriber<String>) {
        // sendCodeAsync calls sendLoginCode, while sendLoginCodeAsync below calls sendCode. The
        // presenter relies on this pairing, using sendCodeAsync for login codes and
        // sendLoginCodeAsync for find-password codes.
        api.sendLoginCode(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult()).subscribe(subscriber)
    }

    override fun sendLoginCodeAsync(req: CodeReq, subscriber: BaseSubscriber<String>) {
        api.sendCode(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult()).subscribe(subscriber)
    }

    override fun onComplete() {
        // Clears the process-wide RxManager singleton rather than any state held by this
        // repository.
        RxManager.getInstance().clear()
    }
}
