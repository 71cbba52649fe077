package com.ralvivex.main.mvp.activity

import app.graphql.mall.goods.BuyGoodsData
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber

class ExchangeCallback(private val host: GoodsBuyDialogListener) :
    ApolloSubscriber<BuyGoodsData>() {
    override fun OnSuccess(result: BuyGoodsData) {
        // Only a result of exactly 2 takes the insufficient-coins branch; null or any other value
        // counts as success, reloads the goods list and shows the success toast.
        if (result.buyGoods2() == null || result.buyGoods2() != 2) {
            GoldMallActivity.requestGoods(host.getActivity(), true, 1)
            GoldMallActivity.positiveToastFor(host.getActivity(), "兑换成功")
        } else {
            GoldMallActivity.positiveToastFor(host.getActivity(), "趣金币不足")
        }
    }

    override fun onFail(exception: Exception) {
        GoldMallActivity.positiveToastFor(
            host.getActivity(),
            host.getActivity().resources.getString(R.string.internet_error)
        )
    }

}
