/*
 * When the coin dialog closes, dismisses the activity's coin dialog and then shows a
 * GetHonerDialog for the owner's bean on a transparent window, with a share listener that holds
 * this object.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.callback.CoinDismissListener
import com.ralvivex.main.view.GetHonerDialog

class CoinDismissHonorListener(val owner: InsertRecordCoinCallback<*>): CoinDismissListener {
    override fun onCoinDismiss() {
        NormalRecordActivity.getCoinDialog(owner.activity).dismiss()
        val pop = GetHonerDialog(owner.activity, owner.bean, 3, HonerShareListener(this))
        val window = pop.window
        // The non-null assertion throws if the dialog has no window at this point.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        pop.show()
    }
}
