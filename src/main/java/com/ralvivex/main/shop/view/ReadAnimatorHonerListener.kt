/*
 * Runs once the coin dialog is dismissed in the animated reading flow. It builds a honour dialog
 * from the record bean with an AnimatorHonerShareListener and stores it on the fragment, so the
 * share handler can dismiss it later. It shows the dialog with a transparent window background.
 */
package com.ralvivex.main.shop.view

import com.ralvivex.main.callback.CoinDismissListener
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.view.ReaderHonerHorDialog

class ReadAnimatorHonerListener(val fragmentHolder: CoinQueryConsumer, val bean: InsertRecordBean): CoinDismissListener {
    override fun onCoinDismiss() {
        val fragment = fragmentHolder.fragment
        // activity!! throws if the fragment has already been detached.
        fragment.honorDialog = ReaderHonerHorDialog(fragment.activity!!, bean, 2, AnimatorHonerShareListener(this))

        // The dialog is shown only when it has a window to style.
        if (fragment.honorDialog?.window != null){
            fragment.honorDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            fragment.honorDialog?.show()
        }
    }
}
