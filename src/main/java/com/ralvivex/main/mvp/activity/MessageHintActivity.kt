/*
 * Shows four notice rows, filled from the activityInfo, commentInfo, likeInfo and shareInfol parts
 * of the newest-notice response. onStart starts the request through loadData, and bindNotice fills
 * each row that has data and attaches its click listener. It also asks for notification permission
 * when notifications are off. A user who is not logged in is sent to login.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.NewsNoticeBean
import com.ralvivex.main.view.dialog.SmartDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_message_hint.*

class MessageHintActivity : BaseActivity() {

    // These let the separate listener and subscriber classes reach the private bindNotice and
    // loadData, since a companion object can call its class's private members.
    companion object{
        @JvmStatic
        fun showNewsNotice(activity: MessageHintActivity, noticeBean: NewsNoticeBean?) {
            activity.bindNotice(noticeBean)
        }
        @JvmStatic
        fun refreshMessages(activity: MessageHintActivity) {
            activity.loadData()
        }
    }

    // The back button, pull-to-refresh and settings icon each get a listener class that holds this
    // activity.
    private fun setListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener(MessageHintCloseListener(this))
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(MessageHintRefreshListener(this))
        setting.setOnClickListener(MessageSettingClickListener(this))
    }

    private fun isNotificationEnabled(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_hint)
        // When not logged in, it routes to login and calls finish, but execution still falls
        // through to setListener on this instance.
        if(!Preference.getInstance().isLogin()) {
            Route.ToLoginActivity()
            finish()
        }
        setListener()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from another screen reloads the rows.
        loadData()
        // Checked again on each onStart, so the settings dialog reappears every time notifications
        // stay disabled.
        val isEnabled = isNotificationEnabled()
        if (!isEnabled) {
            SmartDialog.with(this,R.string.news,R.string.setting_notice)
                    .setPositive(R.string.go_setting, NotificationSettingListener(this))
                    .show()
        }
    }

    // The client is built with buildUnsafeRetrofit before createService. ioMainTransformer
    // delivers the result on the main thread to NewsNoticeSubscriber, which also receives
    // mCompositeDisposable.
    private fun loadData() {
        val retrofitManager = RetrofitManager.getInstance()
        retrofitManager.buildUnsafeRetrofit()
        retrofitManager.createService(BookApiService::class.java)
                .getNewestNoticeList(Preference.getInstance().getUserId())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(NewsNoticeSubscriber(this,mCompositeDisposable))
    }

    // A section is filled only when its info object is non-null; otherwise its views keep their
    // layout state and its row gets no click listener. A null count leaves the badge untouched. In
    // the assistant section the red badge is first made visible, and setBadge may hide it again
    // when the count is 0.
    private fun bindNotice(noticeBean: NewsNoticeBean?) {
        noticeBean?.data?.activityInfo?.let {
            little_assistant_des.text = it.content
            little_assistant_date120.visibility = View.VISIBLE
            little_assistant_red120.visibility = View.VISIBLE
            little_assistant_date120.text = it.dateStr
            it.count?.let {
                setBadge(it, little_assistant_red120)
            }
            little_assistant_rl120.setOnClickListener(AssistantClickListener(this))
        }
        noticeBean?.data?.commentInfo?.let {
            news_des120.text = it.content
            news_date120.visibility = View.VISIBLE
            news_date120.text = it.dateStr
            it.count?.let {
                setBadge(it, news_red120)
            }
            news_rl120.setOnClickListener(NewsClickListener(this))
        }
        noticeBean?.data?.likeInfo?.let {
            be_praised_des120.text = it.content
            be_praised_date120.visibility = View.VISIBLE
            be_praised_date120.text = it.dateStr
            it.count?.let {
                setBadge(it, be_praised_red120)
            }
            be_praised_rl120.setOnClickListener(PraiseClickListener(this))
        }
        noticeBean?.data?.shareInfol?.let {
            forward_dec120.text = it.content
            forward_date120.visibility = View.VISIBLE
            forward_date120.text = it.dateStr
            it.count?.let {
                setBadge(it, forward_red120)
            }
            forward_rl120.setOnClickListener(MessageHintClickListener(this))
        }
    }

    // Badge rules: 1 to 99 shows the number, above 99 shows "99+", and zero or negative hides the
    // badge. For example, 5 gives "5", 150 gives "99+" and 0 gives GONE.
    private fun setBadge(count: Int, badge: TextView?) {
        if (1 <= count&& 99 >= count) {
            badge?.visibility = View.VISIBLE
            badge?.text = count.toString()
        } else if (count > 99) {
            badge?.visibility = View.VISIBLE
            badge?.text = count.toString()
            // This overwrites the text set on the line above, so any count above 99 ends up as
            // "99+".
            badge?.text = "99+"
        } else {
            badge?.visibility = View.GONE
        }
    }
}
