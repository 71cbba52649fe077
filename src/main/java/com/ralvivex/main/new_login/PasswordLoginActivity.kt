/*
 * Runs the password login screen, reached through the "/bear/login" route. It checks the phone and
 * password fields and then sends them to the loginByPass endpoint. The result goes to
 * LoginCallback. A local broadcast receiver is registered in init and unregistered in onDestroy.
 * When a "login_success" broadcast arrives, it passes the "code" extra to loginWithWechatCode.
 */
package com.ralvivex.main.new_login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import kotlinx.android.synthetic.main.activity_password_login.*

@Route(path = "/bear/login")
class PasswordLoginActivity : BaseLoginActivity() {
  var loggingIn = false
  private var refreshReceiver: RefreshReceiver? = null

  override fun getPageName(): String {
    return this.javaClass.simpleName
  }

  // The null check means that calling this again does not register a second receiver. The receiver
  // is kept so that the same instance can be unregistered later.
  private fun registerRefreshReceiver() {
    if (refreshReceiver == null) {
      refreshReceiver = RefreshReceiver()
      val intentFilter = IntentFilter()
      intentFilter.addAction("login_success")
      val broadcastManager = LocalBroadcastManager.getInstance(this)
      broadcastManager.registerReceiver(refreshReceiver!!, intentFilter)
    }
  }

  // Setting the field back to null lets the receiver be registered again later.
  private fun unregisterRefreshReceiver() {
    if (refreshReceiver != null) {
      val broadcastManager = LocalBroadcastManager.getInstance(this)
      broadcastManager.unregisterReceiver(refreshReceiver!!)
      refreshReceiver = null
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_password_login)
    init()
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterRefreshReceiver()
  }

  // Called after setContentView, because addListener reads views from the layout.
  fun init() {
    registerRefreshReceiver()
    addListener()
    showAdvertisement("3")
  }

  fun addListener() {
    tv_forget_password.setOnClickListener(OpenPasswordForgetClickListener(this))
    iv_password_set.setOnClickListener(PasswordToggleListener(this))
    tv_login.setOnClickListener(PasswordLoginSubmitClickListener(this))
    weChatLogin.setOnClickListener(PasswordLoginWechatClickListener(this))
    agreement.setOnClickListener(AgreementClickListener(this))
    tv_secret.setOnClickListener(SecretClickListener(this))
    tv_sms_login.setOnClickListener(PasswordLoginSmsClickListener(this))
    tv_login_help.setOnClickListener(LoginHelpClickListener(this))
  }

  // Uses the same ordered checks as the forgot-password screen. The first failing check is shown
  // as a toast, and the request is sent only when every field passes.
  fun submitPasswordLogin() {
    val phoneNum = et_phone_num?.text.toString().trim { it <= ' ' }
    val password = et_password?.text.toString().trim { it <= ' ' }
    val errorMsg = if (phoneNum.isBlank()) {
      "请输入手机号"
    } else if (phoneNum.length != 11) {
      "请输入正确的手机号"
    } else if (password.isBlank()) {
      "请输入密码"
    } else ""
    if (errorMsg.isNotBlank()) {
      showNegativeToast(errorMsg)
    } else {
      requestWechatUserInfo(phoneNum, password)
    }
  }

  // Sends the mobile number and password to loginByPass. NewBaseResponseMapper maps the response
  // before it is switched to the main thread for LoginCallback.
  fun requestWechatUserInfo(mobileNo: String, pwd: String) {
    val retrofitClient = RetrofitClient.getInstance()
    retrofitClient.setBaseUrl(ApiClient.baseUrl)
    val service = retrofitClient.createService(BookApiService::class.java)
    service.loginByPass(mobileNo, pwd)
      .map(NewBaseResponseMapper())
      .compose(RxUtils.ioMainTransformer())
      .subscribe(LoginCallback(this, this, mCompositeDisposable, true))
  }

  inner class RefreshReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      val action = intent.action
      // The action is matched without regard to case. The intent filter above only lets
      // "login_success" through.
      if ("login_success".equals(action!!, ignoreCase = true)) {
        val code = intent.getStringExtra("code")
        loginWithWechatCode(code!!)
      }
    }
  }
} // class PasswordLoginActivity
