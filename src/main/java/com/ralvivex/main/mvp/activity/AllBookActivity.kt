/*
 * Builds a picture-book browsing screen with four horizontal option rows, each filled from a fixed
 * title list when the activity is created. onCreate inflates include_allbook and makes the status
 * bar transparent. It then builds the rows through setupList and wires the shared header: a back
 * button, the title text and a hidden menu button. Every row gets its own list and
 * SelectItemAdapter, so the selection in one row is kept apart from the others.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R
import com.ralvivex.main.adapter.AllBookListAdapter
import com.ralvivex.main.adapter.SelectItemAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.m.SelectItemModel

class AllBookActivity: BaseActivity() {
    private val allBookListAdapter = AllBookListAdapter()

    /**
     * The adapter is bound to the list object before that list is filled, and replaceData then
     * pushes the finished list. Only index 0 starts selected, so for "推荐", "最新", "最热" the first
     * item shows as chosen.
     */
    private fun setupList(view: RecyclerView, vararg titles: String) {
        val list = ArrayList<SelectItemModel>()
        val adapter: BaseQuickAdapter<SelectItemModel, BaseViewHolder> = SelectItemAdapter(list)
        view.adapter = adapter
        view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        for (i in titles.indices) {
            val model = SelectItemModel()
            model.isSel = i == 0
            model.name = titles[i]
            list.add(model)
        }
        adapter.replaceData(list)
    }

    private fun addClickListener() {
        findViewById<View>(R.id.back1001).setOnClickListener(BackClickListener(this))
        (findViewById<View>(R.id.title1001) as TextView).text = "全部绘本"
        findViewById<View>(R.id.menu1001).visibility = View.GONE
    }

    private fun initView() {
        findViewById<View>(R.id.top171).visibility = View.GONE
        setupList(findViewById(R.id.nandulist171), "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L")
        setupList(findViewById(R.id.zhuangtailist171), "全部", "最近阅读", "未阅读", "未跟读", "未配音")
        setupList(findViewById(R.id.paixulist171), "推荐", "最新", "最热")
        setupList(findViewById(R.id.zhutilist171), "全部", "品格习惯", "情绪管理", "人际关系", "家庭亲情", "节庆人文", "励志成长", "想象冒险", "自然科普", "动物百科", "认识字母", "生活休闲")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView and addClickListener look up views by id, so they must run after
        // setContentView.
        setContentView(R.layout.include_allbook)
        transparentStatusBar(true)
        initView()
        addClickListener()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNavigationBarStatusChanged() {
        super.onNavigationBarStatusChanged()
    }
}
