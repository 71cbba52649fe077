/*
 * Shows a book-picking screen: a three-column grid of books filled by paged ApiClient queries,
 * with a horizontal row of level tabs. onCreate reads the "title" and "groupId" extras. The title
 * sets mode, and mode picks the first request: the group-books query or the book-list query. Every
 * request gets a callback object built with this activity. The activity exposes page,
 * selectedPosition, recentBooks, bookLevels and a companion getter for the private grid adapter.
 * The tab builders attach click listeners that can use scrollToCenter and the load methods.
 * initView must run before setListener and before any request, because the grid adapter is
 * lateinit.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graphql.DifficultyAndBooksQuery
import app.graphql.GetTraceReadBooksQuery
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BooksAdapter
import com.ralvivex.main.adapter.SelectLevelAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.SelectItemModel
import com.jalmetro.common.log.AppLog
import kotlinx.android.synthetic.main.activity_select_book.*
import java.util.Calendar

class SelectBookActivity : BaseActivity() {

    private var calendar = Calendar.getInstance()
    private lateinit var booksAllAdapter: BooksAdapter

    /**
     * Only an exact match of the title extra gives 1; any other title gives 2. Only this class can
     * change it.
     */
    var mode = 1
        private set
    private var title = ""
    /**
     * Holds "0" until initView replaces it with the intent extra.
     */
    var groupId = "0"
        private set

    /**
     * Page number sent with every query in this class; it is public so that code outside the class
     * can advance or reset it.
     */
    var page = 1
    /**
     * 21 is a multiple of the grid's 3 columns, so a full page fills exactly 7 rows.
     */
    private var pageSize = 21
    var selectedPosition = 0
    var recentBooks = ArrayList<DifficultyAndBooksQuery.DifficultyListItem>()
    var bookLevels = ArrayList<GetTraceReadBooksQuery.DifficultyListItem>()

    private fun initView() {
        // The !! throws if the extra is absent, so callers must always supply both "title" and
        // "groupId".
        title = intent.getStringExtra("title")!!
        groupId = intent.getStringExtra("groupId")!!

        mode = if (title == "读绘本") 1 else 2

        findViewById<TextView>(R.id.title135).text = title

        booksAllAdapter = BooksAdapter()
        booksAllAdapter.addChildClickViewIds(R.id.book)
        recycler141.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        recycler141.adapter = booksAllAdapter
        recycler141.isNestedScrollingEnabled = false

        // The view is inflated with no parent, so layout params on the root of book_empty are not
        // applied.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.book_empty, null)
        booksAllAdapter.setEmptyView(emptyView)

        // a book's cover picks it for the task: the publishing screen opens with it, as a search result's does
        booksAllAdapter.setOnItemChildClickListener(BookItemChildClickListener(this))
    }

    private fun setListener() {
        back.setOnClickListener(SelectBookBackClickListener(this))
        search_bar134.setOnClickListener(SelectBookSearchClickListener(this))

        smart140.setEnableHeaderTranslationContent(false)
        smart140.setOnLoadMoreListener(SelectBookLoadMoreListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_book)

        initView()
        setListener()

        // Mode 2 loads group books first; mode 1 loads the general book list.
        if (mode == 2) {
            requestGroupBooks()
        } else {
            requestBookList()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showBookLevels(recycler: RecyclerView, difficulties: List<GetTraceReadBooksQuery.DifficultyListItem>) {
        val models = ArrayList<SelectItemModel>()
        val bookTitleAdapter = SelectLevelAdapter(models)
        recycler.adapter = bookTitleAdapter
        recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val size = difficulties.size
        for (i in 0 until size) {
            val model = SelectItemModel()
            model.isSel = i==0
            model.name = difficulties[i].fragments().difficultyModel().name()
            model.position = i
            models.add(model)
        }
        bookTitleAdapter.replaceData(models)

        bookTitleAdapter.setOnItemChildClickListener(SelectBookTitleClickListener(this, ArrayList<Any>(models), recycler, bookTitleAdapter, difficulties))
    }

    @SuppressLint("SetTextI18n")
    fun showRecentBooks(recycler: RecyclerView, levels: List<DifficultyAndBooksQuery.DifficultyListItem>) {
        val models = ArrayList<SelectItemModel>()
        val bookTitleAdapter = SelectLevelAdapter(models)
        recycler.adapter = bookTitleAdapter

        val emptyView = LayoutInflater.from(this).inflate(R.layout.book_empty, null)
        booksAllAdapter.setEmptyView(emptyView)

        recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        for (i in 0 until levels.size) {
            val model = SelectItemModel()
            model.isSel = (i == 0)
            model.name = levels[i].fragments().difficultyModel().name()
            model.position = i
            models.add(model)
        }
        bookTitleAdapter.replaceData(models)

        bookTitleAdapter.setOnItemChildClickListener(SelectBookChildClickListener(this, ArrayList<Any>(models), recycler, bookTitleAdapter, levels))
    }

    /**
     * Keeps the neighbours of pos on screen. The window is pos ± offset, with offset 2 when more
     * than 5 tabs are attached and 1 otherwise, clamped to [0, itemCount-1]. For example, with 8
     * tabs, 6 attached showing 0 to 5, and pos 7: start is 5 and end is 9, clamped to 7. The first
     * child is at 0, which is not greater than 5, so there is no scroll left. The last child is at
     * 5, which is less than 7, so the list scrolls to 7.
     */
    fun scrollToCenter(recycler: RecyclerView, titleAdapter: SelectLevelAdapter, pos: Int) {
        val offset = if (recycler.childCount > 5) 2 else 1
        var start = pos - offset
        var end = pos + offset
        if (start < 0) {
            start = 0
        }
        if (end >= titleAdapter.itemCount) {
            end = titleAdapter.itemCount - 1
        }
        if (start <= end) {
            // Relies on the tab adapter storing each SelectItemModel in its item view tag under
            // R.id.viewHolderModel; any other tag skips that edge's check.
            val startModel = recycler.getChildViewHolder(recycler.getChildAt(0)).itemView.getTag(R.id.viewHolderModel)
            if (startModel is SelectItemModel) {
                AppLog.logDebug("show", "StartItem (${startModel.position}) $start - $end")
                if (startModel.position > start) {
                    AppLog.logDebug("show", "StartItem smoothScrollToPosition ($start)")
                    recycler.smoothScrollToPosition(start)
                }
            }
            val endModel = recycler.getChildViewHolder(recycler.getChildAt(recycler.childCount - 1)).itemView.getTag(R.id.viewHolderModel)
            if (endModel is SelectItemModel) {
                AppLog.logDebug("show", "EndItem (${endModel.position}) $start - $end")
                if (endModel.position < end) {
                    AppLog.logDebug("show", "EndItem smoothScrollToPosition ($end)")
                    recycler.smoothScrollToPosition(end)
                }
            }
        }
    }

    fun loadBooksByLevel(isLoadMore: Boolean, level: Int) {
        // Uses the shared page and pageSize; the callback is told whether this call appends a
        // further page.
        ApiClient.queryBooksByLevel(level, page, pageSize, SelectBookLoadCallback(this, isLoadMore))
    }

    fun loadBookPage(isRefresh: Boolean, year: Int) {
        // Sends year with empty text at the current page; the callback gets the refresh flag.
        ApiClient.queryBookListByTitle(year, "", page, pageSize, TraceReadBooksCallback(this, isRefresh))
    }

    private fun requestBookList() {
        ApiClient.queryBookList(1, "", page, pageSize, SelectBookListCallback(this))
    }

    private fun requestGroupBooks() {
        ApiClient.queryGroupBooks(1, page, pageSize, SelectBookResponseCallback(this))
    }

    companion object {
        @JvmStatic
        fun getBooksAdapter(activity: SelectBookActivity): BooksAdapter = activity.booksAllAdapter
    }
}
