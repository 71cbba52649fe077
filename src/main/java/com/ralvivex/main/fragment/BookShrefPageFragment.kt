/*
 * Shows the books on one shelf page in a grid, loads them from the server for the page's type, and
 * lets the user play them all or delete a selection. onViewCreated builds the grid and calls
 * getBooks, which maps the response into BookShrefData items, reloads the adapter and wires the
 * two play controls. onResume either retries a failed load or refreshes the edit bar.
 * controlManager passes the manager flag, the delList size and total to the hosting
 * NewMyBookShrefActivity, along with click handlers for delete, manage/select-all and cancel.
 * Every view lookup goes through requireView and the host is cast to NewMyBookShrefActivity, so
 * these methods expect a live view and that host.
 */
package com.ralvivex.main.fragment

import io.reactivex.schedulers.Schedulers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DeviceUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BookShrefListAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseRxFragment
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.m.BookShrefData
import com.ralvivex.main.mvp.activity.NewMyBookShrefActivity
import com.ralvivex.main.mvp.bean.BeanGetMyBookShelfInfo
import com.ralvivex.main.mvp.bean.GetMyBookShelfInfoBean
import com.ralvivex.main.net.bean.BaseBean
import com.ralvivex.main.net.bean.BeanDeletePbFavoriteRecord
import com.ralvivex.main.utils.FileHelper
import com.ralvivex.main.view.BookDetailVipDialog
import com.jalmetro.common.app.FileController
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.thread.ThreadPools
import com.jalmetro.common.utils.Preference

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference
import java.util.Vector
import java.util.concurrent.CopyOnWriteArrayList

class BookShrefPageFragment  : BaseRxFragment() {
    /**
     * Set from the server's totalCount on each successful load, replaced after a delete by the
     * value adapter.selectNotAll() returns, and passed to setEditMode.
     */
    private var total: Int = 0
    /**
     * Every filter choice resets this to 2 before reloading.
     */
    var timesort: Int? = 2
    /**
     * Null means no difficulty sort is sent with the request, and 0 is passed to the player
     * instead.
     */
    var difficultySort: Int? = null
    /**
     * Read from the "type" argument in onViewCreated. Type 1 hides the filter icon, type 2 deletes
     * local book folders and reports downloads, and type 3 removes favorites.
     */
    var type: Int = 1
    /**
     * Edit-mode flag handed to setEditMode. It is set by the manage and select-all buttons and
     * cleared by cancel or after a delete.
     */
    var manager: Boolean = false

    var adapter: BookShrefListAdapter? = null
    /**
     * True after a failed load, so the next onResume fetches again instead of only refreshing the
     * edit bar.
     */
    private var fail: Boolean = false
    private var bookDetailVipDialog: BookDetailVipDialog? = null

