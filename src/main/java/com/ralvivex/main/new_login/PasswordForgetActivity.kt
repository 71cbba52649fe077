/*
 * Runs the forgot-password screen, which uses a captcha image to get an SMS code sent and then
 * checks that code. sendSmsCode asks the server for a captcha for the typed phone number.
 * verifyImageCode sends the phone number and the typed captcha to get an SMS code sent.
 * requestSmsCode then checks that SMS code. Each step first checks the input fields and shows a
 * toast, with no request, if one fails. The Handler, CountdownTask and lastSendTime fields
 * together run a 60-second countdown on the get-code button once startCountdown is called.
 */
package com.ralvivex.main.new_login

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import kotlinx.android.synthetic.main.activity_password_forget.*

class PasswordForgetActivity : BaseActivity() {
  // Recycled and cleared in onDestroy, but only if it is set and not already recycled.
  var captchaBitmap: Bitmap? = null
  private var handler: Handler? = null
  private var countdownTask: CountdownTask? = null
  // Start time, in epoch milliseconds, of the current 60-second countdown window. Zero until
  // startCountdown runs, so any tick before that goes straight to the re-enabled state.
  private var lastSendTime: Long = 0

  // Must run after setContentView, because addListener reads views from the inflated layout. The
  // Handler is bound to the calling thread's looper, so the countdown runs on the main thread.
  fun init() {
    addListener()
    handler = Handler()
    countdownTask = CountdownTask()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_password_forget)
    init()
  }

  override fun onDestroy() {
    // Pending ticks are removed first so that a queued CountdownTask cannot update views after the
    // activity is torn down.
    handler?.removeCallbacks(countdownTask)
    super.onDestroy()
    if (captchaBitmap?.isRecycled == false) {
      captchaBitmap?.recycle()
      captchaBitmap = null
    }
  }

  fun sendSmsCode() {
    // Trimming drops every character up to and including the space. The length check below counts
    // characters only, so any 11-character entry passes.
    val phoneNo = et_phone_num?.text.toString().trim { it <= ' ' }
    // An empty string means no error. The checks run in order and only the first failure is
    // reported.
    val error = if (phoneNo.isBlank()) {
      "请输入手机号"
    } else if (phoneNo.length != 11) {
      "请输入正确的手机号"
    } else ""
    if (error.isNotBlank()) {
      showNegativeToast(error)
      return
    }
    val client = RetrofitClient.getInstance()
    client.setBaseUrl(ApiClient.baseUrl)
    val service = client.createService(BookApiService::class.java)
    service.getRandomCaptchaCode(phoneNo)
      .compose(RxUtils.ioMainTransformer())
      .subscribe(ImageCodeObserver(this))
  }

  fun verifyImageCode() {
    val imgCode = et_img_code?.text.toString().trim { it <= ' ' }
    val phoneNo = et_phone_num?.text.toString().trim { it <= ' ' }
    val error = if (phoneNo.isBlank()) {
      "请输入手机号"
    } else if (phoneNo.length != 11) {
      "请输入正确的手机号"
    } else if (imgCode.isBlank()) {
      "请输入图片验证码"
    } else ""
    if (error.isNotBlank()) {
      showNegativeToast(error)
      return
    }
    val client = RetrofitClient.getInstance()
    client.setBaseUrl(ApiClient.baseUrl)
    val service = client.createService(BookApiService::class.java)
    // "findPass" is the same purpose value that checkSmsCode sends, so the code sent here is the
    // one checked later.
    service.sendSmsCode(phoneNo, "findPass", imgCode)
      .map(NewBaseResponseMapper())
      .compose(RxUtils.ioMainTransformer())
      .subscribe(SendCodeCallback(this, this, mCompositeDisposable, true))
  }

  // Only checks the fields. The network check itself is done by checkSmsCode.
  fun requestSmsCode() {
    val phoneNo = et_phone_num?.text.toString().trim { it <= ' ' }
    val verifyCode = et_code?.text.toString().trim { it <= ' ' }
    val error = if (phoneNo.isBlank()) {
      "请输入手机号"
    } else if (phoneNo.length != 11) {
      "请输入正确的手机号"
    } else if (verifyCode.isBlank()) {
      "请输入验证码"
    } else ""
    if (error.isNotBlank()) {
      showNegativeToast(error)
      return
    }
    checkSmsCode(phoneNo, verifyCode)
  }

  fun checkSmsCode(mobileNo: String, smsCode: String) {
    val client = RetrofitClient.getInstance()
    client.setBaseUrl(ApiClient.baseUrl)
    val service = client.createService(BookApiService::class.java)
    service.checkSmsCodeValid(mobileNo, smsCode, "findPass")
      .map(NewBaseResponseMapper())
      .compose(RxUtils.ioMainTransformer())
      .subscribe(FindPwdResultCallback(this, mobileNo, smsCode, this, mCompositeDisposable, true))
  }

  // Restarts the window from now. Removing earlier callbacks first keeps more than one tick chain
  // from running at once.
  fun startCountdown() {
    lastSendTime = System.currentTimeMillis()
    handler?.removeCallbacks(countdownTask)
    handler?.postDelayed(countdownTask, 1000)
  }

  // Passing false hides only the image. It does not bring back tv_get_img_code.
  fun showImageCode(show: Boolean) {
    if (show) {
      iv_img_code.visibility = View.VISIBLE
      tv_get_img_code.visibility = View.GONE
    } else {
      iv_img_code.visibility = View.GONE
    }
  }

  fun addListener() {
    iv_back15.setOnClickListener(PasswordForgetFinishClickListener(this))
    tv_ok.setOnClickListener(PasswordForgetFirstClickListener(this))
    iv_img_code.setOnClickListener(PasswordForgetSecondClickListener(this))
    tv_get_img_code.setOnClickListener(PasswordForgetThirdClickListener(this))
    tv_get_code.setOnClickListener(PasswordForgetClickListener(this))
  }

  private inner class CountdownTask : Runnable {
    override fun run() {
      // Example: 12,400 ms after startCountdown, diff / 1000 = 12, so the label shows 48. The
      // first tick comes after 1,000 ms and shows 59. At 60,000 ms or later the button is
      // re-enabled and the loop stops re-posting itself.
      val diff = System.currentTimeMillis() - lastSendTime
      if (diff < 60 * 1000) {
        val seconds = 60 - (diff / 1000).toInt()
        tv_get_code?.isEnabled = false
        tv_get_code?.text = getString(R.string.second, seconds)
        handler?.postDelayed(this, 1000)
      } else {
        tv_get_code?.isEnabled = true
        tv_get_code?.text = getString(R.string.obtain_again)
      }
    }
  }

} // class PasswordForgetActivity
