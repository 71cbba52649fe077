/*
 * Shows a paged list of liked items for the stored user and opens a matching screen when an item
 * is tapped. initView creates the adapter, requests page 1 with 10 items as a refresh, and turns
 * on load-more; setListener then adds the back and pull-to-refresh handlers. Each request calls
 * BookApiService.getLikeList and passes the response to BePraisedListCallback along with the
 * refresh flag. The companion object lets code holding an instance read or change page and
 * pageSize, get the adapter, and start a request.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BePraisedAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.utils.ClickThrottle
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_be_praised.*

class BePraisedActivity : BaseActivity(), OnItemChildClickListener {

    // page and pageSize are the arguments for the next request; they start at 1 and 10, and
    // outside initialisation they change only through the companion setters.
    private var pageSize = 10
    private var page = 1
    private var adapter: BePraisedAdapter? = null

    private fun initView() {
        adapter = BePraisedAdapter()
        //增加点击控件
        adapter?.addChildClickViewIds(R.id.item)

        be_praised_rv120.layoutManager = LinearLayoutManager(this)
        be_praised_rv120.adapter = adapter
        // Only views registered with addChildClickViewIds reach onItemChildClick, so R.id.item has
        // to stay registered.
        adapter?.setOnItemChildClickListener(this)

        smartRefreshLayout.setEnableLoadMore(true)
        // This first load starts before setListener installs the refresh and back handlers.
        requestLikeList(true, pageSize, page)
        smartRefreshLayout.setOnLoadMoreListener(BePraisedLoadMoreListener(this))

    }

    private fun setListener() {
        back.setOnClickListener(BePraisedCloseListener(this))

        smartRefreshLayout.setOnRefreshListener(BePraisedRefreshListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_be_praised)

        initView()

        setListener()

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.item -> {
                // Rapid repeat taps are dropped before any item data is read.
                if (ClickThrottle.isRapidClick()) {
                    return
                }
                // contentType 4 or 5 opens replay; every other type opens the homework detail with
                // contentId and userId, and so does a null item, because its null contentType
                // matches neither value.
                if (this.adapter?.getItem(position)?.contentType == 5 || this.adapter?.getItem(position)?.contentType == 4) {
                    // Each !! throws if the item, bookId, bookCover, contentId or traceReadId is
                    // null, so items of type 4 or 5 must carry all of them.
                    val scheme =
                        "qqabc://base/bear/Repeatplay?bookId=${this.adapter?.getItem(position)?.bookId!!}&cover=${this.adapter?.getItem(
                            position
                        )?.bookCover!!}"
                    Route.ToRepeatPlayActivity(
                        this,
                        this.adapter?.getItem(position)?.traceReadRecordVideoUrl,
                        this.adapter?.getItem(position)?.contentId!!,
                        this.adapter?.getItem(position)?.bookId!!,
                        scheme,
                        this.adapter?.getItem(position)?.traceReadId!!
                    )
                } else {
                    Route.ToHomeWorkDetailActivity(
                        this,
                        this.adapter?.getItem(position)?.contentId,
                        this.adapter?.getItem(position)?.userId
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun requestLikeList(isRefresh: Boolean, pageCount: Int, pageIndex: Int) {
        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.buildUnsafeRetrofit()
        // The user id is read from Preference at the moment of the call and sent together with the
        // page size and page index.
        retrofitClient.createService(BookApiService::class.java)
            .getLikeList(pageCount, pageIndex, Preference.getInstance().userId)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(BePraisedListCallback(this, isRefresh, mCompositeDisposable))
    }

    companion object {

        @JvmStatic

        fun setPageSize(activity: BePraisedActivity, pageSize: Int) {
            activity.pageSize = pageSize
        }

        @JvmStatic

        fun setPage(activity: BePraisedActivity, page: Int) {
            activity.page = page
        }

        @JvmStatic

        fun getAdapter(activity: BePraisedActivity): BePraisedAdapter? {
            return activity.adapter
        }

        @JvmStatic

        fun getPage(activity: BePraisedActivity): Int {
            return activity.page
        }

        @JvmStatic

        fun getPageSize(activity: BePraisedActivity): Int {
            return activity.pageSize
        }

        @JvmStatic

        fun requestLikeListOf(
            activity: BePraisedActivity,
            isRefresh: Boolean,
            pageCount: Int,
            pageIndex: Int
        ) {
            activity.requestLikeList(isRefresh, pageCount, pageIndex)
        }
    }
}
