/*
 * Runs once the coin dialog is dismissed in the book reading flow. It builds a honour dialog from
 * the record bean with a BookHonerShareListener and keeps it in the fragment's honorDialog, where
 * the share handler finds it for dismissal. It shows the dialog over a transparent background.
 */
package com.ralvivex.main.shop.view

import com.ralvivex.main.callback.CoinDismissListener
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.view.ReaderHonerHorDialog

class ReadBookHonerListener(val fragmentHolder: CoinQueryConsumer, val bean: InsertRecordBean) : CoinDismissListener {
    override fun onCoinDismiss() {
        val fragment = fragmentHolder.fragment

        // A missing or destroyed activity skips creating the dialog, so honorDialog keeps its
        // previous value.
        if (fragment.activity != null && !fragment.activity!!.isDestroyed){
            fragment.honorDialog = ReaderHonerHorDialog(fragment.activity!!, bean, 2, BookHonerShareListener(this))
            if (fragment.honorDialog?.window != null){
                fragment.honorDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                if (fragment.honorDialog != null){
                    fragment.honorDialog?.show()
                }
            }
        }
    }
}
