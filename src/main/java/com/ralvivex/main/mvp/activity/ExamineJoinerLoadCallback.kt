package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.m.GroupPendencyItemModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc

/**
 * One page of requests to join. A first load or refresh replaces the list, a load-more appends;
 * the page's next start timestamp is kept for the next load-more.
 */
class ExamineJoinerLoadCallback(private val activity: GroupExamineJoinerActivity, private val isMore: Boolean,
                                private val isRefresh: Boolean) : TIMValueCallBack<TIMGroupPendencyListGetSucc> {
    override fun onSuccess(succ: TIMGroupPendencyListGetSucc?) {
        if (activity.isDestroyed) return
        finishLoading()
        succ ?: return
        activity.filterType = succ.meta?.nextStartTimestamp?.toInt() ?: 0
        if (!isMore) activity.pendencyItems.clear()
        succ.pendencies?.forEach { activity.pendencyItems.add(GroupPendencyItemModel(it)) }
        activity.adapter.setList(activity.pendencyItems)
    }

    override fun onError(code: Int, desc: String?) {
        if (activity.isDestroyed) return
        finishLoading()
        activity.showNegativeToast("加载数据失败:($code)$desc")
    }

    private fun finishLoading() {
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refersh157)
        if (isRefresh) refresh.finishRefresh()
        if (isMore) refresh.finishLoadMore()
    }
}
