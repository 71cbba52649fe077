/*
 * Click handler that starts recording on the video fragment, then switches its horn animation on.
 */
package com.evtaza.hkclass.ui.pass;

import android.view.View;

final class VideoRecordClickListener implements View.OnClickListener {

    final PassVideoRecordFragment fragment;

    VideoRecordClickListener(PassVideoRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startRecording();
        fragment.setHornAnimating(true);
    }
}