    /**
     * Books chosen for deletion. Its size goes to setEditMode, and it is cleared after a load
     * while resumed and after each delete.
     */
    var delList: Vector<BookShrefData> = Vector()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bookshrefpage, container, false)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets only a weak reference to this fragment.
        adapter = BookShrefListAdapter(WeakReference(this))
        requireView().findViewById<RecyclerView>(R.id.booklist199).adapter = adapter
        // Used as the grid's span count: 5 columns on a tablet, 3 on a phone.
        var orientations = if (DeviceUtils.isTablet()) {
            5
        } else {
            3
        }
        requireView().findViewById<RecyclerView>(R.id.booklist199).layoutManager = GridLayoutManager(context, orientations, GridLayoutManager.VERTICAL, false)


        // The divider drawable is replaced only when a context exists and the drawable resolves.
        // Otherwise the decoration keeps its default divider.
        var listDividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.let { ContextCompat.getDrawable(it, R.drawable.ic_picture_book_shelf)?.let { it1 ->
            listDividerItemDecoration.setDrawable(
                it1
            )
        } }
        requireView().findViewById<RecyclerView>(R.id.booklist199).addItemDecoration(listDividerItemDecoration)

        showOrHideAllPlayer(false)
        // Must run before getBooks, because http_getBookList sends this field, not a parameter.
        type = arguments?.getInt("type") ?: 1

        getBooks(timesort, difficultySort)

        if (type != 1) {
            requireView().findViewById<ImageView>(R.id.type199).visibility = View.VISIBLE

            // The two listeners handed to the activity both reset timesort to 2 and reload. The
            // first sets difficultySort to 1 and the second clears it.
            requireView().findViewById<ImageView>(R.id.type199).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    (activity as NewMyBookShrefActivity).showFilterOptions(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            timesort = 2
                            difficultySort = 1
                            getBooks(timesort, difficultySort)
                        }

                    }, object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            timesort = 2
                            difficultySort = null
                            getBooks(timesort, difficultySort)
                        }

                    })
                }

            })

        } else {
            requireView().findViewById<ImageView>(R.id.type199).visibility = View.GONE
        }
    }

    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields.
     * The progress bar is shown here and hidden in both the success and error callbacks.
     */
    fun getBooks(timesort: Int?, difficultySort: Int?) {
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progress199).show()
        http_getBookList(timesort, difficultySort, object : Consumer<GetMyBookShelfInfoBean> {
            override fun accept(t: GetMyBookShelfInfoBean) {
                fail = false
                var list = Vector<BookShrefData>()

                // Taken even when the item list is null, so the edit bar's total can change while
                // the grid keeps its old items.
                total = t.data.totalCount

                // With a null list the adapter is not reloaded, and the play controls and their
                // listeners keep their previous state.
                if (t.data.data != null) {
                    t.data.data.forEachIndexed { index, element ->
                        var temp = BookShrefData()
                        temp.bookId = element.contentId
                        temp.bookVip = element.vip
                        temp.bookType = element.bookType
                        temp.bookName = element.name
                        temp.bookVersion = element.bookVersion.toString()
                        temp.isFavorite = element.isFavorite
                        temp.cover = element.cover
                        // isIssel starts false for every freshly loaded item.
                        temp.isIssel = false
                        list.add(temp)
                    }

                    (requireView().findViewById<RecyclerView>(R.id.booklist199).adapter as BookShrefListAdapter).reload(list)

                    // Example: an empty list hides both play controls. Three books show them.
                    showOrHideAllPlayer(list.isNotEmpty())
                    requireView().findViewById<TextView>(R.id.allplay199).text = "全部播放"
                    requireView().findViewById<TextView>(R.id.allplay199).setOnClickListener (object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            // A VIP status of exactly "1" opens the VIP dialog. Any other value
                            // opens the player at 0, 0 with source "bookShref", this page's type
                            // and the difficulty or 0.
                            if (Preference.getInstance().getVipStatus() == "1") {
                                bookDetailVipDialog = BookDetailVipDialog(
                                    (activity as NewMyBookShrefActivity),
                                    "开通VIP即可免费畅读全网10000+绘本"
                                )
                                bookDetailVipDialog?.show()
                            } else {
                                Route.ToV4PlayerActivity(
                                    activity,
                                    0,
                                    0,
                                    "bookShref",
                                    type,
                                    difficultySort ?: 0
                                )
                            }
                        }

                    })
                    // The play icon repeats the same check and route as the "全部播放" label.
                    requireView().findViewById<ImageView>(R.id.player199).setOnClickListener (object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            if (Preference.getInstance().getVipStatus() == "1") {
                                bookDetailVipDialog = BookDetailVipDialog(
                                    (activity as NewMyBookShrefActivity),
                                    "开通VIP即可免费畅读全网10000+绘本"
                                )
                                bookDetailVipDialog?.show()
                            } else {
                                Route.ToV4PlayerActivity(
                                    activity,
                                    0,
                                    0,
                                    "bookShref",
                                    type,
                                    difficultySort ?: 0
                                )
                            }
                        }

                    })

                    // The selection is reset only while resumed. If the load finishes earlier,
                    // onResume calls controlManager later because fail is false.
                    if (isResumed) {
                        delList.clear()
                        controlManager()
                    }
                }
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progress199).hide()
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                // The toast shows the throwable's toString text.
                ToastUtils.showLong(t.toString())
                fail = true
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progress199).hide()
            }
        })
    }

    /**
     * Sends isPlayList 1, the time and difficulty sorts only when non-null, the fragment's type
     * and the stored user id. Results arrive on the main thread, and bindToLifecycle ties the
     * subscription to this fragment's lifecycle.
     */
    fun http_getBookList(
        timesort: Int?,
        difficultySort: Int?,
        onNext: Consumer<GetMyBookShelfInfoBean>,
        onError: Consumer<Throwable>
    ) {
        val arg = BeanGetMyBookShelfInfo()
        arg.setIsPlayList(1)
        timesort?.let {
            arg.setTimeSort(it)
        }
        difficultySort?.let {
            arg.setDifficultySort(it)
        }
        arg.setType(type)
        arg.setUserId(Preference.getInstance().getUserId())
        val client = RetrofitClient.getInstance()
        client.buildUnsafeRetrofit()
        var service = client.createService(BookApiService::class.java)
        service.getMyBookShelfInfo(arg)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(onNext, onError)
    }

    /**
     * books is the comma-joined id string built by the delete handler in controlManager.
     */
    fun http_batchUpdateUserDownload(books: String, onNext: Consumer<BaseBean>, onError: Consumer<Throwable>) {
        val client = RetrofitClient.getInstance()
        client.buildUnsafeRetrofit()
        var service = client.createService(BookApiService::class.java)
        service.batchUpdateUserDownload(books)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(onNext, onError)
    }

    /**
     * The request's type is always 1, whatever this page's type is. contentId carries the
     * comma-joined ids.
     */
    fun http_deleteLoveBooks(books: String, onNext: Consumer<BaseBean>, onError: Consumer<Throwable>) {
        val bePointDeleteLoveBooks = BeanDeletePbFavoriteRecord()
        bePointDeleteLoveBooks.setContentId(books)
        bePointDeleteLoveBooks.setType(1)
        bePointDeleteLoveBooks.setUserId(Preference.getInstance().getUserId())
        val client = RetrofitClient.getInstance()
        client.buildUnsafeRetrofit()
        var service = client.createService(BookApiService::class.java)
        service.unCollectNoCache(bePointDeleteLoveBooks)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(onNext, onError)
    }

    /**
     * After a failed load this reloads with the current filters. Otherwise it only re-publishes
     * the edit-bar state to the activity.
     */
    override fun onResume() {
        super.onResume()
        if (fail) {
            getBooks(timesort, difficultySort)
        } else {
            controlManager()
        }
    }

    /**
     * Example: with type 1, hiding also hides the filter icon. With type 3, hiding leaves the
     * filter icon visible and showing makes it visible.
     */
    fun showOrHideAllPlayer(show: Boolean) {
        if (show) {
            requireView().findViewById<ImageView>(R.id.player199).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.allplay199).visibility = View.VISIBLE

            if (type != 1) {
                requireView().findViewById<ImageView>(R.id.type199).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<ImageView>(R.id.player199).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.allplay199).visibility = View.GONE
            if (type == 1) {
                requireView().findViewById<ImageView>(R.id.type199).visibility = View.GONE
            }
        }
    }

    /**
     * Lets outside callers reload with the current filters.
     */
    fun rehttpLoadData() {
        getBooks(timesort, difficultySort)
    }

    /**
     * 控制管理
     */
    fun controlManager() {
        (activity as NewMyBookShrefActivity).setEditMode(type, manager, delList.size, total, object : View.OnClickListener{
            // Delete handler. It removes the selected books from the grid, then reports the
            // removal to the server by type, and resets edit mode without waiting for the reply.
            override fun onClick(v: View?) {
                // vector collects items whose view holder is still referenced, and newarr collects
                // items whose holder is gone.
                var vector = CopyOnWriteArrayList<BookShrefData>()
                var newarr = CopyOnWriteArrayList<BookShrefData>()
                var loveBoos = ""
                delList.forEachIndexed { index, element ->
                    if (element.getViewHolder() != null && element.getViewHolder().get() != null) {
                        vector.add(element)
                    } else {
                        newarr.add(element)
                    }
                    // Each id is followed by a comma, so ids 7 and 9 give "7,9,".
                    loveBoos += (element.bookId.toString() + ",")
                    // On the download page, each book's local folder is deleted on the
                    // single-thread pool, off the main thread.
                    if (type == 2) {
                        ThreadPools.getSinglePool().execute {
                            var fileController: FileController = MyFileControl()
                            FileHelper.deleteFile(fileController.getBookDirectory(element.bookId.toString()).absolutePath)
                        }
                    }
                }

                // If any item lacks a live holder, every item is removed by data and the whole
                // list is redrawn. Otherwise each item is removed at its holder's adapterPosition,
                // which falls back to 0 if the holder was cleared in the meantime.
                if (!newarr.isEmpty()) {

                    newarr.forEach {
                        adapter?.removeDataItem(it)
                    }

                    vector.forEach {
                        adapter?.removeDataItem(it)
                    }
                    adapter?.notifyDataSetChanged()
                } else {
                    vector.forEachIndexed { index, element ->
                        var holder = element.getViewHolder().get()
                        var position = holder?.adapterPosition ?: 0
                        adapter?.removeBook(element, position)
                    }

                }

                // A status of 0 keeps the local removal. Any other status, or an error, reloads
                // the list from the server. Types other than 2 and 3 make no server call.
                when(type) {
                    2 -> {
                        http_batchUpdateUserDownload(loveBoos, object : Consumer<BaseBean>{
                            override fun accept(t: BaseBean) {
                                if (t.status == 0) {
                                } else {
                                    getBooks(timesort, difficultySort)
                                }
                            }

                        }, object : Consumer<Throwable>{
                            override fun accept(t: Throwable) {
                                getBooks(timesort, difficultySort)
                            }

                        })
                    }
                    3 -> {
                        http_deleteLoveBooks(loveBoos, object : Consumer<BaseBean>{
                            override fun accept(t: BaseBean) {
                                if (t.status == 0) {
                                } else {
                                    getBooks(timesort, difficultySort)
                                }
                            }

                        }, object : Consumer<Throwable>{
                            override fun accept(t: Throwable) {
                                getBooks(timesort, difficultySort)
                            }

                        })
                    }
                }

                // This runs right after the server calls are started, before their replies arrive.
                delList.clear()
                manager = false
                // Falls back to 0 when there is no adapter.
                total = adapter?.selectNotAll() ?: 0
                // Re-publishes the bar with manager false and a selection size of 0.
                controlManager()

                // The play controls are rewired the same way as after a load, and a log line with
                // the type and difficulty is added before routing.
                requireView().findViewById<TextView>(R.id.allplay199).text = "全部播放"
                requireView().findViewById<TextView>(R.id.allplay199).setOnClickListener (object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (Preference.getInstance().getVipStatus() == "1") {
                            bookDetailVipDialog = BookDetailVipDialog((activity as NewMyBookShrefActivity), "开通VIP即可免费畅读全网10000+绘本")
                            bookDetailVipDialog?.show()
                        } else {
                            addLog("BookShrefPageFragment:mode -->bookShreftype" + type + "difficultySort" + difficultySort)
                            Route.ToV4PlayerActivity(activity, 0, 0, "bookShref", type, difficultySort ?: 0)
                        }
                    }

                })
                requireView().findViewById<ImageView>(R.id.player199).setOnClickListener (object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (Preference.getInstance().getVipStatus() == "1") {
                            bookDetailVipDialog = BookDetailVipDialog((activity as NewMyBookShrefActivity), "开通VIP即可免费畅读全网10000+绘本")
                            bookDetailVipDialog?.show()
                        } else {
                            addLog("BookShrefPageFragment:mode -->bookShreftype" + type + "difficultySort" + difficultySort)
                            Route.ToV4PlayerActivity(activity, 0, 0, "bookShref", type, difficultySort ?: 0)
                        }
                    }

                })
            }

        }, object : View.OnClickListener{
            // Acts on the clicked button's label. "管理" enters edit mode with nothing selected,
            // "全选" selects every item, and any other label does nothing.
            override fun onClick(v: View?) {
                // The activity must attach this listener to a TextView, or this cast throws.
                var tv = v as TextView
                var action = tv.text.toString()
                when(action) {
                    "管理" -> {
                        manager = true
                        adapter?.selectNotAll()
                        controlManager()
                    }
                    "全选" -> {
                        manager = true
                        adapter?.selectAll()
                        controlManager()
                    }
                }

            }

        }, object : View.OnClickListener{
            // Cancel leaves edit mode, clears the adapter's selection and re-publishes the bar.
            override fun onClick(v: View?) {
                manager = false
                adapter?.selectNotAll()
                controlManager()
            }

        })
    }

}
