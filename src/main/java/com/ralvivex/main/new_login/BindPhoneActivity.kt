/*
 * Screen for binding or changing the phone number of an account that arrives with WeChat profile
 * data in its intent extras. The extras are read once in init; they decide the screen's mode and
 * later feed the bind request. Phone validation and network calls run here, and each request's
 * result goes to a separate observer class that receives this activity. A Handler-driven
 * CountdownTask locks the auth-code button for sixty seconds after startCountdown stamps
 * lastSendTime. The companion's static accessors let those outside classes reach private state and
 * the toast helpers.
 */
package com.ralvivex.main.new_login

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ResponseMapper
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.User
import com.ralvivex.main.mvp.bean.UserInfo
import com.jalmetro.common.utils.Preference
import com.ralvivex.main.view.ClearEditText

class BindPhoneActivity : BaseActivity() {
    /**
     * Holds the phone number already bound: blank or null selects first-time binding, anything
     * else switches the screen into change mode and is masked for display.
     */
    private var isBinding: String? = ""
    private var nickname: String? = ""
    private var avatar: String? = ""
    /**
     * Recycled and cleared in onDestroy if it is still set and not yet recycled.
     */
    var avatarBitmap: Bitmap? = null
    private var city: String? = ""
    private var weChatUnionId: String? = ""
    /**
     * Stays -1 when the extras are missing or carry no gender.
     */
    private var gender: Int = -1
    /**
     * Wall-clock time in milliseconds of the last successful send; CountdownTask measures the
     * sixty-second lockout from it.
     */
    private var lastSendTime: Long = 0
    private lateinit var countdownTask: CountdownTask
    private var handler: Handler? = null
    internal var type: String? = ""
    private var canSkip: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)
        init()
    }

    override fun onDestroy() {
        // Drops any pending tick so the runnable cannot touch views after destruction; if handler
        // is null the safe call skips evaluating the lateinit countdownTask.
        handler?.removeCallbacks(countdownTask)
        super.onDestroy()
        if (avatarBitmap != null && !avatarBitmap!!.isRecycled) {
            avatarBitmap!!.recycle()
            avatarBitmap = null
        }
    }

    /**
     * getIntentData must run before initView, which reads isBinding to choose the mode.
     */
    fun init() {
        getIntentData()
        initView()
        addListener()
        handler = Handler()
        countdownTask = CountdownTask()
    }

    fun getIntentData() {
        nickname = intent.extras?.getString("nickname")
        avatar = intent.extras?.getString("avatar")
        city = intent.extras?.getString("city")
        isBinding = intent.extras?.getString("isBinding")
        // Falls back to -1 both when the key is absent and when there are no extras at all.
        gender = intent.extras?.getInt("gender", -1) ?: -1
        weChatUnionId = intent.extras?.getString("we_chat_union_id  ")
        canSkip = intent.extras?.getBoolean("canSkip", false)
        type = intent.extras?.getString("type")
    }

    fun addListener() {
        findViewById<View>(R.id.back).setOnClickListener(BindPhoneFinishClickListener(this))
        findViewById<View>(R.id.tv_get_img_code).setOnClickListener(BindPhoneSmsCodeClickListener(this))
        findViewById<View>(R.id.iv_img_code).setOnClickListener(BindPhoneBackClickListener(this))
        findViewById<View>(R.id.getAuthCode).setOnClickListener(BindPhoneImageCodeClickListener(this))
        findViewById<View>(R.id.ok).setOnClickListener(BindPhoneClickListener(this))
    }

    fun initView() {
        if (isBinding.isNullOrBlank()) {
            findViewById<TextView>(R.id.bind_phone).visibility = View.GONE
            (findViewById<View>(R.id.headerTitle) as TextView).text = "绑定手机号"
        } else {
            findViewById<TextView>(R.id.bind_phone).visibility = View.VISIBLE
            // Needs at least 11 characters or substring throws; for example "13812345678" is shown
            // as "138****5678".
            val phone: String = isBinding!!.substring(0, 3) + "****" + isBinding!!.substring(7, 11)
            findViewById<TextView>(R.id.bind_phone).text = "当前绑定手机: $phone"
            (findViewById<View>(R.id.headerTitle) as TextView).text = "更换绑定手机"
            findViewById<TextView>(R.id.ok).text = "更换"
        }
    }

    fun getCanSkip(): Boolean? {
        return canSkip
    }

    fun sendCodeWithImage() {
        // The trim predicate strips spaces and all control characters from both ends.
        val str_image_code = (findViewById<View>(R.id.et_img_code) as EditText?)?.text.toString().trim { it <= ' ' }
        val str_new_phone = findViewById<ClearEditText>(R.id.phoneNumber)?.text.toString().trim { it <= ' ' }
        // Later checks overwrite earlier ones, so a blank phone outranks a wrong length, which
        // outranks a missing image code; with both fields empty the blank-phone message is shown.
        var message = ""
        if (str_image_code.isBlank()) {
            message = "请输入图片验证码"
        }
        if (str_new_phone.length != 11) {
            message = "请输入正确的手机号"
        }
        if (str_new_phone.isBlank()) {
            message = "请输入手机号"
        }
        if (message.isNotBlank()) {
            showNegativeToast(message)
            return
        }
        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        // Sends the SMS request with type "changePhone" and the typed image code; the callback's
        // success handling is outside this activity.
        RetrofitClient.getInstance().createService(BookApiService::class.java).sendSmsCode(str_new_phone, "changePhone", str_image_code)
            .map(NewBaseResponseMapper<Any>())
            .compose(RxUtils.ioMainTransformer<Any>())
            .subscribe(BindPhoneSendCodeCallback(this, this, mCompositeDisposable, true))
    }

    fun requestSmsCode() {
        val str_new_phone = findViewById<ClearEditText>(R.id.phoneNumber)?.text.toString().trim { it <= ' ' }
        var message = ""
        // Same precedence as in sendCodeWithImage: the blank check runs last so its message wins.
        if (str_new_phone.length != 11) {
            message = "请输入正确的手机号"
        }
        if (str_new_phone.isBlank()) {
            message = "请输入手机号"
        }
        if (message.isNotBlank()) {
            showNegativeToast(message)
            return
        }

        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        // Requests a captcha image for the typed phone; BindPhoneImageCodeObserver receives the
        // response.
        RetrofitClient.getInstance().createService(BookApiService::class.java).getRandomCaptchaCode(str_new_phone)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(BindPhoneImageCodeObserver(this))
    }

    /**
     * Hiding only removes the image; the text trigger stays gone if it was hidden earlier.
     */
    fun setImageCodeVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<View>(R.id.iv_img_code).visibility = View.VISIBLE
            findViewById<View>(R.id.tv_get_img_code).visibility = View.GONE
        } else {
            findViewById<View>(R.id.iv_img_code).visibility = View.GONE
        }
    }

    fun bindPhone(mobileNo: String, code: String) {
        // Packs the phone, SMS code and the WeChat profile values from the intent into one
        // request, marked as a phone binding.
        val params = User(mobileNo, code, nickname, avatar, city, gender, weChatUnionId, "Android")
        params.setIsBindPhone(1)
        params.setSmsType("changePhone")
        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        // Unlike the other requests, this one rebuilds the Retrofit instance after setting the
        // base URL.
        RetrofitClient.getInstance().buildRetrofit()
        RetrofitClient.getInstance().createService(BookApiService::class.java).loginByAppWx(params)
            .map(NewBaseResponseMapper<Any>())
            .compose(RxUtils.ioMainTransformer<Any>())
            .subscribe(BindPhoneCallback(this, this, mCompositeDisposable, true))
    }

    fun verifyCode(mobileNo: String, code: String) {
        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        RetrofitClient.getInstance().createService(BookApiService::class.java).updateMobileNo(mobileNo, code)
            .map(ResponseMapper<Boolean>())
            .compose(RxUtils.ioMainTransformer<Boolean>())
            .subscribe(BindResultCallback(this, this, mCompositeDisposable, true))
    }

    fun fetchBindInfo() {
        // Reset runs before the base URL is set, so the service is built from a freshly reset
        // client.
        RetrofitClient.getInstance().reset()
        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        RetrofitClient.getInstance().createService(BookApiService::class.java).getUser(Preference.getInstance().userId)
            .map(ResponseMapper<UserInfo>())
            .compose(RxUtils.ioMainTransformer<UserInfo>())
            .subscribe(BindInfoCallback(this, this, mCompositeDisposable, true))
    }

    fun startCountdown() {
        // Stamping the time before posting lets the first tick measure from this send; removing
        // callbacks first keeps only one tick chain alive.
        lastSendTime = System.currentTimeMillis()
        handler?.removeCallbacks(countdownTask)
        handler?.postDelayed(countdownTask, 1000)
    }

    // Updates the auth code button every second until 60 seconds have passed since the last send.
    private inner class CountdownTask : Runnable {
        override fun run() {
            val interval = System.currentTimeMillis() - lastSendTime
            if (interval < 60 * 1000) {
                // Counts down in whole seconds, e.g. 12,500 ms elapsed gives 12 and shows 48; the
                // first tick after one second shows 59.
                val second = 60 - (interval / 1000).toInt()
                findViewById<View>(R.id.getAuthCode)?.isEnabled = false
                val btn = findViewById<TextView>(R.id.getAuthCode)
                btn?.text = getString(R.string.second, second)
                handler?.postDelayed(this, 1000)
            } else {
                // Once 60,000 ms have passed the button is enabled again and no further tick is
                // posted.
                findViewById<View>(R.id.getAuthCode)?.isEnabled = true
                val btn = findViewById<TextView>(R.id.getAuthCode)
                btn?.text = getString(R.string.obtain_again)
            }
        }
    }

    /**
     * Static accessors that expose private state and the toast helpers to collaborating classes.
     */
    companion object {
        @JvmStatic
        fun getHandler(activity: BindPhoneActivity): Handler? {
            return activity.handler
        }

        @JvmStatic
        fun getLastSendTime(activity: BindPhoneActivity): Long {
            return activity.lastSendTime
        }

        @JvmStatic
        fun showError(activity: BindPhoneActivity, msg: String) {
            activity.showNegativeToast(msg)
        }

        @JvmStatic
        fun showSuccess(activity: BindPhoneActivity, msg: String) {
            activity.showPositiveToast(msg)
        }
    }
}
