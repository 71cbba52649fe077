/*
 * Shows the user's orders as one list grouped by order status, reloading from page 1 whenever a
 * network broadcast reports a connection. requestOrders sends pageNum to the presenter, which
 * answers through showAllOrders or showAllOrdersError. A non-empty result is flattened by
 * buildOrderItems into orderItems, with a header row at each change of status, and then handed to
 * MyOrderAdapter. Whether the rows replace or extend the list depends on refreshEnabled and on the
 * current state of srl_layout. initView must run before any callback, because the page-state
 * manager, adapter and receiver are all lateinit.
 */
package com.evtaza.hkclass.ui.user

import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.AllOrderEntity
import com.evtaza.hkclass.entrity.LeaveRecordPage
import com.evtaza.hkclass.entrity.TeacherEvaluateEntity
import com.evtaza.hkclass.entrity.TeacherHomepageEntity
import com.evtaza.hkclass.ui.adapter.MyOrderAdapter
import com.evtaza.hkclass.ui.user.contract.UserView
import com.evtaza.hkclass.ui.user.contract.UserView2
import com.evtaza.hkclass.ui.user.presenter.UserPresenter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.jalmetro.common.base.BaseMvpActivity
import com.jalmetro.common.ext.RecyclerViewHelper
import com.jalmetro.common.utils.NetworkChangedReceiver
import com.jalmetro.common.utils.PageStateManager
import kotlinx.android.synthetic.main.activity_my_order.*

@Route(path = "/hk/user/order")
class MyOrderActivity : BaseMvpActivity<UserView, UserView2>(), UserView2 {

    // Page sent to the presenter. It is reset to 1 on reconnect, and after a failed load-more it
    // steps back by one but never below 1, so a failed page 3 leaves it at 2.
    internal var pageNum = 1
    // When false, showOrders replaces the whole list and ignores the refresh layout's state. When
    // true, the layout's Loading or Refreshing state decides between appending and replacing.
    internal var refreshEnabled = false
    private lateinit var mPageStateManager: PageStateManager
    private lateinit var mAdapter: MyOrderAdapter
    private lateinit var mNetworkChangedReceiver: NetworkChangedReceiver
    // Flattened header and detail rows, cleared and rebuilt by buildOrderItems for each non-empty
    // response.
    private val orderItems = ArrayList<AllOrderEntity.OrderDetail>()

    override fun createPresenter(): UserView = UserPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_my_order

    override fun initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Sizes the placeholder view to the system status bar height so the top bar sits below it.
        statusBar.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        topbar.addLeftBackImageButton().setOnClickListener(MyOrderFinishListener(this))
        topbar.setTitle("我的订单")

        mPageStateManager = PageStateManager(srl_layout)
        mPageStateManager.showNetworkErrorWithRetry {}

        srl_layout.setOnRefreshLoadMoreListener(MyOrderRefreshListener(this))

        setupRecyclerView()

        // On connect it shows content and restarts from page 1. It is registered at the end of
        // initView and unregistered in onDestroy.
        mNetworkChangedReceiver = NetworkChangedReceiver { isNetConnected ->
            if (isNetConnected) {
                mPageStateManager.showContent()
                pageNum = 1
                requestOrders()
            } else {
                mPageStateManager.showLoading()
            }
        }

