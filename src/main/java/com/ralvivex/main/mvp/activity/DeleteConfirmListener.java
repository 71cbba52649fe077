package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog;

/**
 * "OK" of the shelf manager's delete question: closes it and deletes the ticked books.
 */
final class DeleteConfirmListener implements SmartDialog.OnClickListener {
    final PictureBookManagerActivity activity;

    DeleteConfirmListener(PictureBookManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        activity.deleteSelectedBooks();
    }
}
