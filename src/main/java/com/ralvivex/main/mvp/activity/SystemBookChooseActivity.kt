/*
 * Screen for choosing a book series, shown in a horizontal RecyclerView backed by a CardAdapter
 * over the books list. onCreate sets the layout and then runs init, which starts the getBookSeries
 * request with a BookListCallback before building the adapter. It next attaches the back listener
 * and finally creates and shows a loading dialog. The companion exposes the dialog, adapter,
 * scaleHelper and books to callers outside the class.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.utils.StatusBarUtils
import com.ralvivex.main.view.gallery.BannerScaleHelper
import com.ralvivex.main.view.gallery.CardAdapter
import com.jalmetro.common.utils.LoadingDialogUtils
import app.graphql.model.BookSeries
import kotlinx.android.synthetic.main.activity_system_book_choose.*

class SystemBookChooseActivity : BaseActivity() {

    // Null until setScaleHelper is called; this class never creates one.
    private var scaleHelper: BannerScaleHelper? = null

    private var adapter: CardAdapter? = null

    // Assigned only after init has already started the request, so calling getDialog before that
    // assignment throws UninitializedPropertyAccessException.
    private lateinit var dialog: Dialog

    // The same instance is given to CardAdapter and returned by getBooks.
    private val books = ArrayList<BookSeries>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_book_choose)
        init()
        setListener()
        dialog = LoadingDialogUtils.createLoadingDialog(this, "正在加载")
        dialog.show()
    }

    override fun setStatusBar() {
        // The status bar colour comes from the red_66C7FF resource, and the mode is applied
        // afterwards.
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.red_66C7FF), 0)
        StatusBarUtils.applyStatusBarMode(this)
    }

    private fun init() {
        HttpControl.getBookSeries(BookListCallback(this))
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.layoutManager = layoutManager

        adapter = CardAdapter(books, this)

        recyclerView?.adapter = adapter
    }

    private fun setListener() {
        rl_back132.setOnClickListener(SystemBookChooseCloseListener(this))
    }

    companion object {

        fun getDialog(activity: SystemBookChooseActivity): Dialog {
            return activity.dialog
        }

        fun getAdapter(activity: SystemBookChooseActivity): CardAdapter? {
            return activity.adapter
        }

        fun getScaleHelper(activity: SystemBookChooseActivity): BannerScaleHelper? {
            return activity.scaleHelper
        }

        fun getBooks(activity: SystemBookChooseActivity): ArrayList<BookSeries> {
            return activity.books
        }

        fun setScaleHelper(activity: SystemBookChooseActivity, scaleHelper: BannerScaleHelper) {
            activity.scaleHelper = scaleHelper
        }
    }
}
