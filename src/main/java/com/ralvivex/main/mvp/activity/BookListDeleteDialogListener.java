/*
 * Handles the confirm button of a delete dialog. It closes the dialog, updates the detail
 * activity's loading indicators, then asks the server to remove the saved book list, and
 * BookDeleteCallback receives the result through this listener.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.view.dialog.SmartDialog2;

public final class BookListDeleteDialogListener implements SmartDialog2.OnClickListener {
    final BookListMoveClick holder;

    public final void onClick(Dialog dialog) {
        dialog.dismiss();
        BookListDetailActivity.showLoadingDialog(this.holder.activity);
        BookListDetailActivity.showLoadingState(this.holder.activity, Boolean.valueOf(false));
        ApiClient.removeBookCloud(this.holder.activity.getSavedBookListId(), new BookDeleteCallback(this));
    }

    BookListDeleteDialogListener(BookListMoveClick holder) {
        this.holder = holder;
    }
}
