/*
 * Lists the user's audio works for the host activity's type in a paged, pull-to-refresh list,
 * using the same pageIndex and refresh/load-more cycle as the trace list but calling
 * queryAudioWorks. The list object is shared with ReportWorkFragmentAdapter and changed in place
 * before each notifyDataSetChanged. A refresh replaces the rows and toggles the empty image. A
 * load-more appends rows or reports that no more data remains, and its failure steps pageIndex
 * back. A tap routes by the row's type: type 1 opens homework details, and any other type opens
 * the record screen.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.ReportWorkFragmentAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.activity.ReportWorkActivity
import com.ralvivex.main.mvp.bean.AudioWorksBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer
import java.util.ArrayList

class ReportWorkFragment : BaseFragment(), OnItemClickListener {
  private var mMyWorksAdapter : ReportWorkFragmentAdapter ?= null
  private var mCount = 0
  /**
   * The adapter reads this same object, so only clear and addAll are used on it, never
   * reassignment.
   */
  private var mMyWorksList : ArrayList<AudioWorksBean.DataBean> = arrayListOf()
  private val pageSize = 10
  /**
   * Example: after pages 1 and 2, a load-more requests 3; on error it drops back to 2, so a retry
   * asks for 3 again.
   */
  private var pageIndex = 1


  //获取作品列表
  private fun getMyWorksList(isFresh:Boolean) {
    // Uses type 0 when the fragment has no activity.
    var type = (getActivity() as ReportWorkActivity?)?.type?:0
    ApiClient.queryAudioWorks(Preference.getInstance().getToken(),type,pageIndex,pageSize, mCompositeDisposable, Consumer<AudioWorksBean> {
      if (isFresh) {
        mCount = 0

        // A non-empty first page hides the placeholder and clears any earlier no-more-data state.
        if (it.data != null && it.data!!.size != 0) {
          requireView().findViewById<ImageView>(R.id.empty).visibility = View.GONE
          requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setNoMoreData(false)
          mMyWorksList!!.clear()
          mMyWorksList!!.addAll(it.data!!)
          mMyWorksAdapter?.notifyDataSetChanged()
        }else{
          requireView().findViewById<ImageView>(R.id.empty).visibility = View.VISIBLE
          mMyWorksList!!.clear()
          mMyWorksAdapter?.notifyDataSetChanged()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
      } else {
        // Appended pages also hide the empty image, after the rows are added.
        if (it.data != null && it.data!!.size != 0) {
          mMyWorksList!!.addAll(it.data!!)
          mMyWorksAdapter?.notifyDataSetChanged()
          requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
          requireView().findViewById<ImageView>(R.id.empty).visibility = View.GONE
        } else {
          // An empty page keeps the footer in the no-more state until the next non-empty refresh.
          requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
        }
      }
    }, Consumer<Throwable> {
      if (isFresh) {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
      } else {
        // Reverses the increment from onLoadMore.
        pageIndex--
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
      }
    })

  }
  private fun initView() {
    mMyWorksAdapter = ReportWorkFragmentAdapter(activity, mMyWorksList)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
      LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mMyWorksAdapter
    mMyWorksAdapter?.setOnItemClickListener(this)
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
   * The adapter is built before the first fetch so the callback has something to notify. The
   * listeners come afterwards.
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
    return inflater.inflate(R.layout.fragment_picture_book, container, false)
  }

  override fun onItemClick(view: View, position: Int) {
    val model = mMyWorksList!![position]
    // Type 1 rows open details only when backendDelete is 0; otherwise the tap does nothing.
    if(model.type == 1){
      if (model.backendDelete == 0) {
        Route.ToHomeWorkDetailsActivity(activity,model.id)
      }
    }else{
      // Every type other than 1 goes to the record screen with the book id, cover and work id.
      Route.ToRecordActivity(activity,model.bookId,model.cover,model.id,"com/ralvivex/main/record")
    }
  }
}
