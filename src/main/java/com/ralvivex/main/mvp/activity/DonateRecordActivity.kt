/*
 * Builds the whole screen in code: a load-more-only refresh layout wraps a scroll view holding a
 * title bar, the record list and a hidden empty image, and a second white title bar and the share
 * card are laid over it on the root. onCreate builds the views before calling loadRecords(true),
 * so recordAdapter exists before anything reached through the request uses it. page is public
 * state that loadRecords sends as it stands; its only change here is the reset to 1 on refresh, so
 * moving to the next page for load-more happens outside this class.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.DonateRecordAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.view.MySmartRefreshLayout
import com.jalmetro.common.utils.Preference

/**
 * My donations to the "one book" charity: a paged list (pull up for more) of the user's donate
 * records; tapping one shows its honour card to share.
 */
class DonateRecordActivity : BaseActivity() {
    /**
     * Assigned only in buildContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recordAdapter: DonateRecordAdapter
    var page = 1
    /**
     * Ten records are asked for with every request, whether it is a refresh or a load-more.
     */
    private val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be built first, because loadRecords hands this activity to
        // DonateRecordCallback and the list it fills only exists afterwards.
        setContentView(buildContentView())
        loadRecords(true)
    }

    /**
     * The return type is nullable, but the lateinit field behind it never holds null. Called
     * before buildContentView, this throws instead of returning null.
     */
    fun getAdapter(): DonateRecordAdapter? = recordAdapter

    /** Asks for the current page; a refresh starts again from page 1 and replaces the list. */
    fun loadRecords(isRefresh: Boolean) {
        // A load-more call leaves page untouched. If page is 3, page 3 is requested with pageSize
        // 10.
        if (isRefresh) page = 1
        ApiClient.queryDonateRecords(Preference.getInstance().userId, page, pageSize, DonateRecordCallback(this, isRefresh))
    }

    private fun buildContentView(): View {
        val root = FrameLayout(this)
        val refresh = MySmartRefreshLayout(this)
        refresh.id = R.id.smartRefresh138
        // Pull-down refresh is off, so only the load-more gesture at the bottom triggers
        // DonateRecordLoadMoreListener.
        refresh.setEnableRefresh(false)
        refresh.setOnLoadMoreListener(DonateRecordLoadMoreListener(this))
        val scroll = NestedScrollView(this)
        scroll.setOnScrollChangeListener(DonateRecordScrollListener(this))
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.addView(titleBar(DonateRecordBackClickListener(this)))
        val recycler = RecyclerView(this)
        recycler.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list scrolls as part of the NestedScrollView, so
        // DonateRecordScrollListener sees every scroll of the records.
        recycler.isNestedScrollingEnabled = false
        recordAdapter = DonateRecordAdapter()
        // Only taps on the child view with id item138 reach DonateRecordClickListener.
        recordAdapter.addChildClickViewIds(R.id.item138)
        recordAdapter.setOnItemChildClickListener(DonateRecordClickListener(this))
        recycler.adapter = recordAdapter
        content.addView(recycler)
        val empty = ImageView(this)
        // Starts GONE. The id is how other code finds this view to show it.
        empty.id = R.id.empty_view
        empty.visibility = View.GONE
        content.addView(empty, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        scroll.addView(content)
        refresh.addView(scroll)
        root.addView(refresh)
        // the title bar that fades in once the list scrolls under it
        val floatingBar = titleBar(DonateRecordBackListener(this))
        // Added after the refresh layout, so it is drawn above the list. It is found by the id
        // titleBar1.
        floatingBar.id = R.id.titleBar1
        floatingBar.setBackgroundColor(Color.WHITE)
        floatingBar.visibility = View.GONE
        root.addView(floatingBar)
        // the honour card shared from a record, drawn past the screen's edge, as DonateDetailActivity keeps its certificate
        val card = LayoutInflater.from(this).inflate(R.layout.layout_shareimage, root, false)
        // Placing the card at the screen's width and height puts its top-left corner at the
        // bottom-right edge. It stays out of view while still being part of the layout.
        card.x = ScreenUtils.getScreenWidth().toFloat()
        card.y = ScreenUtils.getScreenHeight().toFloat()
        root.addView(card)
        return root
    }

    private fun titleBar(back: View.OnClickListener): RelativeLayout {
        val bar = RelativeLayout(this)
        // The bar is 48 dp high in pixels. At density 3 this is 144 px, which gives a 144×144 back
        // icon with 36 px padding on each side.
        val height = (48 * resources.displayMetrics.density).toInt()
        bar.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        val backView = ImageView(this)
        backView.setImageResource(R.drawable.back)
        backView.setPadding(height / 4, height / 4, height / 4, height / 4)
        backView.setOnClickListener(back)
        bar.addView(backView, RelativeLayout.LayoutParams(height, height))
        val title = TextView(this)
        title.text = "捐赠记录"
        title.textSize = 17f
        title.gravity = Gravity.CENTER
        // The title spans the bar's full width and centres its text, overlapping the back icon at
        // the left.
        bar.addView(title, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height))
        return bar
    }
}
