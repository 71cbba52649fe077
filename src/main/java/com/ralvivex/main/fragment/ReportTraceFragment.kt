/*
 * Shows a paged, pull-to-refresh list of trace-read works for the host activity's type, and opens
 * a replay screen when a row is tapped. onActivityCreated builds the adapter over mMyWorksList,
 * requests page 1, then installs refresh and load-more listeners that move pageIndex before
 * calling getMyWorksList. The adapter holds the same list object, so the success callback changes
 * it in place and then only calls notifyDataSetChanged. A refresh replaces the rows and shows or
 * hides the empty image. A load-more appends rows or marks that there is no more data. A failed
 * load-more steps pageIndex back.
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
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.activity.ReportWorkActivity
import com.ralvivex.main.mvp.bean.TraceReadWorksBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer
import java.util.ArrayList

class ReportTraceFragment : BaseFragment(), OnItemClickListener {
  private var mMyTracedapter : ReportTraceAdapter ?= null
  private var mCount = 0
  /**
   * Passed to the adapter by reference, so it must be cleared and filled in place rather than
   * reassigned, or the adapter would keep showing the old list.
   */
  private var mMyWorksList : ArrayList<TraceReadWorksBean.DataBean> = arrayListOf()
  private val pageSize = 10
  /**
   * One-based page cursor: refresh sets it to 1, load-more raises it before the request, and a
   * failed load-more lowers it again. Example: after pages 1 and 2, load-more asks for 3; if that
   * fails it returns to 2, so the next swipe asks for 3 again.
   */
  private var pageIndex = 1


  //获取课外听记作品
  private fun getMyWorksList(isFresh:Boolean) {
    // When no activity is attached, the type falls back to 0.
    val type = (getActivity() as ReportWorkActivity?)?.type?:0

    ApiClient.queryTraceReadWorks(Preference.getInstance().getToken(),type,pageIndex,pageSize, mCompositeDisposable, Consumer<TraceReadWorksBean> {
      if (isFresh) {
        mCount = 0

        // For a non-empty first page, this re-enables load-more, which an earlier
        // finishLoadMoreWithNoMoreData may have switched off.
        if (it.data != null && it.data!!.size != 0) {
          requireView().findViewById<ImageView>(R.id.empty).visibility = View.GONE
          requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(false)
          mMyWorksList!!.clear()
          mMyWorksList!!.addAll(it.data!!)
          mMyTracedapter?.notifyDataSetChanged()
        }else{
          // For an empty or null first page, the placeholder image is shown and stale rows are
          // cleared.
          requireView().findViewById<ImageView>(R.id.empty).visibility = View.VISIBLE
          mMyWorksList!!.clear()
          mMyTracedapter?.notifyDataSetChanged()
        }
        // Ends the refresh spinner whether or not rows came back.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
      } else {
        if (it.data != null && it.data!!.size != 0) {
          requireView().findViewById<ImageView>(R.id.empty).visibility = View.GONE
          mMyWorksList!!.addAll(it.data!!)
          mMyTracedapter?.notifyDataSetChanged()
          requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
        } else {
          // An empty later page ends paging. The footer stays in the no-more state until a
          // non-empty refresh calls setNoMoreData(false).
          requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMoreWithNoMoreData()
        }
      }
    }, Consumer<Throwable> {
      if (isFresh) {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
      } else {
        // Undoes the increment made in onLoadMore.
        pageIndex--
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
      }
    })
  }

  private fun initView() {
    mMyTracedapter = ReportTraceAdapter(activity, mMyWorksList)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
      LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mMyTracedapter
    mMyTracedapter?.setOnItemClickListener(this)
  }
  private fun setListener() {
    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        getMyWorksList(true)
      }
    })
    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        getMyWorksList(false)
      }
    })
  }
  /**
   * initView runs before the first request, so the adapter exists when the callback notifies it.
   * The listeners are attached only after that first request is sent.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    pageIndex = 1
    initView()
    getMyWorksList(true)
    setListener()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_my_trace, container, false)
  }

  override fun onItemClick(view: View, position: Int) {
    // The position indexes mMyWorksList directly; this matches the row because the adapter wraps
    // the same list.
    val model = mMyWorksList!![position]
    // The link is built from the raw bookId and the query-encoded bookCover.
    var url = "qqabc://base/Repeatplay?bookId="+model.bookId+"&cover="+Uri.encode(model.bookCover)
    Route.ToRepeatPlayActivity(activity,model.videoUrl,model.id,model.isLike,
      model.likeTimes,model.bookId,url,model.traceReadId,model.shareTimes,
      model.commentTimes)
  }
}
