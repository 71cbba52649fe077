/*
 * Callbacks the login presenter fires on the screen; every method has an empty default body, so
 * implementers override only the ones they need.
 */
package com.evtaza.hkclass.ui.login.contract

import com.evtaza.hkclass.entrity.LoginResult
import com.jalmetro.common.mvp.MvpView

/**
 * @描述：登录界面状态。
 */
interface LoginView2 : MvpView {
    /**登录成功*/
    fun onLoginSucceeded(result: LoginResult) { }

    fun onCountryCodeChanged(countryCode: String){ }

    /**验证码以发送*/
    fun onCodeSent() { }

    fun onFindPasswordCodeSent() { }

    /**密码重置*/
    fun onPasswordModified(){ }

    /**验证码检验通过*/
    fun onFindPasswordCodeChecked(){ }
}
