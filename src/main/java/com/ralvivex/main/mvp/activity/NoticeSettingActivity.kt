/*
 * Screen with one toggle per notification kind. onCreate inflates the layout, initView requests
 * the current statuses through ApiClient, and setListener wires each toggle to send its new state.
 * Every toggle posts a BeanUpDataNoticeStatus carrying 1 for on or 0 for off, a kind code and the
 * stored user id. system_notice137 uses code 1, prise_notice137 code 2 through
 * NoticeSwitchListener, comment_notice137 code 3 and send_notice137 code 5. A failed update goes
 * to ToggleRevertListener, which flips the button back, while success does nothing further. All
 * requests are added to mCompositeDisposable.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ToggleButton
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanUpDataNoticeStatus
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer

class NoticeSettingActivity : BaseActivity() {
    private fun initView() {
        val userId = Preference.getInstance().getUserId()
        // The status reply goes to NoticeStatusConsumer, and a failure only shows the throwable's
        // text as a toast.
        ApiClient.getNoticeStatus(userId, mCompositeDisposable, NoticeStatusConsumer(this), Consumer<Throwable> { t -> showNegativeToast(t.toString()) })
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        // view_mengceng gets both a touch listener and a click listener so it can swallow input
        // laid over the toggles, but it starts hidden.
        findViewById<View>(R.id.view_mengceng).setOnTouchListener(ConsumeTouchListener.INSTANCE)
        findViewById<View>(R.id.view_mengceng).setOnClickListener {
            //空的点击事件，拦截触摸
        }
        findViewById<View>(R.id.view_mengceng).visibility=View.GONE

        (findViewById(R.id.system_notice137) as ToggleButton).setOnCheckedChangeListener { buttonView, isChecked ->
            val userId = Preference.getInstance().getUserId()
            ApiClient.updateNoticeStatus(BeanUpDataNoticeStatus(if (isChecked) 1 else 0, 1, userId), mCompositeDisposable, Consumer {

            }, ToggleRevertListener(buttonView, isChecked))
        }
        (findViewById(R.id.prise_notice137) as ToggleButton).setOnCheckedChangeListener(NoticeSwitchListener(this))
        (findViewById(R.id.comment_notice137) as ToggleButton).setOnCheckedChangeListener { buttonView, isChecked ->
            val userId = Preference.getInstance().getUserId()
            ApiClient.updateNoticeStatus(BeanUpDataNoticeStatus(if (isChecked) 1 else 0, 3, userId), mCompositeDisposable, Consumer {

            }, ToggleRevertListener(buttonView, isChecked))
        }
        (findViewById(R.id.send_notice137) as ToggleButton).setOnCheckedChangeListener { buttonView, isChecked ->
            val userId = Preference.getInstance().getUserId()
            ApiClient.updateNoticeStatus(BeanUpDataNoticeStatus(if (isChecked) 1 else 0, 5, userId), mCompositeDisposable, Consumer {

            }, ToggleRevertListener(buttonView, isChecked))
        }
    }

    /**
     * setContentView must run first, because initView and setListener both look up views from this
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_setting)
        initView()
        setListener()

    }
}
