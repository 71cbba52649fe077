/*
 * Applies the rename dialog's text: non-empty input becomes the new nickname in a profile-update
 * request that keeps the saved birthday and avatar, while empty or null input only closes the
 * dialog.
 */
package com.evtaza.hkclass.ui.setting

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.jalmetro.common.entry.ModifyUserInfo
import com.jalmetro.common.utils.AppPrefs

internal class NicknameConfirmListener(private val fragment: RenameNicknameClickListener,
                                       private val builder: QMUIDialog.EditTextDialogBuilder) : com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        val text = builder.editText.text
        if (text != null && text.isNotEmpty()) {
            val currentUser = AppPrefs.getUser()
            // The safe call skips the assignment when no user is saved, and the null check below
            // then skips the request as well.
            currentUser?.nickname = text.toString()
            if (currentUser != null) {
                // birthdayLong is divided by 1000 to send seconds, the same unit
                // BirthdayPickListener sends; for example, 1500000 ms becomes 1500.
                val modifyUserInfo = ModifyUserInfo(currentUser.nickname, currentUser.birthdayLong / 1000, currentUser.avatarUrl)
                fragment.fragment.presenter?.modifyUserInfo(modifyUserInfo)
            }
            dialog.dismiss()
        } else {
            dialog.dismiss()
        }
    }
}
