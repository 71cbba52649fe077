/*
 * Shows pending requests to join groups in a one-column list that refreshes by pull but has no
 * load-more. onCreate builds the views, adds listeners, then makes the first request. Results are
 * delivered to ExamineJoinerLoadCallback together with this activity and the isMore and isRefresh
 * flags.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvivex.main.R
import com.ralvivex.main.adapter.GroupExamineJoinerAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.chat.GroupManagerHelper
import com.ralvivex.main.m.GroupPendencyItemModel
import kotlinx.android.synthetic.main.activity_group_examinejoiner.*

// 入群审核
class GroupExamineJoinerActivity : BaseActivity() {

    // Sent as the request type only when isMore is true.
    var filterType = 0

    var pendencyItems = ArrayList<GroupPendencyItemModel>()

    val adapter = GroupExamineJoinerAdapter()

    fun addClickListener() {
        back1000.setOnClickListener(GroupExamineCloseListener(this))
        refersh157.setOnRefreshListener(ExamineJoinerRefreshListener(this))
    }

    fun initView() {
        menu1000.visibility = View.GONE

        title1000.text = "新成员审核"
        title1000.setTextColor(Color.parseColor("#333333"))
        back1000.setImageResource(R.drawable.yellow_back)

        // A span count of 1 lays the items out as a single vertical column.
        list157.layoutManager = GridLayoutManager(this, 1)
        list157.adapter = adapter
        refersh157.setEnableLoadMore(false)
    }

    fun loadPendencies(isMore: Boolean, isRefresh: Boolean) {
        // For example, loadPendencies(false, true) from onCreate sends type 0 whatever filterType
        // holds.
        val type = if (isMore) filterType else 0
        GroupManagerHelper.fetchGroupPendencyList(type, ExamineJoinerLoadCallback(this, isMore, isRefresh))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar(true)
        setContentView(R.layout.activity_group_examinejoiner)
        initView()
        addClickListener()
        loadPendencies(false, true)
    }
}
