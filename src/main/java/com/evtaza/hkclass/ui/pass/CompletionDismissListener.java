/*
 * When playback completes, asks the owner's panel view to stop its own-recording sound if active;
 * nothing happens when the owner has no panel view.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import com.evtaza.hkclass.widget.StudyPanelView;

final class CompletionDismissListener implements MediaPlayer.OnCompletionListener {
    final PassSubjectController owner;

    CompletionDismissListener(PassSubjectController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        StudyPanelView view = owner.getPanelView();
        if (view != null) {
            view.stopMySoundIfActive();
        }
    }
}
