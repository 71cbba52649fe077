/*
 * Exit button of a drawing board dialog: finishes the activity without dismissing the dialog
 * first.
 */
package com.ralvivex.main.new_study.drawingboard

import android.app.Dialog
import com.ralvivex.main.view.dialog.SmartDialog2

class ExitDialogListener(private val activity: DrawingBoardActivity) : SmartDialog2.OnClickListener {
    override fun onClick(dialog: Dialog) {
        activity.finish()
    }
}
