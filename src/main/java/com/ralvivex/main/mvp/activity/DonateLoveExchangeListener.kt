/*
 * Handles the amount confirmed in the love-exchange dialog. It shows a loading dialog kept on the
 * activity, then builds a LoveInput from the signed-in user id, the quantity and the activity's
 * id. The input goes to exchangeLove, and DonateSuccessCallback receives the result together with
 * the same quantity.
 */
package com.ralvivex.main.mvp.activity

import com.syrenor.qicaobear.type.LoveInput
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.view.ChangeLoveDialog
import com.jalmetro.common.utils.LoadingDialogUtils
import com.jalmetro.common.utils.Preference

class DonateLoveExchangeListener internal constructor(internal val holder: DonateClickListener) : ChangeLoveDialog.OnExchangeLoveListener {

    override fun onExchangeLove(quantity: Int) {
        val dialog = LoadingDialogUtils.createLoadingDialog(holder.activity, "加载中")
        holder.activity.setDialog(dialog)
        holder.activity.getDialog().show()
        val input = LoveInput.newBuilder()
        input.setUserId(Preference.getInstance().getUserId())
        input.setLoveQuantity(quantity)
        input.setActivityId(holder.activity.getActivityId())
        HttpControl.exchangeLove(input, DonateSuccessCallback(this, quantity))
    }
}
