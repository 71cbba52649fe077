/*
 * Handles the confirm button of a buy dialog for one goods item: it dismisses the dialog, checks
 * the item's goods model and asks the server to exchange it.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.view.dialog.SmartDialog2
import com.jalmetro.common.utils.Preference

class GoodsBuyDialogListener(
    val activity: GoldMallActivity,
    private val position: Int
) : SmartDialog2.OnClickListener {

    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
        // The safe-call chain yields null if the adapter, item, fragments, model or contentId is
        // missing, so any of these leads to the error toast.
        if (activity.goodsAdapter?.getItem(position)?.fragments()?.goodsModel()?.contentId == null){
            activity.showPositiveToast("该商品信息有误")
            return
        } else {
            val userId = Preference.getInstance().getUserId()
            val id = activity.goodsAdapter?.getItem(position)?.fragments()?.goodsModel()?.id!!
            val contentId = activity.goodsAdapter?.getItem(position)?.fragments()?.goodsModel()?.contentId!!
            // The result goes to ExchangeCallback, which gets this listener.
            ApiClient.exchangeGoods(2, userId, 1, id, contentId, ExchangeCallback(this))
        }
    }

}
