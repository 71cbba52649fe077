/*
 * Lets the user search groups by name or numeric id, list the results page by page, and join or
 * open a group from the list. onCreate focuses the search field after a 100 ms delay, builds the
 * result list, and then attaches listeners for the editor, cancel, back, clear, text changes and
 * load-more. searchGroups builds a GroupFilter from the current user id, pageIndex, pageSize and
 * the keyword, and hands the reply to GroupSearchResultCallback along with isSearch. Taps on an
 * item or its join button are routed in onItemChildClick by the group's joined flag and its apply
 * option. The companion exposes the search and the error toast as static calls.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.GroupSearchAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.chat.GroupManagerHelper
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.view.MySmartRefreshLayout
import app.graphql.GetClassGroupListQuery
import com.syrenor.qicaobear.type.GroupFilter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.jalmetro.common.utils.Preference

/**
 * 搜索界面
 */
class GroupSearchActivity : BaseActivity(), OnItemChildClickListener {
    var adapter: GroupSearchAdapter? = null
    /**
     * pageIndex starts at 1 and is read by searchGroups on every call; each request asks for
     * pageSize 10 items.
     */
    var pageIndex = 1
    private var pageSize = 10
    var keyword = ""

    private fun joinGroup(groupId: String) {
        // Joining starts by fetching the group name, with an empty second argument, and the
        // callback also keeps the groupId.
        GroupManagerHelper.fetchGroupName(groupId, "", GroupSearchJoinCallback(this, groupId))
    }

    private fun setListener() {
        (findViewById(R.id.et_search121) as EditText).setOnEditorActionListener(GroupSearchEditorListener(this))
        (findViewById(R.id.tv_cancel121) as TextView).setOnClickListener(GroupSearchCancelListener(this))
        (findViewById(R.id.yellow_back121) as RelativeLayout).setOnClickListener(BackClickListener(this))
        (findViewById(R.id.rl_search_clear121) as RelativeLayout).setOnClickListener(GroupSearchClearListener(this))
        (findViewById(R.id.et_search121) as EditText).addTextChangedListener(GroupSearchWatcher(this))
        (findViewById(R.id.smartRefreshLayout130) as MySmartRefreshLayout).setOnLoadMoreListener(GroupSearchLoadMoreListener(this))
    }

    private fun initRecycler() {
        (findViewById(R.id.classicsHeader121) as ClassicsHeader).visibility = View.GONE
        (findViewById(R.id.smartRefreshLayout130) as MySmartRefreshLayout).setOnRefreshListener(GroupSearchRefreshListener(this))
        (findViewById(R.id.classicsFooter130) as ClassicsFooter).setTextSizeTitle(1, 16.0f)
        adapter = GroupSearchAdapter()
        // Only these two child views trigger onItemChildClick.
        adapter?.addChildClickViewIds(R.id.join130, R.id.item_group130)
        val view = LayoutInflater.from(this).inflate(R.layout.search_empty_view, null)
        // This view is shown in place of the list while the adapter holds no items.
        adapter?.setEmptyView(view)
        (findViewById(R.id.recycler_search130) as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter?.setOnItemChildClickListener(this)
        (findViewById(R.id.recycler_search130) as RecyclerView).adapter = adapter
    }

    // Static forms for the Java load-more listener and the editor listener.
    companion object {
        @JvmStatic
        fun searchGroups(activity: GroupSearchActivity, isSearch: Boolean, keyword: String, btn: String) =
                activity.searchGroups(isSearch, keyword, btn)

        @JvmStatic
        fun showSearchError(activity: GroupSearchActivity, msg: String) = activity.showNegativeToast(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_search)
        (findViewById(R.id.et_search121) as EditText).postDelayed(SearchFocusRunnable(this), 100)
        initRecycler()
        setListener()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no item returns early; the cast after it throws if the item is of
        // another type.
        val clusterReply = this.adapter?.getItem(position) ?: return
        clusterReply as GetClassGroupListQuery.ClassGroupItem
        if (view.id == R.id.join130) {
            val groupDto = clusterReply.fragments().pbClassGroupDto()
            val isJoined = groupDto.isJoined()
            // Only an isJoined value of 0 counts as not joined; null or any other value is treated
            // as joined and opens the group chat.
            if (isJoined != null && isJoined == 0) {
                //如果没有加入, 可直接加入的就加入, 否则进入申请界面
                val acceptByAuth = groupDto.applyJoinOption()
                // Only the "FreeAccess" option joins directly; any other option, including null,
                // opens the apply screen, and that path requires a non-null id.
                if (acceptByAuth == "FreeAccess") {
                    // A null id becomes an empty string before the join call.
                    val groupId = groupDto.id()?.toString() ?: ""
                    joinGroup(groupId)
                } else {
                    Route.ToGroupAskForJoinActivity(this, groupDto.id()!!.toString())
                }
            } else {
                Route.ToGroupTalkActivity(this, groupDto.id()!!.toString(), false)
            }
        } else if (view.id == R.id.item_group130) {
            val groupDto = clusterReply.fragments().pbClassGroupDto()
            val isJoined = groupDto.isJoined()
            // A group that is not joined opens its info screen with the id, name, description,
            // notice, activity count and apply option. A joined group opens its chat instead.
            if (isJoined != null && isJoined == 0) {
                //如果没有加入, 进入群信息界面
                val groupId = groupDto.id()
                val groupName = groupDto.groupName()
                val groupDesc = groupDto.description()
                val notice = groupDto.notice()
                val activityCount = groupDto.totalActivityNum().toString()
                val applyAuthType = groupDto.applyJoinOption()
                Route.ToGroupNoJoinedActivity(this, groupId.toString(), groupName, groupDesc, notice, activityCount, applyAuthType)
            } else {
                Route.ToGroupTalkActivity(this, groupDto.id()!!.toString(), false)
            }
        }
    }

    fun searchGroups(isSearch: Boolean, keyword: String, btn: String) {
        val groupFilter = GroupFilter.builder()
        val preference = Preference.getInstance()
        groupFilter.setUserId(preference.getUserId())
        groupFilter.setPageNo(pageIndex)
        groupFilter.setPageSize(pageSize)
        // The keyword is used as a group id only if CommonUtils.isNumeric accepts it, it has no
        // dot and it is at least six characters long. For example, "123456" sets groupId 123456,
        // while "12345" or "12.345" search by name. A numeric keyword beyond Int range makes toInt
        // throw.
        if (CommonUtils.isNumeric(keyword) && keyword.indexOf(".") == -1 && (keyword.length >= 6)) {
            groupFilter.setGroupId(keyword.toInt())
        } else {
            groupFilter.setGroupName(keyword)
        }
        // isSearch is passed through to the callback, which handles the reply.
        ApiClient.queryGroupList(groupFilter, GroupSearchResultCallback(this, isSearch))
    }
}
