/*
 * An activity that lists recommended book lists in a two-column grid. The page title appears both
 * in a header row and in a toolbar title that shows only after scrolling past 80 dp. onCreate has
 * to build the adapter before setListener, which attaches the item click to the lateinit adapter.
 * loadBookLists then fetches one page of up to 1000 lists. BookListListCallback receives the
 * activity, and getRecommendAdapter gives it access to the adapter. Tapping a card opens
 * BookListDetailActivity as a public list, type 0.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import app.graphql.GetBookListListQuery
import com.ralvivex.main.adapter.BookListListAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BookListItemModel

class BookListListActivity : BaseActivity() {
    /**
     * Assigned in initAdapter; any access before that throws.
     */
    private lateinit var recommendBookListAdapter: BookListListAdapter
    private var titleView: TextView? = null
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_list_list)
        title = intent.getStringExtra("title")
        (findViewById<TextView>(R.id.tv_book_list_title138)).text = title
        initAdapter()
        setListener()
        loadBookLists()
    }

    private fun setListener() {
        (findViewById<ImageView>(R.id.back)).setOnClickListener { finish() }

        (findViewById<RecyclerView>(R.id.recycler_book_list138)).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll events can still arrive while the activity is being destroyed; they are
                // ignored then.
                if (isDestroyed)return
                val scrollYChange = computeScrollY()
                // The toolbar title shows once the estimated scroll distance passes 80 dp and
                // hides again below it.
                if (scrollYChange > SizeUtils.dp2px(80F)) {
                    (findViewById<TextView>(R.id.tv_book_list_title138)).visibility = View.VISIBLE
                } else
                    (findViewById<TextView>(R.id.tv_book_list_title138)).visibility = View.GONE
            }
        })
        // Only clicks on rl_row_home_picture_book reach this listener, because initAdapter
        // registers that view id.
        recommendBookListAdapter.setOnItemChildClickListener { adapter, view, position ->
            //adapter 和 RecyclerView 绑定的对象
            val item = adapter.data[position] as GetBookListListQuery.Book
            // A null id falls back to 0, and type 0 opens the detail screen on its public path.
            Route.ToBookListDetailActivity(this, item.fragments.bookListModel.id() ?: 0, 0)
        }
    }

    //当RecyclerView显示一行时使用此方法计算距离，否则不可用
    private fun computeScrollY(): Int {
        // GridLayoutManager extends LinearLayoutManager, so the cast succeeds for the grid set up
        // in initAdapter.
        val layoutManager = (findViewById<RecyclerView>(R.id.recycler_book_list138)).layoutManager as LinearLayoutManager
        val mLinearLayoutManager = layoutManager
        val view = (findViewById<RecyclerView>(R.id.recycler_book_list138)).getChildAt(0)
        val firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition()
        // The estimate is (first visible position + 1) × child height − the child's decorated
        // bottom. For child height 300, first position 2 and bottom 100, it gives 3 × 300 − 100 =
        // 800 px.
        return (firstVisibleItemPosition + 1) * view.height - mLinearLayoutManager.getDecoratedBottom(view)
    }

    private fun loadBookLists(){
        showLoading()
        // All recommended lists in one page; BookListListCallback fills the adapter.
        ApiClient.queryBookListList(1, 1000, BookListListCallback(this))
    }

    /**
     * Exposes the lateinit adapter to code outside the activity, such as the load callback.
     */
    fun getRecommendAdapter(): BookListListAdapter = recommendBookListAdapter

    private fun initAdapter(){
        recommendBookListAdapter = BookListListAdapter()
        recommendBookListAdapter.addChildClickViewIds(R.id.rl_row_home_picture_book)

        (findViewById<RecyclerView>(R.id.recycler_book_list138)).layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        (findViewById<RecyclerView>(R.id.recycler_book_list138)).adapter = recommendBookListAdapter
        (findViewById<RecyclerView>(R.id.recycler_book_list138)).isNestedScrollingEnabled = false
        // Inflated without a parent and set as the adapter header, so the page title scrolls with
        // the grid.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.book_list_empty_view, null)
        titleView = emptyView.findViewById(R.id.book_list_list_title138)
        titleView?.text = title
        recommendBookListAdapter.setHeaderView(emptyView)
    }

}
