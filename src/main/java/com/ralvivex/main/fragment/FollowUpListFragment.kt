/*
 * Pages through a book's follow-read videos using load-more only. pageNo is bumped before each
 * extra request and stepped back if that request fails, and successful pages are appended to works
 * before the adapter is notified. The book id comes from the host BookDetailActivity, so outside
 * that host nothing loads. A tap opens the playback screen with the tapped work's fields.
 */
package com.ralvivex.main.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.ReportTraceAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.TraceReadWorksBean
import com.ralvivex.main.shop.view.BookDetailActivity
import com.jalmetro.common.utils.Preference
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * des:绘本详情 - 跟读: the follow-read videos made of this book, newest first, 20 a page. A tap plays
 * the video back.
 */
class FollowUpListFragment : BaseFragment(), OnItemClickListener {
    private val works = ArrayList<TraceReadWorksBean.DataBean>()
    private var adapter: ReportTraceAdapter? = null
    private val pageSize = 20
    /**
     * Pages count from 1: the first load asks for page 1, and each load-more asks for the next,
     * e.g. 2, then 3.
     */
    private var pageNo = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dubbing_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.dubbingRecyclerView125)
        list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ReportTraceAdapter(activity, works)
        adapter?.setOnItemClickListener(this)
        list.adapter = adapter
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.smart119)
        // Pull-to-refresh is off, so only pulling up at the end of the list triggers onLoadMore.
        refresh.setEnableRefresh(false)
        refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                load(false)
            }
        })
        load(true)
    }

    private fun load(fresh: Boolean) {
        // Returns without a request when the host is not a BookDetailActivity or when its model or
        // bookId is null.
        val bookId = (activity as? BookDetailActivity)?.model?.bookId ?: return
        val client = RetrofitClient.getInstance()
        client.buildUnsafeRetrofit()
        client.createService(BookApiService::class.java)
            .getTraceReadList(Preference.getInstance().userId, bookId, pageNo, pageSize)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(object : BaseApiObserver<TraceReadWorksBean>(mCompositeDisposable) {
                override fun onSuccess(bean: TraceReadWorksBean?) {
                    // The response can arrive after the fragment's view is destroyed, and in that
                    // case nothing is touched.
                    val view = view ?: return
                    if (fresh) {
                        works.clear()
                    }
                    bean?.data?.let { works.addAll(it) }
                    adapter?.notifyDataSetChanged()
                    view.findViewById<SmartRefreshLayout>(R.id.smart119).finishLoadMore()
                    // The empty placeholder shows only when the list is empty after this page,
                    // e.g. a first page with no data.
                    view.findViewById<ImageView>(R.id.iv_no_data).visibility = if (works.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onFailure(msg: String, e: Throwable) {
                    // Only a load-more steps back. If page 3 fails, pageNo returns to 2, so the
                    // next pull asks for page 3 again.
                    if (!fresh) {
                        pageNo--
                    }
                    view?.findViewById<SmartRefreshLayout>(R.id.smart119)?.finishLoadMore()
                }
            })
    }

    override fun onItemClick(view: View, position: Int) {
        // A position past the end of the list is ignored.
        val work = works.getOrNull(position) ?: return
        // The cover URL is percent-encoded so that its own '&' or '=' characters stay inside the
        // cover parameter. bookId is added as is.
        val url = "qqabc://base/Repeatplay?bookId=" + work.bookId + "&cover=" + Uri.encode(work.bookCover)
        Route.ToRepeatPlayActivity(activity, work.videoUrl, work.id, work.isLike, work.likeTimes, work.bookId, url,
            work.traceReadId, work.shareTimes, work.commentTimes)
    }
}
