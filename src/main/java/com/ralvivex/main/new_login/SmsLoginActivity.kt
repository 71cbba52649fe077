/*
 * Runs the SMS-code login screen. A valid phone number first fetches a captcha image. The image
 * code plus the phone then requests an SMS code and starts a 60-second resend countdown. The phone
 * and SMS code finally go to saveUser through requestWechatUserInfo. A local "login_success"
 * broadcast passes a WeChat code to loginWithWechatCode instead. The handler task, the receiver
 * and the captcha bitmap are all released in onDestroy.
 */
package com.ralvivex.main.new_login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.PhoneUser
import com.ralvivex.main.utils.DeviceIdUtil
import com.jalmetro.common.utils.AppPrefs
import kotlinx.android.synthetic.main.activity_sms_login.*

class SmsLoginActivity : BaseLoginActivity() {

    // The handler is created at the end of init; until then the safe calls on it do nothing.
    private var handler: Handler? = null
    private val countdownTask = CountdownTask()
    // startCountdown sets this, and CountdownTask measures elapsed time from it.
    private var lastSmsTime: Long = 0
    private var refreshReceiver: RefreshReceiver? = null

    // The bitmap is kept only so onDestroy can recycle it; it is set from outside through
    // setCaptchaBitmap.
    private var captchaBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sms_login)

        init()
    }

    fun init() {
        registerLoginReceiver()
        addListener()
        showAdvertisement("3")
        handler = Handler()
    }

    private fun registerLoginReceiver() {
        // The null check stops the receiver from being registered twice. unregisterLoginReceiver
        // clears the field, so registering again would work.
        if (refreshReceiver == null) {
            refreshReceiver = RefreshReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction("login_success")
            LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver!!, intentFilter)
        }
    }

    private fun unregisterLoginReceiver() {
        refreshReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
            refreshReceiver = null
        }
    }

    fun addListener() {
        // tv_pwd_login is assigned again below, and a view keeps only its last click listener, so
        // ReturnToLoginClickListener is the one that runs.
        tv_pwd_login.setOnClickListener(BackToLoginClickListener.INSTANCE)
        tv_login.setOnClickListener(SmsLoginSubmitClickListener(this))
        weChatLogin.setOnClickListener(SmsLoginWechatClickListener(this))
        agreement.setOnClickListener(AgreementClickListener(this))
        tv_secret.setOnClickListener(SecretClickListener(this))
        tv_pwd_login.setOnClickListener(ReturnToLoginClickListener.INSTANCE)
        tv_get_code.setOnClickListener(SmsLoginImgCodeClickListener(this))
        iv_img_code.setOnClickListener(SmsLoginPhoneCodeClickListener(this))
        tv_get_img_code.setOnClickListener(SmsLoginPhoneCodeRetryClickListener(this))
        tv_login_help.setOnClickListener(LoginHelpClickListener(this))
    }

    // Hiding the image does not make tv_get_img_code visible again; only the show branch touches
    // it.
    fun setImgCodeVisible(show: Boolean) {
        if (show) {
            iv_img_code.visibility = View.VISIBLE
            tv_get_img_code.visibility = View.GONE
        } else {
            iv_img_code.visibility = View.GONE
        }
    }

    fun requestPhoneCode() {
        val phone = et_phone_num?.text.toString().trim { it <= ' ' }
        // The run step overrides the length message. An empty phone gives the enter-phone prompt,
        // while "123" gives the wrong-format message.
        val invalidMessage = when {
            phone.length != 11 -> "请输入正确的手机号"
            else -> ""
        }
                .run {
                    if (phone.isBlank()) {
                        "请输入手机号"
                    } else {
                        this
                    }
                }
        if (invalidMessage.isNotBlank()) {
            showNegativeToast(invalidMessage)
        } else {
            RetrofitClient.getInstance().apply {
                setBaseUrl(ApiClient.baseUrl)
            }.createService(BookApiService::class.java).getRandomCaptchaCode(phone)
                    .compose(RxUtils.ioMainTransformer()).subscribe(CaptchaImageObserver(this@SmsLoginActivity))
        }
    }

    private inner class CountdownTask : Runnable {
        override fun run() {
            // For example, 2,500 ms after the send this shows 60 - 2 = 58 and reposts itself. It
            // keeps ticking each second until 60,000 ms have passed, then re-enables the button.
            val millis = System.currentTimeMillis() - lastSmsTime
            if (millis < 60 * 1000) {
                val seconds = 60 - (millis / 1000).toInt()
                tv_get_code?.isEnabled = false
                tv_get_code?.text = getString(R.string.second, seconds)
                handler?.postDelayed(this, 1000)
            } else {
                tv_get_code?.isEnabled = true
                tv_get_code?.text = getString(R.string.obtain_again)
            }
        }
    }

    fun startCountdown() {
        lastSmsTime = System.currentTimeMillis()
        // Any pending tick is removed first so repeated calls never run two countdown loops.
        handler?.removeCallbacks(countdownTask)
        handler?.postDelayed(countdownTask, 1000)
    }

    fun requestSmsCodeWithImgCode() {
        val imgCode = et_img_code?.text.toString().trim { it <= ' ' }
        val phone = et_phone_num?.text.toString().trim { it <= ' ' }
        // The later checks win, so a blank phone beats a wrong length, which beats a missing image
        // code.
        val invalidMessage = when {
            imgCode.isBlank() -> "请输入图片验证码"
            else -> ""
        }
                .run {
                    if (phone.length != 11) {
                        "请输入正确的手机号"
                    } else {
                        this
                    }
                }
                .run {
                    if (phone.isBlank()) {
                        "请输入手机号"
                    } else {
                        this
                    }
                }
        if (invalidMessage.isNotBlank()) {
            showNegativeToast(invalidMessage)
        } else {
            RetrofitClient.getInstance().apply {
                setBaseUrl(ApiClient.baseUrl)
            }.createService(BookApiService::class.java).sendSmsCode(phone, "login", imgCode)
                    .map(NewBaseResponseMapper())
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(SmsLoginSendCodeCallback(this, this, mCompositeDisposable, true))
        }
    }

    override fun getPageName(): String {
        return SmsLoginActivity::class.java.simpleName
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending tick is removed so CountdownTask does not run after the activity is
        // destroyed.
        handler?.removeCallbacks(countdownTask)
        unregisterLoginReceiver()
        // The bitmap is recycled only if it is not already recycled, and the field is cleared only
        // in that case.
        captchaBitmap?.apply {
            if (!isRecycled) {
                recycle()
                captchaBitmap = null
            }
        }
    }

    inner class RefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action!!
            // The action is matched without regard to case, and the "code" extra is passed on as
            // it is, even when absent.
            if ("login_success".equals(action, ignoreCase = true)) {
                val code = intent.getStringExtra("code")
                loginWithWechatCode(code)
            }
        }

    }

    fun setCaptchaBitmap(captchaBitmap: Bitmap?) {
        this.captchaBitmap = captchaBitmap
    }

    fun getCaptchaBitmap() = captchaBitmap

    fun loginWithSmsCode() {
        val phone = et_phone_num?.text.toString().trim { it <= ' ' }
        val code = et_code?.text.toString().trim { it <= ' ' }
        // The priority matches requestSmsCodeWithImgCode: a blank phone, then a wrong length, then
        // a missing SMS code.
        val invalidMessage = when {
            code.isBlank() -> "请输入验证码"
            else -> ""
        }.run {
            if(phone.length != 11){
                "请输入正确的手机号"
            }else{
                this
            }
        }.run {
            if(phone.isBlank()){
                "请输入手机号"
            }else{
                this
            }
        }
        if(invalidMessage.isNotBlank()){
            showNegativeToast(invalidMessage)
        }else {
            requestWechatUserInfo(phone, code)
        }
    }

    fun requestWechatUserInfo(mobileNo: String, smsCode: String){
        // The user carries the phone, the SMS code, the platform "Android" and the device id, plus
        // the "login" SMS type and the channel from AppPrefs as its register source.
        val user = PhoneUser(mobileNo, smsCode, "Android", DeviceIdUtil.getDeviceId(this@SmsLoginActivity))
        user.smsType = "login"
        user.registerSource = AppPrefs.getChannel()

        RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
        }
                .createService(BookApiService::class.java)
                .saveUser(user)
                .map(NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(SmsLoginCallback(this@SmsLoginActivity, this@SmsLoginActivity, mCompositeDisposable, true))
    }
}
