/*
 * Receives video-join callbacks for the daily lesson recording screen: the final result goes to a
 * VideoJoinResultRunnable run on the UI thread.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.R;
import com.ralvivex.main.view.SynthesisProgressView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoJoiner;

public final class EveryDayLessonJoinListener implements TXVideoJoiner.TXVideoJoinerListener {
    final EveryDayLessonRecordActivity activity;

    EveryDayLessonJoinListener(EveryDayLessonRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJoinComplete(TXVideoEditConstants.TXJoinerResult tXJoinerResult) {
        activity.runOnUiThread(new VideoJoinResultRunnable(this, tXJoinerResult));
    }

    /**
     * Progress is written to the synthesis progress view directly in this callback, without
     * posting to the UI thread.
     */
    @Override
    public void onJoinProgress(float f) {
        ((SynthesisProgressView) activity.findViewById(R.id.load133)).setProgress(f);
    }
}
