package com.ralvivex.main.mvp.activity

import com.ralvivex.main.callback.CoinDismissListener

/**
 * The coin reward dialog of the normal record screen closes when its animation ends.
 */
class CoinDialogDismissListener(private val owner: CoinResponseConsumer2<*>) : CoinDismissListener {
    override fun onCoinDismiss() {
        owner.activity.coinDialog.dismiss()
    }
}
