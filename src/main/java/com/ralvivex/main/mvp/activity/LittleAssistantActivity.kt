/*
 * Shows a paged list of activities from the server, with pull-to-refresh, load-more and item taps
 * that open a banner page. The fields pageIndex and pageSize hold the paging state. onStart,
 * pull-to-refresh and a regained network connection each reset them to page 1 with size 10 and
 * replace the list. Load-more increments pageIndex and appends the results, and a failed load-more
 * decrements it again. A network receiver is registered in onCreate and unregistered in onDestroy,
 * and it switches the page between content and a network-error state.
 */
package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.LittleAssistantAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.ActivityListBean
import com.ralvivex.main.utils.ClickThrottle
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.jalmetro.common.utils.AppPrefs
import com.jalmetro.common.utils.NetworkChangedReceiver
import com.jalmetro.common.utils.PageStateManager
import com.jalmetro.common.utils.Preference

class LittleAssistantActivity : BaseActivity(), OnItemClickListener {

    /**
     * Null until initView creates it, so onItemClick and the request callbacks reach it through
     * safe calls.
     */
    private var adapter: LittleAssistantAdapter? = null
    /**
     * Set in onCreate before initView reads it; reading it before that throws because it is
     * lateinit.
     */
    lateinit var title: String

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = title

        adapter = LittleAssistantAdapter()
        findViewById<RecyclerView>(R.id.little_assistant_rv120).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.little_assistant_rv120).adapter = adapter
        adapter?.setOnItemClickListener (this)

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            // The page is advanced before the request is made, so the failure handler in
            // requestActivities decrements it. For example, if page 2 fails, pageIndex returns to
            // 1 and the next load-more asks for page 2 again.
            pageIndex++
            requestActivities(false, pageSize, pageIndex)
        }
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
            overridePendingTransition(R.anim.pop_in_left, R.anim.pop_out_right)
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            // A refresh always starts again from page 1 and passes isRefresh = true, so the
            // results replace the list instead of being appended.
            pageIndex = 1
            requestActivities(true, pageSize, pageIndex)
        }
    }

    private lateinit var networkReceiver: NetworkChangedReceiver
    private lateinit var pageStateManager: PageStateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_little_assistant)

        title = ""
        val bundle = intent.extras
        if (bundle != null) {
            // A missing "title" key gives an empty title.
            title = (bundle.get("title") ?: "") as String
        }
        pageStateManager = PageStateManager(findViewById<FrameLayout>(R.id.fl_container))
        // The page opens in the network-error state and shows content only once the receiver
        // reports a connection.
        pageStateManager.showNetworkErrorWithRetry(retryListener = { })

        // Every "connected" report resets paging and reloads the first page. A "disconnected"
        // report only switches to the error view, so the list the adapter already holds is kept.
        networkReceiver = NetworkChangedReceiver(onNetworkChangeListener = {
            if (it) {
                pageStateManager.showContent()
                pageIndex = 1
                pageSize = 10
                requestActivities(isRefresh = true, pageSize = pageSize, pageIndex = pageIndex)
            } else {
                pageStateManager.showNetworkError()
            }
        })
        // 以太网链接的状态广播
        var intentFilter = IntentFilter()
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED")
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE")
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        registerReceiver(networkReceiver, intentFilter)

        initView()
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(networkReceiver)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.little_item) {
            // Taps that come too quickly after the previous one are dropped.
            if(ClickThrottle.isRapidClick()) return
            val item = this.adapter?.getItem(position)
            // Items without an id are ignored. The invite code is an empty string when no user is
            // stored.
            item?.id?.let {
                Route.ToBannerActivity(
                        this,
                        item.schemaUrl,
                        item.content,
                        false,
                        it,
                        if (AppPrefs.getUser() != null) AppPrefs.getUser()?.inviteCode.toString() else ""
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // When the activity is reused with an intent that has no title, the previous title stays
        // and is simply written to the view again.
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                title = (bundle.get("title") ?: "") as String
            }
        }
        findViewById<TextView>(R.id.tv_title).text = title
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the activity becomes visible, so returning to it reloads the list from
        // page 1.
        pageIndex = 1
        pageSize = 10
        requestActivities(isRefresh = true, pageSize = pageSize, pageIndex = pageIndex)
    }

    var pageIndex = 1

    var pageSize = 10

    /**
     * The parameters shadow the fields of the same names, so the failure handler writes to the
     * field through this@LittleAssistantActivity.
     */
    private fun requestActivities(isRefresh: Boolean,pageSize: Int, pageIndex: Int) {
        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.buildUnsafeRetrofit()
        val service = retrofitClient.createService(BookApiService::class.java)
        service.getActivityList(pageSize, pageIndex, Preference.getInstance().userId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(object : ProgressApiObserver<ActivityListBean>(this, mCompositeDisposable, false) {
                    override fun onSuccess(result: ActivityListBean?) {
                        val data = result?.data
                        // The refresh or load-more indicator is stopped even when the response
                        // carries no data.
                        if (isRefresh) {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                        }
                        // Null data leaves the list as it was, and pageIndex is not rolled back in
                        // that case.
                        if (data != null) {
                            if (isRefresh) {
                                adapter?.setNewData(data)
                            } else {
                                adapter?.addData(data)
                            }
                        }
                    }

                    override fun onFailure(msg: String?, source: String?, e: Throwable?) {
                        if (isRefresh) {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(false)
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(false)
                            // Only a failed load-more rolls the page back; a failed refresh leaves
                            // pageIndex at 1.
                            this@LittleAssistantActivity.pageIndex--
                        }
                    }

                })
    }

    /**
     * Lets code that holds an activity instance call the private requestActivities.
     */
    companion object {
        @JvmStatic
        fun loadPage(activity: LittleAssistantActivity, isRefresh: Boolean, pageSize: Int, pageIndex: Int) =
            activity.requestActivities(isRefresh, pageSize, pageIndex)
    }
}
