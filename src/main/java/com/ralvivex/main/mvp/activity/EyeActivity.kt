package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The eye-protection rest screen that the reading timer opens: it counts the rest time down in
 * bg195 and closes when the time is over, or earlier once a parent answers the certification
 * question; Back leaves it open.
 */
class EyeActivity : BaseActivity() {

    /** When the rest began, in ms; kept in the intent as "start" so a recreated screen goes on. */
    var startTime: Long = 0
    /** The rest time in seconds. */
    var duration: Long = DEFAULT_REST_SECONDS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(buildContentView())
        startTime = intent.getLongExtra("start", System.currentTimeMillis())
        intent.putExtra("start", startTime)
        duration = intent.getLongExtra("duration", DEFAULT_REST_SECONDS)
        val elapsed = (System.currentTimeMillis() - startTime) / 1000
        val left = Math.max(0, duration - elapsed)
        mCompositeDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .take(left)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EyeTimerConsumer(this), { it.printStackTrace() }, FinishAction(this))
        )
    }

    private fun buildContentView(): FrameLayout {
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.parseColor("#FFF6D9"))
        val countDown = TextView(this)
        countDown.id = R.id.bg195
        countDown.textSize = 20f
        countDown.gravity = Gravity.CENTER
        root.addView(countDown, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val parentUnlock = TextView(this)
        parentUnlock.text = "家长解锁"
        parentUnlock.textSize = 16f
        parentUnlock.setPadding(40, 40, 40, 40)
        parentUnlock.setOnClickListener(EyeParentCertifiClickListener(this))
        root.addView(parentUnlock, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        return root
    }

    /** Back does not end the rest: only its end or a parent's answer does. */
    override fun onBackPressed() {
    }

    /** A parent answered the certification question: the rest is lifted. */
    fun refreshAfterCertify() {
        finish()
    }

    companion object {
        const val DEFAULT_REST_SECONDS = 5 * 60L
    }
}
