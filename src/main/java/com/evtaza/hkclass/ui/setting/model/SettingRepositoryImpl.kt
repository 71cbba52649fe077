/*
 * Model for the settings screen: each call builds a StudentApi request, passes it through the
 * shared scheduler transformer, unwraps the response with ResponseTransformer and delivers the
 * result to the caller's subscriber.
 */
package com.evtaza.hkclass.ui.setting.model

import com.evtaza.hkclass.ui.login.api.StudentApi
import com.evtaza.hkclass.ui.setting.presenter.UserInfoModel
import com.jalmetro.common.entry.ModifyUserInfo
import com.jalmetro.common.entry.User
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.RxManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.observer.BaseSubscriber
import com.jalmetro.common.hk.net.response.ResponseTransformer

class SettingRepositoryImpl : UserInfoModel {

    /**
     * Created once per repository from the shared Retrofit manager and reused by both calls.
     */
    private val api = HKRetrofitManager.getInstance().create(StudentApi::class.java)

    override fun getUserInfo(subscriber: BaseSubscriber<User>) {
        api.getStudentInfo()
                .compose(SchedulerProvider.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(subscriber)
    }

    override fun modifyUserInfo(req: ModifyUserInfo, subscriber: BaseSubscriber<String>) {
        api.editUserInfo(req)
                .compose(SchedulerProvider.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(subscriber)
    }

    /**
     * Clears the shared RxManager instance, not anything held by this repository.
     */
    override fun onComplete() {
        RxManager.getInstance().clear()
    }
}
