/*
 * Searches picture books by keyword for a group, shows the results in a paged, pull-to-load list,
 * and opens the publish-task screen for a tapped book. onCreate requests search tags, then builds
 * the views and binds the listeners, which work through this activity's public fields. loadBooks
 * chooses the group-book query for type 1 and the general book search otherwise, and both queries
 * share pageIndex and pageSize.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.SearchPictureBookAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BooksModel
import com.ralvivex.main.utils.ClickThrottle
import kotlinx.android.synthetic.main.activity_search_group_book.*

class SearchGroupBookActivity : BaseActivity(), OnItemClickListener {

    var adapter: SearchPictureBookAdapter? = null
    // This list is handed to the adapter when it is created, so the adapter shows what it holds.
    private var books = ArrayList<BooksModel>()

    /**
     * 每页条数
     */
    private var pageSize = 10
    /**
     * 当前页数
     */
    var pageIndex = 1
    /**
     * 关键字
     */
    var keyword = ""
    /**
     * 最近一次搜索词
     */
    var lastKeyword = ""
    /**
     * 页面类型，默认 1
     */
    private var type = 1
    /**
     * 上个页面传下来的groupId
     */
    private var groupId = "0"

    private fun initView() {
        // type defaults to 1 when the intent has no extra.
        type = intent.getIntExtra("type",1)
        groupId = intent.getStringExtra("groupId")
        // The refresh header is hidden.
        classicsHeader121.visibility = View.GONE
        smartRefreshLayout121.setOnRefreshListener(SearchGroupBookRefreshListener(this))
        (classicsFooter121 as com.scwang.smartrefresh.layout.footer.ClassicsFooter).setTextSizeTitle(1, 16f)
        adapter = SearchPictureBookAdapter(R.layout.row_more_picture_book, books)
        val v = LayoutInflater.from(this).inflate(R.layout.search_empty_view, null)
        adapter?.setEmptyView(v)
        search_rv121.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter?.setOnItemClickListener(this)
        search_rv121.adapter = adapter
    }

    private fun setListener() {
        et_search121.setOnEditorActionListener(SearchGroupBookEditorActionListener(this))
        smartRefreshLayout121.setOnLoadMoreListener(SearchLoadMoreListener(this))
        tv_cancel121.setOnClickListener(SearchGroupBookClickListener(this))
        yellow_back121.setOnClickListener(SearchGroupBookBackClickListener(this))
        rl_search_clear121.setOnClickListener(SearchClearClickListener(this))
        et_search121.addTextChangedListener(SearchGroupBookTextWatcher(this))
    }

    private fun requestData() {
        ApiClient.querySearchTags(SearchTagCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_group_book)
        // Focus is requested 100 ms later, after the layout has been set.
        et_search121.postDelayed(SearchFocusRunnable(this),100)
        requestData()
        initView()
        setListener()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rapid repeated taps are ignored.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        val o = adapter.getItem(position) as BooksModel
        val traceReadCover = o.cover
        val traceReadName = o.name
        // Type 1 books pass traceReadId and other types pass id; the !! below throws if the chosen
        // id is null.
        val traceReadId = if(type == 1) o.traceReadId else o.id
        Route.ToPublishTaskActivity(this, traceReadCover, traceReadName,type,groupId,traceReadId!!,"search",o.vip)
    }

    /**
     * 请求绘本列表
     */
    fun loadBooks(isLoadMore: Boolean, tags: String, desc: String) {
        // isLoadMore is passed to the callback, and the paging fields are shared by both branches.
        if(type == 1){
            ApiClient.queryGroupBooks(tags, desc, pageIndex, pageSize, SearchGroupBookCallback(this, isLoadMore))
        }else{
            ApiClient.querySearchBooks(tags, desc, pageIndex, pageSize, SearchBookCallback(this, isLoadMore))
        }
    }

}
