/*
 * Lists a group's historical tasks in pages of 20, with pull to refresh and load more. onCreate
 * reads the group id, sets up the title bar and list, and requests page 1. The refresh and
 * load-more listeners and GroupTaskCallback each receive this activity, and updateEmptyView shows
 * or hides the empty background based on the adapter's item count.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.TaskHistoricalAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_group_historicaltask.*

class GroupHistoricalTaskActivity: BaseActivity() {

    var adapter = TaskHistoricalAdapter()

    var groupId: String = ""

    var page = 1

    var totalCount = 100000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar(true)
        setContentView(R.layout.activity_group_historicaltask)
        // If the extras or the key are missing, groupId stays empty, and loadTasks cannot parse an
        // empty id as a number.
        groupId = intent?.extras?.getString("groupChatId") ?: ""
        initView()
        addClickListener()
        loadTasks(1, false)
    }

    private fun addClickListener() {
        back1000.setOnClickListener(GroupHistoricalTaskCloseListener(this))
        menu1000.setOnClickListener(TaskRuleClickListener(this))
    }

    private fun initView() {
        back1000.setImageResource(R.drawable.yellow_back)
        title1000.text = "历史任务"
        title1000.setTextColor(Color.parseColor("#333333"))
        // Empty text leaves only the icon in the menu slot.
        menu1000.text = ""
        var drawable = AppCompatResources.getDrawable(this, R.drawable.ic_group_active)
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to an 18dp
        // square first; a drawable with empty bounds would not show.
        drawable?.setBounds(0, 0, SizeUtils.dp2px(18.0f), SizeUtils.dp2px(18.0f))
        menu1000.setCompoundDrawables(null, null, drawable, null)

        recyclerview164.layoutManager = GridLayoutManager(this, 1)
        recyclerview164.adapter = adapter
        refresh164.setEnableRefresh(true)
        refresh164.setEnableLoadMore(true)
        refresh164.setOnLoadMoreListener(HistoricalTaskLoadMoreListener(this))
        refresh164.setOnRefreshListener(HistoricalTaskRefreshListener(this))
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

    fun updateEmptyView() {
        // Shows background164 only when the adapter holds no items.
        if (adapter.itemCount > 0) {
            background164.visibility = View.GONE
        } else {
            background164.visibility = View.VISIBLE
        }
    }

    fun loadTasks(pageNumber: Int, isMore: Boolean) {
        // groupId.toInt() throws NumberFormatException for an empty or non-numeric id. Each call
        // asks for pageNumber with a page size of 20 and the fixed value 2, and isMore is passed
        // on to the callback.
        ApiClient.queryGroupTasks(
                groupId.toInt(), Preference.getInstance().getUserId(), pageNumber, 20, 2,
                GroupTaskCallback(this, isMore)
        )
    }
}
