/*
 * Shows a bookshelf screen with a horizontal strip of reading history fetched over the network and
 * a three-column grid of shelf books. The grid can switch into an edit mode for multi-select
 * deletion. onCreate sets up the history list and starts its request, then hands the shelf load to
 * MyBookShareRefreshTask on a cached thread pool. The companion exposes private methods and fields
 * to outside listeners and tasks. In edit mode, item clicks flip each book's isSelected flag along
 * with selectedCount, and removeSelectedBooks drops the selected books, queues a DeleteBookTask
 * for each, and saves the rest to bookStore.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralvivex.main.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.PictureBookManagerAdapter
import com.ralvivex.main.adapter.ReadHistoryAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.datacache.LocalBookCache
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.mvp.bean.PictureBook
import com.ralvivex.main.utils.StatusBarUtils
import com.ralvivex.main.view.dialog.SmartDialog
import com.jalmetro.common.thread.ThreadPools
import com.jalmetro.common.utils.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 图书书架
 */
class MyBookShrefActivity : BaseActivity(), OnItemClickListener {

    /**
     * Decides what an item click does: false opens the book detail, true toggles selection. Only
     * toggleEditMode changes it.
     */
    private var editMode = false//进入删除管理状态
    private var managerAdapter: PictureBookManagerAdapter? = null
    private var historyAdapter: ReadHistoryAdapter? = null
    var books: MutableList<PictureBook> = mutableListOf()
    /**
     * Kept in step by hand with the isSelected flags in books and never recounted from the list.
     * It is reset to 0 on entering edit mode and after a removal.
     */
    private var selectedCount = 0//当前选中
    /**
     * Not read by the activity itself; only the companion getter and setter touch it, as with
     * position and allSelected.
     */
    private var loading = false
    private var position = 0//当前位置
    private var allSelected = false
    var bookStore: LocalBookCache? = null
    private var deleteDialog: SmartDialog? = null
    /**
     * Held so onDestroy can dispose the history request.
     */
    private var historyDisposable: Disposable? = null

    /**
     * Each function simply forwards to the given instance, giving classes outside the activity
     * access to its private members.
     */
    companion object {
        fun triggerRemoveSelected(activity: MyBookShrefActivity) = activity.removeSelectedBooks()
        fun triggerToggleEditMode(activity: MyBookShrefActivity) = activity.toggleEditMode()
        fun triggerInitView(activity: MyBookShrefActivity) = activity.initView()
        fun triggerShowDeleteDialog(activity: MyBookShrefActivity) = activity.showDeleteDialog()

        fun triggerAllSelected(activity: MyBookShrefActivity) = activity.allSelected
        fun triggerBooks(activity: MyBookShrefActivity) = activity.books
        fun triggerBookStore(activity: MyBookShrefActivity) = activity.bookStore
        fun triggerLoading(activity: MyBookShrefActivity) = activity.loading
        fun triggerHistoryAdapter(activity: MyBookShrefActivity) = activity.historyAdapter
        fun triggerPosition(activity: MyBookShrefActivity) = activity.position

        fun setAllSelected(activity: MyBookShrefActivity, allSelected: Boolean) {
            activity.allSelected = allSelected
        }
        fun setLoading(activity: MyBookShrefActivity, loading: Boolean) {
            activity.loading = loading
        }
        fun setBooks(activity: MyBookShrefActivity, books: MutableList<PictureBook>) {
            activity.books = books
        }
        fun setBookStore(activity: MyBookShrefActivity, bookStore: LocalBookCache) {
            activity.bookStore = bookStore
        }
        fun setPosition(activity: MyBookShrefActivity, position: Int) {
            activity.position = position
        }
    }

