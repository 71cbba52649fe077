/*
 * Shows a paged list of notice comments in a RecyclerView inside a refresh layout. initView builds
 * the adapter and requests page 1 with 10 items. Refresh and load-more listeners receive the
 * activity and reach the private requestComments through loadComments. requestComments subscribes
 * a CommentListCallback carrying the refresh flag and the activity's disposable container. Tapping
 * an item opens a repeat-play screen for content types 4 and 5 and a homework detail screen for
 * all others.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.NewsAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.utils.ClickThrottle
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_news.*

class NewsActivity : BaseActivity(), OnItemChildClickListener {


    private var adapter: NewsAdapter? = null
    // This is a read-only view of the adapter for code outside the activity.
    val newsAdapter: NewsAdapter?
        get() = adapter
    /*********初始化View*********/
    private fun initView() {
        adapter = NewsAdapter()
        adapter?.addChildClickViewIds(R.id.item)
        news_rv120.layoutManager = LinearLayoutManager(this)

        news_rv120.adapter = adapter
        adapter?.setOnItemChildClickListener(this)

        smartRefreshLayout.setEnableLoadMore(true)
        // Paging starts from page 1 with 10 items before the first load. Both values are public
        // vars, so outside code can change them between requests.
        pageSize = 10
        page = 1
        requestComments(true, pageSize, page)

        smartRefreshLayout.setOnLoadMoreListener(NewsLoadMoreListener(this))
    }

    private fun setListener() {
        back.setOnClickListener(NewsCloseClickListener(this))
        smartRefreshLayout.setOnRefreshListener(NewsRefreshListener(this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
        initView()
        setListener()

    }


    // These are the paging values that initView resets before the first request.
    var pageSize = 10
    var page = 1

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.item) {
            // Taps that come too soon after the previous one are dropped.
            if (ClickThrottle.isRapidClick()) return
            // For types 4 and 5, contentId, bookId and bookCover must be non-null or the !!
            // throws. The deep-link string is built from bookId and the cover, and a traceReadId
            // that is not numeric becomes 0.
            if (this.adapter?.getItem(position)?.contentType == 5
                    || this.adapter?.getItem(position)?.contentType == 4) Route.ToRepeatPlayActivity(this, this.adapter?.getItem(position)?.traceReadRecordVideoUrl, this.adapter?.getItem(position)?.contentId!!, this.adapter?.getItem(position)?.bookId!!, "qqabc://base/Repeatplay?bookId=" + this.adapter?.getItem(position)?.bookId!! + "&cover=" + this.adapter?.getItem(position)?.bookCover!!, (this.adapter?.getItem(position)?.traceReadId?.toIntOrNull() ?: 0)) else Route.ToHomeWorkDetailActivity(this, this.adapter?.getItem(position)?.contentId, this.adapter?.getItem(position)?.userId)
        }
    }


    override fun onStart() {
        super.onStart()

    }

    /**
     * 评论列表
     */
    private fun requestComments(isRefresh: Boolean, pageSize: Int, page: Int) {
        val retrofitManager = RetrofitManager.getInstance()
        retrofitManager.buildUnsafeRetrofit()
        // The request passes pageSize, page and the stored user id. CommentListCallback also
        // receives mCompositeDisposable so the subscription can be held there.
        retrofitManager.createService(BookApiService::class.java)
                .listNoticeComments(pageSize, page, Preference.getInstance().getUserId()).compose(RxUtils.ioMainTransformer())
                .subscribe(CommentListCallback(this,  isRefresh, mCompositeDisposable))
    }

    companion object {
        /**
         * This static entry point lets code outside the class trigger the private requestComments.
         */
        @JvmStatic
        fun loadComments(activity: NewsActivity, isRefresh: Boolean, pageSize: Int, page: Int) =
            activity.requestComments(isRefresh, pageSize, page)
    }
}
