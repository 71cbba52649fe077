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
                if (OrderConfirmActivity.getQuantity(activity) < activity.getMaxCount()) {
                    OrderConfirmActivity.setQuantity(activity, OrderConfirmActivity.getQuantity(activity) + 1)
                    activity.findViewById<TextView>(R.id.tv_order_sum137).text = OrderConfirmActivity.getQuantity(activity).toString()
                    activity.findViewById<TextView>(R.id.tv_total_coin137).text = (OrderConfirmActivity.getPriceCoin(activity) * OrderConfirmActivity.getQuantity(activity))
                            .toString() + ""
                }
            }

            2 -> {
                if (OrderConfirmActivity.getQuantity(activity) > 1) {
                    OrderConfirmActivity.setQuantity(activity, OrderConfirmActivity.getQuantity(activity) - 1)

                    activity.findViewById<TextView>(R.id.tv_order_sum137).text = OrderConfirmActivity.getQuantity(activity).toString()
                    activity.findViewById<TextView>(R.id.tv_total_coin137).text = (OrderConfirmActivity.getPriceCoin(activity) * OrderConfirmActivity.getQuantity(activity))
                            .toString() + ""
                }
            }
        }
    }

}
