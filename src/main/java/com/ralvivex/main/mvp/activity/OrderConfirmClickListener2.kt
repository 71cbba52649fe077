package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.http.ApiClient
import com.jalmetro.common.utils.Preference

class OrderConfirmClickListener2(val activity: OrderConfirmActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        if(activity.getAddress().toString().isEmpty()){
            OrderConfirmActivity.showPositiveToastFor(activity, "请添加收货地址")
            return
        }
        if(activity.stock==0){
            OrderConfirmActivity.showNegativeToastFor(activity, "库存不足")
            return
        }

        if (!activity.isCanExchange()) { //趣金币不足
            OrderConfirmActivity.showPositiveToastFor(activity, "趣金币不足")
            return
        }

        val userInfo = Preference.getInstance()
        ApiClient.queryWorkList(1,userInfo.userId,activity.quantity,activity.bookId, PunchRuleCallback(this))
    }
}
