/*
 * Handles the book list's cloud button. If the list is already cloud-saved, it shows loading and
 * asks the server to cancel the cloud save, and a transfer callback gets the reply. Otherwise it
 * asks "Do you want to move this book list out of the cloud drive?", and a delete listener handles
 * confirmation.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.view.dialog.SmartDialog2;

public final class BookListMoveClick implements View.OnClickListener {
    final BookListDetailActivity activity;

    BookListMoveClick(BookListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (activity.getCloudSaved()) {
            BookListDetailActivity.showLoadingDialog(activity);
            BookListDetailActivity.showLoadingState(activity, Boolean.valueOf(false));
            // The early return means the confirmation dialog below is reached only when the list
            // is not cloud-saved.
            ApiClient.cancelCloudSave(activity.getBookListId(), new BookListDetailTransferCallback(this));
            return;
        }
        SmartDialog2.with(activity, "", "您是否将该书单移出网盘？").setPositive(R.string.dialog_title_confirm, new BookListDeleteDialogListener(this)).show();
    }
}
