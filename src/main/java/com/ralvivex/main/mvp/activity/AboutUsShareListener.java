/*
 * On click, copies the activity's serial number to the clipboard through LogUtils, passing the
 * held activity along with it.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.LogUtils;

final class AboutUsShareListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsShareListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        LogUtils.copyToClipboard(this.activity, this.activity.getSerialNumber());
    }
}
