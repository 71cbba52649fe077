/*
 * Runs when logout is confirmed: it clears the stored token and user, finishes the hosting
 * activity, calls logout on the module service found at the route "/ralvivex/logout", and then
 * opens the "/hk/login" route.
 */
package com.evtaza.hkclass.ui.setting

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.jalmetro.common.provider.IModuleSever
import com.jalmetro.common.utils.AppPrefs

internal class LogoutConfirmListener(private val owner: LogoutClickListener) : com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
        AppPrefs.saveToken("")
        AppPrefs.saveUser(null)
        owner.fragment.requireActivity().finish()

        val moduleServer = ARouter.getInstance().build("/ralvivex/logout").navigation()
        (moduleServer as IModuleSever).logout()

        // CLEAR_TASK together with NEW_TASK starts login in a fresh task and drops every activity
        // below it, so Back cannot return to logged-in screens.
        ARouter.getInstance().build("/hk/login")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
    }
}
