/*
 * Shows the user's leave records page by page, with pull-to-refresh and load-more. Refresh,
 * load-more and the network receiver all set pageIndex and loadMore, then call loadData, which
 * asks the presenter for that page. The presenter answers through showLeaveRecords or
 * showLeaveRecordsError. showRecords uses the layout's current refresh state and the loadMore flag
 * to choose between replacing the rows, appending to them, or just stopping the spinner. The
 * receiver is registered in initView and unregistered in onDestroy.
 */
package com.evtaza.hkclass.ui.user.leave

import android.content.IntentFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.LeaveRecordPage
import com.evtaza.hkclass.ui.adapter.LeaveRecordAdapter
import com.evtaza.hkclass.ui.user.contract.UserView
import com.evtaza.hkclass.ui.user.contract.UserView2
import com.evtaza.hkclass.ui.user.presenter.UserPresenter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.jalmetro.common.base.BaseMvpActivity
import com.jalmetro.common.ext.RecyclerViewHelper
import com.jalmetro.common.utils.NetworkChangedReceiver
import com.jalmetro.common.utils.PageStateManager
import kotlinx.android.synthetic.main.activity_leave_record.*

@Route(path = "/hk/user/leaveRecord")
class LeaveRecordActivity : BaseMvpActivity<UserView, UserView2>(),UserView2{
    // This is the page currently requested, starting at 1. Load-more raises it before the request,
    // and a failed load-more lowers it again.
    internal var pageIndex = 1
    private lateinit var mAdapter:LeaveRecordAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_leave_record
    }

    // This is true while the latest request came from load-more. showRecords reads it to decide
    // between appending and replacing.
    internal var loadMore = false
    private lateinit var mPageStateManager: PageStateManager
    private lateinit var mNetworkChangedReceiver: NetworkChangedReceiver

    override fun loadData() {
        // When the presenter is null, no request is made and no callback follows.
        presenter?.showStatus(pageIndex)
    }

    override fun createPresenter(): UserView {
        return UserPresenter(this)
    }

    override fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topbar.setTitle("请假记录")
        mPageStateManager = PageStateManager(flContainer)
        // The retry action here does nothing, so this page changes only when the receiver below
        // reports a connection.
        mPageStateManager.showNetworkErrorWithRetry { }
        // When connected, it shows the content and reloads from page 1 as a fresh refresh. When
        // disconnected, it shows the error page and leaves pageIndex as it is.
        mNetworkChangedReceiver = NetworkChangedReceiver{ connect->
            if (connect){
                mPageStateManager.showContent()
                loadMore = false
                pageIndex = 1
                loadData()
            }else{
                mPageStateManager.showNetworkError()
            }
        }
        val networkFilter = IntentFilter()
        networkFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED")
        networkFilter.addAction("android.net.ethernet.STATE_CHANGE")
        networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        networkFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        networkFilter.addAction("android.net.wifi.STATE_CHANGE")
        networkFilter.addAction("android.net.wifi.STATE_CHANGE")
        registerReceiver(mNetworkChangedReceiver,networkFilter)

        srl_layout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Raises the page before asking for it. For example, after pages 1 and 2 are
                // shown, this asks for page 3.
                loadMore = true
                pageIndex++
                loadData()
            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                loadMore = false
                pageIndex = 1
                loadData()
            }
        })
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mNetworkChangedReceiver)
    }
    private fun initRecyclerView(){
        RecyclerViewHelper.setup(rvLeaveRecord)
        mAdapter = LeaveRecordAdapter()
        rvLeaveRecord.adapter =  mAdapter
    }

    private fun showRecords(list: List<LeaveRecordPage.LeaveRecordEntity>) {
        // An empty load-more page adds nothing to the adapter, so the rows already shown stay.
        if (list.size == 0) {
            // On page 1 without load-more, the empty list replaces the adapter contents, so old
            // rows are cleared.
            if (pageIndex == 1){
                if (loadMore){
                    srl_layout.finishLoadMoreWithNoMoreData()
                }else{
                    srl_layout.finishRefresh()
                    mAdapter.setList(list)
                }
            }else{
                // On a later page, an empty result stops the load-more footer for good. For
                // example, if page 3 returns nothing, no further pages are offered, and pageIndex
                // stays at 3.
                if (loadMore){
                    when (srl_layout.state) {
                        RefreshState.Loading -> {
                            srl_layout.finishLoadMoreWithNoMoreData()
                        }
                        RefreshState.Refreshing -> {
                            srl_layout.finishRefresh()
                        }
                        else -> {}
                    }
                }
            }
        } else {
            if (loadMore){
                // Here the layout's state decides the action. While loading more, the rows are
                // appended; while refreshing, they replace the list. In any other state, the page
                // is dropped.
                when (srl_layout.state) {
                    RefreshState.Loading -> {
                        srl_layout.finishLoadMore()
                        mAdapter.addData(list)
                    }
                    RefreshState.Refreshing -> {
                        srl_layout.finishRefresh()
                        mAdapter.setList(list)
                    }
                    else -> {}
                }
            }else{
                // A plain refresh always replaces the whole list with the new page.
                srl_layout.finishRefresh()
                mAdapter.setList(list)
            }

        }
    }

    // When loading more, the page number is rolled back, so the next load-more asks for the same
    // page again. For example, if page 3 fails, pageIndex returns to 2, and the next onLoadMore
    // asks for 3. In any state other than loading or refreshing, nothing changes.
    override fun showLeaveRecordsError() {
        when (srl_layout.state) {
            RefreshState.Loading -> {
                pageIndex--
                srl_layout.finishLoadMore(false)
            }
            RefreshState.Refreshing -> {
                srl_layout.finishRefresh()
            }
            else -> {}
        }
    }

    // The presenter's success callback hands the page to showRecords.
    override fun showLeaveRecords(records: List<LeaveRecordPage.LeaveRecordEntity>) {
        showRecords(records)
    }
}
