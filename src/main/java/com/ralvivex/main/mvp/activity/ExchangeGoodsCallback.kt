package com.ralvivex.main.mvp.activity

import app.graphql.BuyGoodsMutation
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.LogUtils

/**
 * The love exchange's purchase. Both outcomes are written to the xlog; on success the mall reloads
 * the user's record (ExchangeCallback2 then closes the loading dialog and shows the new counts).
 */
class ExchangeGoodsCallback(private val host: LoveExchangeListener) : ApolloSubscriber<BuyGoodsMutation.Data>() {

    override fun OnSuccess(response: BuyGoodsMutation.Data) {
        LogUtils.logToXlog("--3---兑换货物接口Success----")
        host.activity.loadGoldMall()
    }

    override fun onFail(e: Exception) {
        LogUtils.logToXlog("--3---兑换货物接口Fail----")
        host.activity.dialog.dismiss()
        host.activity.showNegativeToast(host.activity.resources.getString(R.string.internet_error))
    }
}
