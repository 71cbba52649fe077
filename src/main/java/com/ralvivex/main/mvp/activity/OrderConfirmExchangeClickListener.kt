package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.http.ApiClient
import com.jalmetro.common.utils.Preference

class OrderConfirmExchangeClickListener(@JvmField val activity: OrderConfirmActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        if(activity.address.isEmpty()){
            activity.showPositiveToast("请添加收货地址")
            return
        }
        if(activity.stock==0){
            activity.showNegativeToast("库存不足")
            return
        }

        if (!activity.canExchange) { //趣金币不足
            activity.showPositiveToast("趣金币不足")
            return
        }

        val userInfo = Preference.getInstance()
        ApiClient.exchangeGoods(1, userInfo.userId, activity.quantity, activity.bookId, PunchRuleCallback(this))
    }
}
