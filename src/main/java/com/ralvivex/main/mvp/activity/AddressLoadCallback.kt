/*
 * Fills the order-confirmation screen's address area from an address query result and decides
 * whether exchanging is allowed. With no address in the result, the "create address" row is shown
 * and the exchange button gets the disabled background. Otherwise the address row is filled and
 * the activity's address is stored. The button state and the activity's canExchange flag then
 * follow the coin balance, the price and the stock.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.graphql.OrderAddressByUserIdQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber

class AddressLoadCallback (private val activity: OrderConfirmActivity): ApolloSubscriber<OrderAddressByUserIdQuery.Data>(){
    /**
     * Failures leave the address area and canExchange exactly as they were.
     */
    override fun onFail(e: Exception) {

    }

    override fun OnSuccess(response: OrderAddressByUserIdQuery.Data) {
        // A missing address at any level of the nullable chain counts as no address.
        if (response.orderAddressByUserId2()?.fragments?.orderAddress == null) {
            activity.findViewById<RelativeLayout>(R.id.rl_have_address).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.rl_create_address).visibility = View.VISIBLE
            // Only the button background changes here; canExchange keeps whatever value it already
            // had.
            activity.findViewById<TextView>(R.id.sure_exchange).background = AppCompatResources.getDrawable(activity, R.drawable.can_not_change)

        } else {
            activity.findViewById<RelativeLayout>(R.id.rl_have_address).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.rl_create_address).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_nickname137).text = response.orderAddressByUserId2()?.fragments?.orderAddress?.userName()
            activity.findViewById<TextView>(R.id.tv_phone_num137).text = response.orderAddressByUserId2()?.fragments?.orderAddress?.mobileNo()
            activity.findViewById<TextView>(R.id.tv_address).text = StringBuilder("收货地址：") .append(response.orderAddressByUserId2()?.fragments?.orderAddress?.address())
                    .toString()
            activity.address = response.orderAddressByUserId2()?.fragments?.orderAddress?.address().toString()
            //兑换按钮状态
            if (activity.coinNum >= activity.priceCoin
                    && activity.stock > 0)
            {
                // Both conditions must hold: coinNum 100, priceCoin 80, stock 3 enables exchange,
                // but stock 0 disables it even with enough coins.
                activity.findViewById<TextView>(R.id.sure_exchange).background = AppCompatResources.getDrawable(activity, R.drawable.sure_exchange)
                activity.canExchange = true
            } else {
                activity.findViewById<TextView>(R.id.sure_exchange).background = AppCompatResources.getDrawable(activity, R.drawable.can_not_change)
                activity.canExchange = false
            }
        }
    }

}
