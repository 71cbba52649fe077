/*
 * Shows a paged list of books for a filter chosen elsewhere. The filter first comes from the
 * launching intent and is later replaced by BookFilterEvent messages posted through EventBus.
 * Every load goes through requestBooks, which sends selectId, statePos, page and pageSize to
 * ApiClient and hands this activity to BookDiskCallback. The adapter, page and the position fields
 * are public so that callback and listener objects built with this activity can reach them.
 * EventBus registration lasts from onStart until onDestroy.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BookDiskAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.value.BookFilterEvent
import kotlinx.android.synthetic.main.activity_book_disk.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookDiskActivity : BaseActivity(), OnItemClickListener {

    private lateinit var mAdapter: BookDiskAdapter
    /**
     * Read-only public view of mAdapter, usable only after initView has run.
     */
    val adapter: BookDiskAdapter
        get() = mAdapter
    /**
     * Starts at 1 and is read by requestBooks on every call; it is public and mutable, so code
     * outside this class can move it.
     */
    var page = 1
    private var pageSize = 10

    private var selectLevel = ""
    private var selectState = ""
    /**
     * The intent overwrites this in onCreate, where a missing extra gives 0, not 1.
     */
    private var selectId = 1
    var difficultyPos = 0
    var statePos = 0

    @SuppressLint("InflateParams")
    private fun initView() {
        mAdapter = BookDiskAdapter()
        recyclerView143.layoutManager = LinearLayoutManager(this)
        recyclerView143.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        // Inflated with no parent, which is why InflateParams is suppressed; the adapter shows it
        // while it holds no items.
        val empty_view = LayoutInflater.from(this).inflate(R.layout.search_empty_view, null)
        mAdapter.setEmptyView(empty_view)
    }

    private fun setListener() {
        // Each listener gets this activity rather than a lambda, so its behaviour lives in its own
        // class.
        back.setOnClickListener(BookDiskCloseListener(this))
        smart143.setOnRefreshListener(BookDiskRefreshListener(this))
        smart143.setOnLoadMoreListener(BookDiskLoadMoreListener(this))
        select143.setOnClickListener(BookDiskLevelClickListener(this))
        level143.setOnClickListener(BookDiskLevelClickListenerAlt(this))//难度
        state143.setOnClickListener(BookDiskStateClickListener(this))//状态
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_disk)
        // Extras are read before setListener and initView, and initView runs before requestBooks,
        // so the adapter exists when the first load starts.
        selectLevel = intent.getStringExtra("selectLevel")
        selectState = intent.getStringExtra("selectState")
        selectId = intent.getIntExtra("selectId", 0)
        difficultyPos = intent.getIntExtra("difficultyPos", 0)
        statePos = intent.getIntExtra("statePos", 0)
        level143.text = selectLevel
        state143.text = selectState
        setListener()
        initView()
        requestBooks(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun requestBooks(showLoading: Boolean) {
        // Only selectId and statePos filter the query; selectLevel and selectState are used only
        // as label text.
        ApiClient.getBookDiskList(selectId, statePos, page, pageSize, BookDiskCallback(this, showLoading))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        // An item whose id is 0 gets no action on click.
        if (item?.id == 0) {

        } else {
            val id = mAdapter.getItem(position)?.id
            // The cover path is expanded with ApiClient.getFullUrl before it is handed to the
            // detail screen.
            Route.ToBookDetailActivity(this, id!!, ApiClient.getFullUrl(mAdapter.getItem(position)?.cover))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BookFilterEvent) {
        selectLevel = event.selectLevel
        selectState = event.selectState
        selectId = event.selectId
        difficultyPos = event.difficultyPos
        statePos = event.statePos
        level143.text = selectLevel
        state143.text = selectState
        requestBooks(true)
    }

    override fun onStart() {
        super.onStart()
        // The check stops a second onStart from registering again, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
