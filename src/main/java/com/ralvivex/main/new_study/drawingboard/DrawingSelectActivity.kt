/*
 * Lets the user pick one picture of a book to colour before opening the drawing board. The screen
 * reads the book id and study context from the intent, shows the book's images in a four-column
 * grid, and requests the list from ApiClient through BasicListCallback. Tapping an item marks it
 * as the single selection, and the next button passes that item along with the unchanged study
 * context to the drawing board.
 */
package com.ralvivex.main.new_study.drawingboard

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.DrawingSelectAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BasicBookDetailBean
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean
import com.ralvivex.main.utils.GridSpaceItemDecoration
import kotlinx.android.synthetic.main.activity_study_drawing_select.*

class DrawingSelectActivity : BaseActivity(), View.OnClickListener {

    // Built on the books list itself, so changes to books show through this adapter.
    var adapter: DrawingSelectAdapter? =null
    private var studyType: String? = null
    private var position = 0 //当前的序号
    private var studyInfo: BooKStudyInfoBean? = null

    private var bookId = -1
    var books: ArrayList<BasicBookDetailBean.Basic> = arrayListOf()
    // A value of -1 means nothing is selected yet, and the next button then only shows a toast.
    private var selectPos = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_drawing_select)
        init()
    }


    fun init() {
        readIntentExtras()
        initView()
        addListener()
        // Runs after initView so that the adapter exists before any data arrives.
        loadBooks()

    }

    fun readIntentExtras() {

        bookId = intent.getIntExtra("bookId", -1)
        studyType = intent.getStringExtra("studyType")
        position = intent.getIntExtra("position", 0)
        studyInfo = intent.getSerializableExtra("booKStudyInfoBean") as BooKStudyInfoBean?

    }

    fun addListener() {
        iv_back10.setOnClickListener(this)
        sdv_next.setOnClickListener(this)
    }

    fun setSelectedIndex(position: Int) {
        selectPos = position
    }

    fun initView() {
        hideSystemUI()
        db_select_bg.setBackgroundResource(R.mipmap.activity_db_select_bg)
        adapter = DrawingSelectAdapter(R.layout.item_db_select_item, books)
        adapter?.addChildClickViewIds(R.id.sDrawView)
        rvList.layoutManager = GridLayoutManager(this, 4)
        // Four columns, with spacing of 24.65dp and 21.36dp converted to pixels.
        rvList.addItemDecoration(GridSpaceItemDecoration(4, SizeUtils.dp2px(24.65f), SizeUtils.dp2px(21.36f)))
        rvList.adapter = adapter

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.sDrawView) {
                setSelectedIndex(position)
                (rvList.adapter as DrawingSelectAdapter).data.forEach { i -> i.checked = false }
                books[position].checked = true
                adapter.notifyDataSetChanged()
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back10 -> finish()
            R.id.sdv_next -> {
                if (selectPos < 0) {
                    showNegativeToast("请选择要绘画的图片！")
                } else {
                    Route.ToDrawBoardActivity(this, bookId, books[selectPos], position, studyType, studyInfo)

                }
            }
        }
    }




    fun loadBooks() {
        // A missing bookId extra gives -1, so the screen shows a toast and sends no request.
        if (bookId < 0) {
            showNegativeToast("未获取到对应书籍id ")
            return
        }
        ApiClient.queryBasicBookList(BasicListCallback(this, this, mCompositeDisposable, true), bookId)
    }

}
