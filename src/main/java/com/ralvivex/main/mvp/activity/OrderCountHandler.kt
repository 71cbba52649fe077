/*
 * Changes the order quantity from messages: what 1 adds one and what 2 removes one, and other
 * codes are ignored. After each change it redraws the quantity and a total of priceCoin times
 * quantity. The no-argument Handler constructor binds to the looper of the thread that creates it.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.widget.TextView
import com.ralvivex.main.R

@SuppressLint("HandlerLeak")
class OrderCountHandler(private val activity: OrderConfirmActivity) : Handler() {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                // Increments stop at maxCount. With quantity 3 and maxCount 3, nothing happens.
                if (activity.quantity < activity.maxCount) {
                    activity.quantity = activity.quantity + 1
                    activity.findViewById<TextView>(R.id.tv_order_sum137).text = activity.quantity.toString()
                    activity.findViewById<TextView>(R.id.tv_total_coin137).text = (activity.priceCoin * activity.quantity)
                            .toString() + ""
                }
            }

            2 -> {
                // Decrements never go below 1. With priceCoin 10, going from 3 to 2 shows a total
                // of "20".
                if (activity.quantity > 1) {
                    activity.quantity = activity.quantity - 1

                    activity.findViewById<TextView>(R.id.tv_order_sum137).text = activity.quantity.toString()
                    activity.findViewById<TextView>(R.id.tv_total_coin137).text = (activity.priceCoin * activity.quantity)
                            .toString() + ""
                }
            }
        }
    }

}
