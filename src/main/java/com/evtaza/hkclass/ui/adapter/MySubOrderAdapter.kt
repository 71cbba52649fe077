/*
 * Renders the entries that MyOrderAdapter.buildSubOrders builds inside one order card. A type 1
 * row shows the whole order: app icon, expected amount in a PromotionTextView, payable total and
 * status. A type 2 row shows one sub-order's flag, time, amount and status. Any view type other
 * than 1 takes the sub-order branch.
 */
package com.evtaza.hkclass.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.AllOrderEntity
import com.evtaza.hkclass.widget.PromotionTextView
import com.jalmetro.common.utils.AppPrefs

class MySubOrderAdapter : BaseMultiItemQuickAdapter<AllOrderEntity.OrderDetail.SubOrderDetail, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.item_content)
        addItemType(2, R.layout.item_sub_order)
    }

    override fun convert(holder: BaseViewHolder, item: AllOrderEntity.OrderDetail.SubOrderDetail) {
        if (holder.itemViewType == 1)
            holder.itemView.apply {
                findViewById<TextView>(R.id.tvOrderPageName).text = item.packageName
                findViewById<ImageView>(R.id.ivIcon).setImageResource(AppPrefs.getAppIcon(context))
                findViewById<TextView>(R.id.tvOrderTime).text = "下单日期: ${item.orderTime}"
                findViewById<PromotionTextView>(R.id.tvOrderOldPrice).text = item.expectedAmount.toString()
                // The payable total gets a total-amount label, while the expected amount above is
                // shown with no label.
                findViewById<TextView>(R.id.tvOrderPrice).text = "总金额 ${item.payableAmount}"
                findViewById<TextView>(R.id.tvOrderState).text = item.orderStatus
            }
        else holder.itemView.apply {
            findViewById<TextView>(R.id.tvSubOrderPageName).text = item.packageName
            findViewById<TextView>(R.id.tv_subTitle).text = item.subSortFlag
            findViewById<TextView>(R.id.tvSubOrderTime).text = "下单日期: ${item.orderTime}"
            findViewById<TextView>(R.id.tvSubOrderPrice).text = "${item.subPayableAmount}"
            findViewById<TextView>(R.id.tvSubOrderState).text = item.subOrderStatus
        }
    }
}
