/*
 * Shows a tab strip over a view pager whose pages come from ReportWorkAdapter, with a title chosen
 * by the "type" intent extra and a back button that finishes the screen. onCreate reads type
 * before initView, so type is already set when the adapter is built with this activity.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.ReportWorkAdapter
import com.ralvivex.main.base.BaseActivity
import kotlinx.android.synthetic.main.activity_report_work.*

class ReportWorkActivity : BaseActivity() {

    private lateinit var adapter: ReportWorkAdapter
    // Defaults to 1 when the extra is absent, and can only be set inside this class.
    var type = 1
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_work)
        type = intent.getIntExtra("type",1)
        initView()
        setListener()
    }

    private fun initView() {
        // Keeps one page on each side of the current one alive while it is off screen.
        viewPager.offscreenPageLimit = 1
        viewPager.setCurrentItem(0,false)
        adapter = ReportWorkAdapter(supportFragmentManager,this)
        viewPager.adapter = adapter
        tabLayout.setDistributeEvenly(true)
        tabLayout.setDividerColors(ContextCompat.getColor(this, android.R.color.transparent))
        tabLayout.setTextPaddingBottom(SizeUtils.dp2px(4f))
        tabLayout.setSelectedIndicatorPadding(SizeUtils.dp2px(60f))
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.colorPrimary))
        tabLayout.setHasBottomBorder(false)
        tabLayout.setTabViewTextColor(ContextCompat.getColorStateList(this, R.color.sliding_tab_text))
        tabLayout.setViewPager(viewPager)
        when(type) {
            0 -> {
                tv_title.text= ""
            }
            1 -> {
                tv_title.text=""
            }
            else -> {
                tv_title.text = ""
            }
        }
    }

    fun setListener() {
        back.setOnClickListener {
            finish()
        }
    }


}
