/*
 * Shows orders in two row types. A type 0 row shows a title, and a type 1 row holds a nested list
 * built from one order. For each type 1 row, buildSubOrders refills subOrders, and a new
 * MySubOrderAdapter displays the result. The item types set there (1 and 2) must match the types
 * MySubOrderAdapter registers.
 */
package com.evtaza.hkclass.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.AllOrderEntity
import com.evtaza.hkclass.utils.GridItemDecoration

class MyOrderAdapter : BaseMultiItemQuickAdapter<AllOrderEntity.OrderDetail, BaseViewHolder>(null) {
    /**
     * Every row shares this list and each bind clears it, so it holds only the entries of the row
     * bound last.
     */
    private val subOrders = mutableListOf<AllOrderEntity.OrderDetail.SubOrderDetail>()
    init {
        addItemType(0, R.layout.item_order_title)
        addItemType(1, R.layout.item_order)
    }

    override fun convert(holder: BaseViewHolder, item: AllOrderEntity.OrderDetail) {
        if (holder.itemViewType == 0) {
            holder.itemView.apply {
                findViewById<TextView>(R.id.tv_title).text = item.title
            }
        } else {
            holder.itemView.apply {
                val subOrderAdapter = MySubOrderAdapter()
                findViewById<RecyclerView>(R.id.rv_sub_order).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                findViewById<RecyclerView>(R.id.rv_sub_order).adapter = subOrderAdapter
                // Row views are recycled, so the decoration is added only on the first bind, which
                // avoids adding one more on every rebind.
                if (findViewById<RecyclerView>(R.id.rv_sub_order).itemDecorationCount == 0) {
                    findViewById<RecyclerView>(R.id.rv_sub_order).addItemDecoration(GridItemDecoration(context, 1))
                }
                buildSubOrders(item)
                subOrderAdapter.setList(subOrders)
            }
        }
    }

    /**
     * Example: an order with two sub-orders gives three entries. The first is a type 1 entry with
     * the order's own amounts and id, and the other two are type 2 entries with zero parent
     * amounts. If subOrderDetails is null or empty, only the first entry is added.
     */
    private fun buildSubOrders(detail: AllOrderEntity.OrderDetail) {
        subOrders.clear()
        subOrders.add(AllOrderEntity.OrderDetail.SubOrderDetail(
            detail.expectedAmount,
            detail.orderId,
            detail.orderStatus,
            detail.packageName,
            detail.payableAmount,
            detail.orderTime,
            "",
            "",
            null,
            ""
        ).apply { itemType = 1 })
        detail.subOrderDetails?.let {
            if (it.isNotEmpty()){
                it.forEach {subDetail ->
                    subOrders.add(AllOrderEntity.OrderDetail.SubOrderDetail(
                        0.0,
                        "",
                        detail.orderStatus,
                        detail.packageName,
                        0.0,
                        subDetail.orderTime,
                        subDetail.paymentId,
                        subDetail.subOrderStatus,
                        subDetail.subPayableAmount,
                        subDetail.subSortFlag
                    ).apply { itemType = 2 })
                }
            }
        }
    }
}
