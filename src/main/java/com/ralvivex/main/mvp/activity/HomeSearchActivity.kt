/*
 * Hosts a search screen: a text field above a view pager whose pages come from a
 * HomeSearchVPAdapter, with a sliding tab strip bound to that pager. The current keyword lives
 * here, and classes given this activity can read it or change it through getKeyword and
 * setKeyword. getSearchAdapter exposes the adapter built in initView. All input listeners are
 * built with this activity.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.HomeSearchVPAdapter
import com.ralvivex.main.base.BaseActivity
import kotlinx.android.synthetic.main.activity_disk_search.*

class HomeSearchActivity : BaseActivity() {



    internal var keyword = ""

    // Assigned in initView during onCreate; reading it before then throws because the lateinit is
    // unset.
    internal lateinit var searchAdapter: HomeSearchVPAdapter
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun getKeyword() = keyword

    fun getSearchAdapter() = searchAdapter

    private fun initView() {
        viewPager125.setOffscreenPageLimit(1)
        viewPager125.setCurrentItem(0,false)
        searchAdapter = HomeSearchVPAdapter(supportFragmentManager,this)
        viewPager125.adapter = searchAdapter
        tabLayout125.setDistributeEvenly(true)
        tabLayout125.setDividerColors(ContextCompat.getColor(this,android.R.color.transparent))
        tabLayout125.setTextPaddingBottom(SizeUtils.dp2px(6f))
        // 36dp converted to pixels for the screen density.
        val selectPadding = (SizeUtils.dp2px(36f))
        tabLayout125.setSelectedIndicatorPadding(selectPadding)
        tabLayout125.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.colorPrimary))
        tabLayout125.setHasBottomBorder(false)
        tabLayout125.setTabViewTextColor(ContextCompat.getColorStateList(this, R.color.sliding_tab_text))
        tabLayout125.setViewPager(viewPager125)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_disk_search)

        // Posted to run 200 ms later, after the layout has been set.
        et_search129.postDelayed(DiskSearchDelayedFocusTask(this),200)

        initView()
        setListener()
    }
    private fun setListener() {
        yellow_back121.setOnClickListener(BackClickListener(this))
        rl_search_clear121.setOnClickListener(HomeSearchClearClickListener(this))
        et_search129.addTextChangedListener(HomeSearchTextWatcher(this))
        et_search129.setOnEditorActionListener(HomeSearchEditorActionListener(this))
        tv_cancel121.setOnClickListener(SearchCancelClickListener(this))
    }

}
