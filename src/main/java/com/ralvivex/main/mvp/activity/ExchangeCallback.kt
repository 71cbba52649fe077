/*
 * Handles the reply to the goods purchase mutation. A buyGoods value of exactly 2 shows the
 * insufficient-coin toast. Any other value, null included, reloads page 1 of GoldMallActivity's
 * goods and shows a success toast.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.BuyGoodsMutation
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber

class ExchangeCallback(private val host: GoodsBuyDialogListener) :
    ApolloSubscriber<BuyGoodsMutation.Data>() {
    override fun OnSuccess(result: BuyGoodsMutation.Data) {
        if (result.buyGoods() == null || result.buyGoods() != 2) {
            GoldMallActivity.requestGoods(host.activity, true, 1)
            host.activity.showPositiveToast("兑换成功")
        } else {
            host.activity.showPositiveToast("趣金币不足")
        }
    }

    /**
     * Any failure shows the same generic network error string.
     */
    override fun onFail(exception: Exception) {
        host.activity.showPositiveToast(host.activity.resources.getString(R.string.internet_error)
        )
    }

}
