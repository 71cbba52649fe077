/*
 * Lists a user's past courses in a horizontal, reversed RecyclerView that pages in more items as
 * the user scrolls. Each onResume requests the user's lesson info through a Retrofit service
 * handled by HistoryCourseObserver, then reloads page 1 through ApiClient with a
 * HistoryCourseResponseCallback. The scroll listener asks for the next page once scrolling stops
 * on the last item, but only if the latest scroll moved toward later items. Back presses go to
 * exitOrFinish, which closes one or two activities depending on the ActivityStack size.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvivex.main.R
import com.ralvivex.main.adapter.HistoryLessonAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.HistoryCourseBean
import com.ralvivex.main.utils.ActivityStack
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_history_course.*

class HistortyCourseActivity : BaseActivity() {

    internal lateinit var adapter:HistoryLessonAdapter
    private var pageNo: Int = 1
    private var canLoadMore = false
    private var layoutManager: LinearLayoutManager? = null

    internal var courseId = 0

    fun getAdapter() = adapter

    fun getPageNo() = pageNo

    fun getCourseId() = courseId

    private val historyList = ArrayList<HistoryCourseBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_course)
        hideSystemUI()
        courseId = intent.getIntExtra("courseId", 0)

        setListener()
        initRecyclerView()
    }
    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }
    private fun initRecyclerView() {
        adapter = HistoryLessonAdapter()
        // Taps on these child views reach the HistoryCourseChildClickListener set below.
        adapter.addChildClickViewIds(
            R.id.cancel111,
            R.id.cons143,
            R.id.work_wall143
        )
        // Reversed horizontal layout: position 0 sits at the right and later items extend to the
        // left.
        layoutManager =  LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        recycler144.layoutManager = layoutManager
        recycler144.adapter = adapter
        recycler144.isNestedScrollingEnabled = false
        adapter.setOnItemChildClickListener(HistoryCourseChildClickListener(this))
    }

    private fun requestHistoryData(){
        // The client gets the base URL and is rebuilt before the service is created; the result is
        // mapped, passed through RxUtils.ioMainTransformer and observed with this activity's
        // composite disposable.
        RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
            buildUnsafeRetrofit()
        }.createService(BookApiService::class.java)
            .getPbLiveLessonUserInfo(Preference.getInstance().userId)
            .map(ResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(HistoryCourseObserver(this,mCompositeDisposable))
    }
    private fun setListener() {
        exit143.setOnClickListener(HistoryExitClickListener(this))
        iv_punch_record145.setOnClickListener(PunchRecordClickListener(this))
        recycler144.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recycler144.layoutManager as LinearLayoutManager
                // Loads more only when scrolling has stopped with the final item fully shown; with
                // 20 items loaded, position 19 must be completely visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1
                ) {
                    if (canLoadMore) {
                        // Raised before the request because refreshHistory reads pageNo.
                        ++pageNo
                        refreshHistory(false)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // In the reversed layout a negative dx moves toward higher positions, so only a
                // leftward last step allows the next page.
                canLoadMore = dx < 0
            }
        })
        buy_lesson143.setOnClickListener(BuyLessonClickListener(this))
    }

    override fun onBackPressed() {
        exitOrFinish()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        historyList.clear()
        loadHistoryData()
        // Reset to 1 so every resume requests the first page, with the loading flag set to true.
        pageNo = 1
        refreshHistory(true)
    }

    private fun loadHistoryData() {
        requestHistoryData()
    }

    fun showEmptyState() {
        empty144.visibility = View.VISIBLE
        back_lesson143.visibility = View.VISIBLE
        back_lesson143.setOnClickListener(HistoryCourseClickListener(this))
    }

    fun exitOrFinish() {
        val activityStack = ActivityStack.getActivities()
        // With two or fewer activities on the stack this one just finishes; otherwise
        // ActivityStack closes the top two.
        if (activityStack.size <= 2) finish() else ActivityStack.finishTopTwo()
    }

    private fun refreshHistory(needloading: Boolean) {
        // Requests pageNo with a page size of 20; the callback gets this activity and the
        // needloading flag.
        ApiClient.getHistoryCourseList(Preference.getInstance().userId, pageNo, 20, HistoryCourseResponseCallback(this, needloading))
    }


}
