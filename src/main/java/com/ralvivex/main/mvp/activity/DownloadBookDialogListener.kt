/*
 * Confirm handler for a dialog on the book-shelf screen. It closes the dialog, removes the
 * selected books through the activity, then refreshes the download_book label.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.view.dialog.SmartDialog

internal class DownloadBookDialogListener(private val activity: MyBookShrefActivity) : SmartDialog.OnClickListener {

    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
        activity.removeSelectedBooks()
        // The count is read after removal, so the label shows the remaining number of books.
        activity.findViewById<TextView>(R.id.download_book).text = "已下载绘本" + activity.books.size
    }
}
