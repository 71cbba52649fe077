package com.ralvivex.main.mvp.activity

import com.ralvivex.main.callback.CoinDismissListener

/**
 * The second coin reward dialog of the record screen closes when its animation ends.
 */
internal class CoinDialogListener(private val owner: CoinResponseConsumer3) : CoinDismissListener {
    override fun onCoinDismiss() {
        owner.activity.getSecondCoinDialog()?.dismiss()
    }
}