        // Collects ethernet, connectivity and wifi broadcasts so the receiver is told about any of
        // these network changes.
        val filter = IntentFilter()
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED")
        filter.addAction("android.net.ethernet.STATE_CHANGE")
        filter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(mNetworkChangedReceiver, filter)
    }

    private fun setupRecyclerView() {
        RecyclerViewHelper.setup(rvMyOrder)
        rvMyOrder.setHasFixedSize(true)
        rvMyOrder.isNestedScrollingEnabled = false
        rvMyOrder.setItemViewCacheSize(100)
        rvMyOrder.setRecycledViewPool(RecyclerView.RecycledViewPool())
        mAdapter = MyOrderAdapter()
        rvMyOrder.adapter = mAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registerReceiver call in initView.
        unregisterReceiver(mNetworkChangedReceiver)
    }

    private fun requestOrders() {
        // Uses a safe call, so nothing is requested while presenter is null.
        presenter?.showTotalCount(pageNum)
    }

    // An empty page closes whichever gesture is running and marks that there is no more data. Any
    // state other than Loading or Refreshing is left untouched.
    override fun showAllOrders(result: List<AllOrderEntity>) {
        if (result.isEmpty()) {
            when (srl_layout.state) {
                RefreshState.Loading -> srl_layout.finishLoadMoreWithNoMoreData()
                RefreshState.Refreshing -> {
                    srl_layout.setNoMoreData(true)
                    srl_layout.finishRefresh()
                }
                else -> {}
            }
        } else {
            showOrders(result)
        }
    }

    // Ends the running gesture as failed without changing the displayed rows.
    override fun showAllOrdersError() {
        when (srl_layout.state) {
            RefreshState.Loading -> {
                if (pageNum > 1) pageNum--
                srl_layout.finishLoadMore(false)
            }
            RefreshState.Refreshing -> {
                // Clears the no-more-data flag so that loading more is possible again after a
                // failed refresh.
                srl_layout.setNoMoreData(false)
                srl_layout.finishRefresh()
            }
            else -> {}
        }
    }

    private fun showOrders(list: List<AllOrderEntity>) {
        if (list.size != 0) {
            buildOrderItems(list)

            if (refreshEnabled) {
                when (srl_layout.state) {
                    RefreshState.Loading -> {
                        srl_layout.finishLoadMore()
                        // Load-more appends the rebuilt rows for the new page after the rows
                        // already shown.
                        mAdapter.addData(orderItems)
                    }
                    RefreshState.Refreshing -> {
                        srl_layout.finishRefresh()
                        srl_layout.setNoMoreData(false)
                        // Pull-to-refresh replaces the list and re-enables loading more.
                        mAdapter.setList(orderItems)
                    }
                    else -> {}
                }
            } else {
                mAdapter.setList(orderItems)
            }
        } else {
            // On page 1 only the load-more footer is closed. On later pages any running gesture is
            // finished first.
            if (pageNum == 1) {
                if (refreshEnabled) {
                    srl_layout.setNoMoreData(true)
                    srl_layout.finishLoadMoreWithNoMoreData()
                }
            } else {
                finishPendingRefresh()
                srl_layout.setNoMoreData(true)
            }
        }
    }

    // Does nothing unless refreshEnabled is true.
    private fun finishPendingRefresh() {
        if (refreshEnabled) {
            when (srl_layout.state) {
                RefreshState.Loading -> srl_layout.finishLoadMoreWithNoMoreData()
                RefreshState.Refreshing -> srl_layout.finishRefresh()
                else -> {}
            }
        }
    }

    /**
     * Insert a group header ([AllOrderEntity.OrderDetail] with itemType=0)
     * before the first order and whenever the order status changes,
     * followed by the order's details (itemType=1).
     */
    private fun buildOrderItems(list: List<AllOrderEntity>) {
        // Example: statuses [A, A, B] with 2, 1 and 3 details give header A, 2 rows, 1 row, header
        // B, 3 rows, 8 rows in all. Only adjacent entities are compared, so [A, B, A] gives three
        // headers.
        orderItems.clear()
        list.forEachIndexed { index, orderEntity ->
            if (index == 0) {
                // Only orderStatus carries data in a header row. The other fields are zero, empty
                // or null.
                val header = AllOrderEntity.OrderDetail(0.0, "", "", "", "", 0.0, orderEntity.orderStatus, null)
                header.itemType = 0
                orderItems.add(header)
            } else if (orderEntity.orderStatus != list[index - 1].orderStatus) {
                val header = AllOrderEntity.OrderDetail(0.0, "", "", "", "", 0.0, orderEntity.orderStatus, null)
                header.itemType = 0
                orderItems.add(header)
            }

            if (orderEntity.orderDetails.isNotEmpty()) {
                for (detail in orderEntity.orderDetails) {
                    // Writes the parent's status and row type into each detail object, which
                    // changes the entity in place.
                    detail.orderStatus = orderEntity.orderStatus
                    detail.itemType = 1
                }
                // An entity with no details still adds its header when its status differs from the
                // previous entity's.
                orderItems.addAll(orderEntity.orderDetails)
            }
        }
    }

    // This override and those below forward to the UserView2 implementations unchanged.
    override fun showLeaveRecords(records: List<LeaveRecordPage.LeaveRecordEntity>) {
        super.showLeaveRecords(records)
    }

    override fun showLeaveRecordsError() {
        super.showLeaveRecordsError()
    }

    override fun showTeacherEvaluate(data: TeacherEvaluateEntity) {
        super.showTeacherEvaluate(data)
    }

    override fun showTeacherHomepage(data: TeacherHomepageEntity) {
        super.showTeacherHomepage(data)
    }

    override fun showSubmitSuccess(result: String) {
        super.showSubmitSuccess(result)
    }

    override fun showSubmitError(message: String) {
        super.showSubmitError(message)
    }
}
