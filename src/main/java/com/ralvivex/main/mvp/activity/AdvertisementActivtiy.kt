/*
 * Shows a full-screen splash advertisement whose image is decoded from the "path" extra, then
 * moves on to the main or login screen. A 3.3-second countdown labels the skip button on each tick
 * and navigates when it finishes. The skip button and the image get their own click listeners,
 * which can read jumpPage and bannerTitle from the intent.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Window
import android.view.WindowManager
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.utils.BitmapUtils
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activtiy_advertisement.*

class AdvertisementActivtiy : BaseActivity() {
    var timer: SkipCountDownTimer? = null
    private var path = ""
    var jumpPage = ""
    var bannerTitle: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before the content view is set, so it comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activtiy_advertisement)
        path = this.intent.getStringExtra("path")
        jumpPage = this.intent.getStringExtra("advertisementJumpPage")
        bannerTitle = this.intent.getStringExtra("title")
        var bitmap = BitmapUtils.decodeFileSafely(path)
        iv_ads.setImageBitmap(bitmap)
        // With 3300 ms and 1000 ms ticks, the first tick shows 3 (3300 / 1000, truncated), then 2
        // and 1.
        timer = SkipCountDownTimer(3300, 1000)
        timer?.start()
        btn.setOnClickListener(AdSkipClickListener(this))
        iv_ads.setOnClickListener(SkipAdClickListener(this))
    }


    inner class SkipCountDownTimer(millisInFuture: Long,
                                   countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            goToNextPage()
        }

        override fun onTick(millisUntilFinished: Long) {
            val time = millisUntilFinished.toInt() / 1000
            btn.text = "跳过广告 $time"
        }
    }

    fun goToNextPage() {
        // finish runs after either route so that Back does not return to the advertisement.
        if (Preference.getInstance().isLogin()) {
            Route.ToMainActivity(this)
        } else {
            Route.ToLoginActivity()
        }
        finish()
    }

    override fun onDestroy() {
        // Cancelling here keeps onFinish from navigating after the activity has been destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
