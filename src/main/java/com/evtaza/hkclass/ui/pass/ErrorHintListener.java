/*
 * On a playback error, tells the owner's panel view to stop the original-sound state, if a panel
 * view exists, and returns true so onCompletion is not called.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import com.evtaza.hkclass.widget.StudyPanelView;

final class ErrorHintListener implements MediaPlayer.OnErrorListener {
    final PassSubjectController owner;

    ErrorHintListener(PassSubjectController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        StudyPanelView view = owner.getPanelView();
        if (view != null) {
            view.stopListenOriginalSound();
        }
        return true;
    }
}
