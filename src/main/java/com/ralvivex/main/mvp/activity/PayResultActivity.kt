/*
 * Shows whether a payment succeeded and closes itself after a short countdown. onCreate reads
 * "payResult" from the intent, where a missing extra counts as success, sets the icon and texts,
 * and starts a timer. Each tick writes the seconds left onto the finish button, and onFinish
 * closes the activity. onDestroy cancels the timer so it can no longer call finish or touch views.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import kotlinx.android.synthetic.main.activity_pay_result.*

class PayResultActivity : BaseActivity() {

    private var payResult = 0 //支付结果 0为成功 1为失败
    private var countDownTimer: PayCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_result)
        payResult = intent.getIntExtra("payResult", 0)
        // Using 5300 rather than 5000 keeps the first tick at 5 seconds: ticks near 5300, 4300,
        // 3300, 2300 and 1300 ms show 5 down to 1.
        countDownTimer = PayCountDownTimer(5300, 1000)
        countDownTimer?.start()
        if (payResult == 0) {
            iv_icon143.setImageResource(R.drawable.tv_pay_success)
            pay_result.text = "支付成功"
            tv_see_lesson143.text = "快去查看课程吧！"
        } else {
            iv_icon143.setImageResource(R.drawable.live_pay_fail)
            pay_result.text = "支付失败"
            tv_see_lesson143.text = "请返回重试！"
        }
        finishId.setOnClickListener(PayResultCloseClickListener(this))
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private inner class PayCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            finish()
        }

        override fun onTick(millisUntilFinished: Long) {

            if (payResult == 0) {
                // Skips the label update when less than 1000 ms remains, so the label never reads
                // 0.
                if (millisUntilFinished.toInt() / 1000 != 0) {
                    finishId.text = "完成( ${millisUntilFinished.toInt() / 1000} )"
                }
            } else {
                if (millisUntilFinished.toInt() / 1000 != 0) {
                    finishId.text = "返回重新支付 ( ${millisUntilFinished.toInt() / 1000} )"
                }
            }

        }
    }
}
