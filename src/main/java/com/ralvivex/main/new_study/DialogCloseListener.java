/*
 * Finishes BookPreviewActivity when the SmartDialog2 button it is attached to is clicked; the
 * dialog argument is not used.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog2;

class DialogCloseListener implements SmartDialog2.OnClickListener {
    final /* synthetic */ BookPreviewActivity activity;

    DialogCloseListener(BookPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog) {
        activity.finish();
    }
}
