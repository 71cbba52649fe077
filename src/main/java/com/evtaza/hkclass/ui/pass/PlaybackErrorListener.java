/*
 * On a playback error, does the same as the completion case: restarts the horn animation, calls
 * the horn-player callback with false and re-enables horn clicks.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import com.evtaza.hkclass.widget.StudyPanelView;

final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    final PassSubjectController owner;

    PlaybackErrorListener(PassSubjectController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        StudyPanelView view;
        StudyPanelView view2;
        view = owner.getPanelView();
        if (view != null) {
            view.startHornAnimation();
        }
        PassSubjectController.getOnHornPlayer(owner).invoke(false);
        view2 = owner.getPanelView();
        if (view2 != null) {
            view2.setHornClick(true);
        }
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion
        // and the reset runs once.
        return true;
    }
}
