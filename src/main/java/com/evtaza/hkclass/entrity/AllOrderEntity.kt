/*
 * Models an order list: a group status plus orders, each optionally carrying sub-orders. Orders
 * and sub-orders both implement MultiItemEntity with different item types, so a single multi-type
 * adapter from the chad library can show parents and children in one flat list.
 */
package com.evtaza.hkclass.entrity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AllOrderEntity(
    var orderDetails: List<OrderDetail>,
    var orderStatus: String
) {
    data class OrderDetail(
        val expectedAmount: Double,
        val orderId: String,
        var orderStatus: String,
        val orderTime: String,
        val packageName: String,
        val payableAmount: Double,
        var title: String,
        var subOrderDetails: List<SubOrderDetail>?
    ) : MultiItemEntity {
        /**
         * Type 1 selects the layout for a top-level order row.
         */
        override var itemType: Int = 1

        data class SubOrderDetail(
            var expectedAmount: Double,
            var orderId: String,
            var orderStatus: String,
            var packageName: String,
            var payableAmount: Double,
            var orderTime: String,
            var paymentId: String,
            var subOrderStatus: String,
            var subPayableAmount: Double?,
            var subSortFlag: String
        ) : MultiItemEntity {
            /**
             * Type 2 keeps sub-order rows apart from parent orders, which use 1.
             */
            override var itemType: Int = 2
        }
    }
}
