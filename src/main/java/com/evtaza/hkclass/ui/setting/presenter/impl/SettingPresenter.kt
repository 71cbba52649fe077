/*
 * Settings presenter whose model is a SettingRepositoryImpl; loading and editing the user each
 * give the model a new subscriber with a cancelable loading indicator, and those subscribers
 * forward the results to the attached view.
 */
package com.evtaza.hkclass.ui.setting.presenter.impl

import android.content.Context
import com.evtaza.hkclass.ui.setting.model.SettingRepositoryImpl
import com.evtaza.hkclass.ui.setting.presenter.UserInfoModel
import com.evtaza.hkclass.ui.setting.presenter.UserInfoPresenter
import com.evtaza.hkclass.ui.setting.presenter.UserInfoView
import com.jalmetro.common.entry.ModifyUserInfo
import com.jalmetro.common.mvp.BasePresenter2

class SettingPresenter(private val context: Context) : BasePresenter2<UserInfoView, UserInfoModel>(), UserInfoPresenter {

    override fun createModel(): UserInfoModel = SettingRepositoryImpl()

    override fun loadUser() {
        model.getUserInfo(UserInfoSubscriber(this, context, true, true))
    }

    override fun modifyUserInfo(req: ModifyUserInfo) {
        model.modifyUserInfo(req, ModifyInfoSubscriber(this, context, true, true))
    }
}