    /**
     * The layout must be set first, because each init step looks up views with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_bookshref)
        initRecentRead()
        loadShelfData()
        setListener()
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setExpandedTitleColor(Color.parseColor("#5F432F"))
    }

    private fun initRecentRead() {
        historyAdapter = ReadHistoryAdapter()
        findViewById<RecyclerView>(R.id.rv_recent_read).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_recent_read).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_recent_read).adapter = historyAdapter
        historyAdapter?.setOnItemClickListener(ReadHistoryItemClickListener(this))
        val retrofitManager = RetrofitManager.getInstance()
        retrofitManager.buildUnsafeRetrofit()
        // Requests read history for the stored user id with arguments 50 and 1 on an io thread.
        // ReadHistoryConsumer receives the result on the main thread, and errors go to
        // LogErrorConsumer.
        historyDisposable = retrofitManager.createService(BookApiService::class.java)
            .getReadHistory(Preference.getInstance().userId, 50, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReadHistoryConsumer<Any>(this), LogErrorConsumer.INSTANCE)
    }

    /**
     * Not called from onCreate and reached only through triggerInitView. Each call builds a new
     * adapter over the current books and adds one more DividerItemDecoration.
     */
    private fun initView() {
        managerAdapter = PictureBookManagerAdapter(this, books)
        findViewById<RecyclerView>(R.id.rv_book_manager).layoutManager = GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_book_manager).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_book_manager).adapter = managerAdapter
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the shelf drawable cannot be resolved.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this@MyBookShrefActivity, R.drawable.ic_picture_book_shelf)!!)
        findViewById<RecyclerView>(R.id.rv_book_manager).addItemDecoration(itemDecoration)
        managerAdapter?.setOnItemClickListener(this)
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.rl_title123).setOnClickListener(MyBookShrefCloseListener(this))
        findViewById<TextView>(R.id.manager123).setOnClickListener(ManagerClickListener(this))
        findViewById<TextView>(R.id.delete123).setOnClickListener(DeleteClickListener(this))
    }

    /**
     * Stored in deleteDialog so onDestroy can dismiss it. Confirming goes to
     * DownloadBookDialogListener.
     */
    private fun showDeleteDialog() {
        deleteDialog = SmartDialog.with(this, "删除绘本", "您确定要删除勾选的绘本吗？")
            .setPositive(R.string.ok, DownloadBookDialogListener(this))
        deleteDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        historyDisposable?.dispose()
        if (deleteDialog != null) {
            deleteDialog?.dismiss()
        }
    }

    private fun loadShelfData() {
        ThreadPools.getCachedPool().execute(MyBookShareRefreshTask(this))
    }

    /**
     * An explicit iterator lets selected books be removed while the list is walked, without a
     * ConcurrentModificationException. Each removed book gets its own DeleteBookTask on the cached
     * pool, running apart from the save below. Example: [A selected, B, C selected] leaves [B],
     * queues two tasks, and the button then shows a count of 0.
     */
    fun removeSelectedBooks() {
        val iterator = books.iterator()
        while (iterator.hasNext()) {
            val book = iterator.next()
            if (book.isSelected) {
                ThreadPools.getCachedPool().execute(DeleteBookTask(book))
                iterator.remove()
            }
        }
        // Persists the remaining list and refreshes the grid before the counter is reset.
        bookStore?.saveBooks(books)
        managerAdapter?.setData(books)
        selectedCount = 0
        updateDeleteButton(selectedCount)
    }

    /**
     * Entering edit mode clears every book's selection so the counter can restart at 0. Leaving
     * keeps the flags as they are, and the next entry clears them again.
     */
    private fun toggleEditMode() {
        if (!editMode) {
            //进入删除管理页面,更新UI
            books.forEach { it.isSelected = false }
            selectedCount = 0
            editMode = true
            findViewById<TextView>(R.id.manager123).text = getString(R.string.cancel)
            findViewById<TextView>(R.id.delete123).visibility = View.VISIBLE
            managerAdapter?.setEditStatus(true)
            updateDeleteButton(selectedCount)
        } else {
            //退出删除管理页面,更新UI
            editMode = false
            findViewById<TextView>(R.id.manager123).text = getString(R.string.manage)
            findViewById<TextView>(R.id.delete123).visibility = View.GONE
            managerAdapter?.setEditStatus(false)
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_FFC602), 0)
        StatusBarUtils.setLightMode(this)
    }

    /**
     * position indexes books directly, so the adapter's order must match books. Example: with
     * selectedCount at 2, clicking an already selected book sets it to 1.
     */
    override fun onItemClick(view: View, position: Int) {
        val book = books[position]
        if (!editMode) {
            //阅读
            Route.ToBookDetailActivity(this, book.id, book.cover)
        } else {
            //删除管理
            if (!book.isSelected) {
                book.isSelected = true
                selectedCount += 1
            } else {
                book.isSelected = false
                selectedCount -= 1
            }
            updateDeleteButton(selectedCount)
            // Redraws every item so the changed selection mark shows.
            managerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Clickability uses the parameter while the label formats the field this.selectedCount. Every
     * caller passes that field, so the two agree.
     */
    private fun updateDeleteButton(selectedCount: Int) {
        findViewById<TextView>(R.id.delete123).isClickable = selectedCount != 0
        findViewById<TextView>(R.id.delete123).text = getString(R.string.delete, this.selectedCount)
    }
}
