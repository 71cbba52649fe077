/*
 * When playback completes, tells the owner's panel view to stop the original-sound playback state;
 * skipped when getPanelView returns null.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import com.evtaza.hkclass.widget.StudyPanelView;

final class CompletionHintListener implements MediaPlayer.OnCompletionListener {
    final PassSubjectController owner;

    CompletionHintListener(PassSubjectController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        StudyPanelView view = owner.getPanelView();
        if (view != null) {
            view.stopListenOriginalSound();
        }
    }
}
