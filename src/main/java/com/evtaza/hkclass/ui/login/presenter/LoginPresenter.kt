/*
 * Turns screen actions into repository calls and routes the results back to the view, using one
 * fresh subscriber per request. Each override builds a request object, passes it to the model from
 * createModel and returns at once; the subscriber later calls the matching LoginView2 callback.
 * Login and code-sending subscribers get the context and dialog flags, while the find-password and
 * modify-password subscribers do not.
 */
package com.evtaza.hkclass.ui.login.presenter

import android.content.Context
import com.evtaza.hkclass.ui.login.contract.LoginRequester
import com.evtaza.hkclass.ui.login.contract.LoginView
import com.evtaza.hkclass.ui.login.contract.LoginView2
import com.evtaza.hkclass.ui.login.repository.LoginRepositoryImpl
import com.jalmetro.common.hk.net.CodeReq
import com.jalmetro.common.hk.net.LoginReq
import com.jalmetro.common.hk.net.ModifyPasswordReq
import com.jalmetro.common.mvp.BasePresenter2

/**
 * @描述：登录界面Presenter层。
 */
class LoginPresenter(private val context: Context) : BasePresenter2<LoginView2, LoginRequester>(),
    LoginView {
    private var countryCode = ""
    override fun showPhoneError(phone: String) {
        // This goes through sendCodeAsync, which in the repository calls api.sendLoginCode;
        // showMessage goes the other way, through sendLoginCodeAsync to api.sendCode.
        model.sendCodeAsync(
            CodeReq(phone,""),
            SendCodeSubscriber(this,context,true,true)
        )
    }

    override fun showCodeSent(phone: String, code: String) {
        model.loginByCodeAsync(
            LoginReq(phone,"",code),
            CodeLoginSubscriber(this,context,true,true)
        )
    }

    override fun showLoginSuccess(phone: String, pwsd: String) {
        model.loginAsync(
            LoginReq(phone,pwsd,""),
            PasswordLoginSubscriber(this,context,true,true)
        )
    }

    override fun showLoginFailure(phone: String, code: String) {
        model.checkCodeAsync(
            CodeReq(phone,"findpass", code) ,
            FindPasswordCodeCheckSubscriber(this)
        )
    }

    override fun showCredentials(data: Pair<String, String>) {
        // The code is stored without plus signs while the view receives it unchanged: "+852" is
        // kept as "852" but reported as "+852".
        countryCode =  if(data.second.contains("+"))  data.second.replace("+","") else data.second
        view?.onCountryCodeChanged(data.second)
    }

    override fun createModel(): LoginRequester = LoginRepositoryImpl()

    override fun saveLoginState(phone: String, firstPswd: String, code: String) {
        model.modifyPasswordAsync(
            ModifyPasswordReq(phone,firstPswd),
            ModifyPasswordSubscriber(this)
        )
    }

    override fun showMessage(phone: String) {
        model.sendLoginCodeAsync(
            CodeReq(phone,"findpass",""),
            FindPasswordCodeSubscriber(this)
        )
    }
}
