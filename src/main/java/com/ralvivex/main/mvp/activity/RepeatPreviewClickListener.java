/*
 * Back click on the repeat preview screen, ignored unless the activity reports back as enabled.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class RepeatPreviewClickListener implements View.OnClickListener {
    final RepeatPreviewActivity activity;

    RepeatPreviewClickListener(RepeatPreviewActivity repeatPreviewActivity) {
        this.activity = repeatPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isBackEnabled()) {
            // The preview stops before either exit path. An edited preview hands leaving to
            // onTitleClick; otherwise the activity just finishes.
            this.activity.stopPreview();
            if (RepeatPreviewActivity.isEdited(this.activity)) {
                this.activity.onTitleClick();
            } else {
                this.activity.finish();
            }
        }
    }
}
