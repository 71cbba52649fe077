/*
 * Runs a search screen with an EditText for the query, a ViewPager of result pages supplied by
 * DiskSearchVPAdapter, and a SlidingTabLayout bound to that pager. onCreate inflates the layout
 * and queues a delayed focus task for the search box. It then builds pager and tabs and attaches
 * listeners. The adapter, watcher and listener objects all receive the activity, through which
 * they can reach searchKeyword and adapter.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.DiskSearchVPAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.view.slidingTab.SlidingTabLayout

class DiskSearchActivity : BaseActivity() {
    /**
     * Starts empty. It is public so the helper objects holding this activity can read and replace
     * the current query.
     */
    var searchKeyword = ""
    /**
     * Assigned only in initView. Because it is lateinit, any read before onCreate reaches initView
     * throws.
     */
    lateinit var adapter: DiskSearchVPAdapter

    private fun initView() {
        findViewById<ViewPager>(R.id.viewPager125).offscreenPageLimit =
            1//设置page左右预存页面的个数
        findViewById<ViewPager>(R.id.viewPager125).setCurrentItem(
            0,
            false
        )//默认传0，代表当前页--keyframe形式取消viewPager的平滑切换
        // The adapter is given the support FragmentManager together with this activity.
        adapter = DiskSearchVPAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.viewPager125).adapter = adapter
        findViewById<SlidingTabLayout>(R.id.tabLayout125).setDistributeEvenly(true)
        findViewById<SlidingTabLayout>(R.id.tabLayout125).setDividerColors(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
        // Values in dp are turned into pixels with SizeUtils.dp2px before the tab layout receives
        // them: 6 for text bottom padding and 36 for indicator padding.
        findViewById<SlidingTabLayout>(R.id.tabLayout125).setTextPaddingBottom(
            SizeUtils.dp2px(
                6f
            )
        )
        findViewById<SlidingTabLayout>(R.id.tabLayout125).setSelectedIndicatorPadding(
            (SizeUtils.dp2px(
                36f
            )))
        findViewById<SlidingTabLayout>(R.id.tabLayout125).setSelectedIndicatorColors(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        findViewById<SlidingTabLayout>(R.id.tabLayout125).setHasBottomBorder(false)
        findViewById<SlidingTabLayout>(R.id.tabLayout125).setTabViewTextColor(
            ContextCompat.getColorStateList(
                this,
                R.color.sliding_tab_text
            )
        )
        // Binding to the pager comes last, after the pager already has its adapter and every
        // styling call has been made.
        findViewById<SlidingTabLayout>(R.id.tabLayout125).setViewPager(findViewById(R.id.viewPager125))
    }
    private fun setListener() {
        findViewById<RelativeLayout>(R.id.yellow_back121).setOnClickListener(DiskSearchCloseListener(this))
        findViewById<RelativeLayout>(R.id.rl_search_clear121).setOnClickListener(ClearSearchListener(this))
        findViewById<EditText>(R.id.et_search129).addTextChangedListener(SearchTextWatcher(this))
        findViewById<EditText>(R.id.et_search129).setOnEditorActionListener(SearchEditorActionListener(this))
        findViewById<TextView>(R.id.tv_cancel121).setOnClickListener(SearchClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_disk_search)
        // Posted with a 200 ms delay on the main thread, so the focus task runs only after
        // onCreate has returned. By then initView and setListener have finished.
        findViewById<EditText>(R.id.et_search129).postDelayed(DiskSearchDelayedFocusTask(this), 200)
        initView()
        setListener()
    }
}
