/*
 * Handles the result of the buy goods mutation for an exchange order confirmation. Result 1 builds
 * a full-size dialog from dialog_punch_rule, fills its hint, content and confirm button, and wires
 * the button to ExitDialogClickListener. Result 2 and any other value show a negative toast on the
 * owner's activity. Failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.graphql.BuyGoodsMutation
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.utils.Preference

class PunchRuleCallback(owner: OrderConfirmExchangeClickListener) : ApolloSubscriber<BuyGoodsMutation.Data>() {

    @JvmField
    val owner = owner

    override fun onFail(e: java.lang.Exception) {

    }
    override fun OnSuccess(t: BuyGoodsMutation.Data) {
        // buyGoods is read again in the else-if, so each branch compares a separate read of the
        // same result.
        if (t.buyGoods() == 1) {
            val dialog = Dialog(owner.activity)
            val view = View.inflate(owner.activity, R.layout.dialog_punch_rule, null)
            view.findViewById<TextView>(R.id.hint155).setText("")
            val content = view.findViewById<TextView>(R.id.content155)

            val instance: Preference = Preference.getInstance()
            // The message text places the service WeChat id read from Preference between two fixed
            // string parts.
            content.setText("\u60a8\u53ef\u4ee5\u6dfb\u52a0\u5ba2\u670d\u5c0f\u59d0\u59d0\u5fae\u4fe1\uff1a" + instance.getServiceWechat() +
                    "\uff0c\u4e86\u89e3\u90ae\u5bc4\u8be6\u60c5")
            val yes = view.findViewById<TextView>(R.id.yes155)
            yes.setText("")
            // The button's listener receives this callback and the dialog it belongs to.
            yes.setOnClickListener(ExitDialogClickListener(this, dialog))

            dialog.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
            dialog.show()
            // This is set after show, while the dialog is already visible; from then on, touches
            // outside do not cancel it.
            dialog.setCanceledOnTouchOutside(false)
        } else if (t.buyGoods() == 2) {
            owner.activity.showNegativeToast("")
        } else {
            owner.activity.showNegativeToast("")
        }
    }


}
