/*
 * Handles a confirmed exchange from ChangeLoveDialog for the goods item at position. It checks the
 * coins against count times the price, shows a loading dialog stored in activity.dialog, and
 * submits the exchange through ApiClient to SubmitResponseCallback.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.view.ChangeLoveDialog
import com.jalmetro.common.utils.LoadingDialogUtils
import com.jalmetro.common.utils.Preference

class LoveExchangeListener(
    val activity: GoldMallActivity,
    private val position: Int,
) : ChangeLoveDialog.OnExchangeLoveListener {
    override fun onExchangeLove(count: Int) {
        // Example: a price of 50 and a count of 3 need 150 coins; with 120 coins the toast is
        // shown and no request is sent.
        if (activity.coins < count * activity.goodsAdapter?.getItem(position)?.fragments()?.goodsModel()?.price!!) {
            activity.showNegativeToast("趣金币不足")
            return
        }
        activity.dialog = LoadingDialogUtils.createLoadingDialog(activity, "正在购买...")
        activity.dialog.show()
        val userId: Int = Preference.getInstance().userId
        val goodsId: Int = activity.goodsAdapter?.getItem(position)?.fragments()?.goodsModel()?.id!!
        ApiClient.exchangeGoods(0, userId, count, goodsId, SubmitResponseCallback(this))
    }
}
