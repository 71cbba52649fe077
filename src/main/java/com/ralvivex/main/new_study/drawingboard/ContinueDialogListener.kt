/*
 * Continue button of a drawing board dialog: closes the dialog, then asks the activity to send the
 * read-unlock request.
 */
package com.ralvivex.main.new_study.drawingboard

import android.app.Dialog
import com.ralvivex.main.view.dialog.SmartDialog2

class ContinueDialogListener(private val activity: DrawingBoardActivity) : SmartDialog2.OnClickListener {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
        activity.requestReadUnlock()
    }
}
