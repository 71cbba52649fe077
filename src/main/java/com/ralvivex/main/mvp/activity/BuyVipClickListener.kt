package com.ralvivex.main.mvp.activity

import android.app.Dialog
import com.ralvivex.main.app.Route
import com.ralvivex.main.view.dialog.SmartDialog

/**
 * "Buy" on the VIP book notice of a group task: opens the VIP centre.
 */
class BuyVipClickListener(private val owner: TaskStartClickListener) : SmartDialog.OnClickListener {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
        Route.ToVIPActivity(owner.activity)
    }
}
