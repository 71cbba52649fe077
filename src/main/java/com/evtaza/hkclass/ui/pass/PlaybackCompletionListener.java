/*
 * When playback finishes, restarts the panel's horn animation, calls the owner's horn-player
 * callback with false, then makes the horn clickable again.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import com.evtaza.hkclass.widget.StudyPanelView;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final PassSubjectController owner;

    PlaybackCompletionListener(PassSubjectController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        StudyPanelView view1;
        StudyPanelView view2;
        view1 = owner.getPanelView();
        if (view1 != null) {
            view1.startHornAnimation();
        }
        PassSubjectController.getOnHornPlayer(owner).invoke(false);
        // Fetched again after the callback, so the horn click goes to the panel held at that
        // moment, if any.
        view2 = owner.getPanelView();
        if (view2 != null) {
            view2.setHornClick(true);
        }
    }
}
