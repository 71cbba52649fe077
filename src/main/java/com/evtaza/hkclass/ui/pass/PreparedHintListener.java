/*
 * Once the player is prepared, stops the original-sound animation on the owner's panel view, doing
 * nothing if the owner has no panel view.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import com.evtaza.hkclass.widget.StudyPanelView;

final class PreparedHintListener implements MediaPlayer.OnPreparedListener {
    final PassSubjectController owner;

    PreparedHintListener(PassSubjectController owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        StudyPanelView view = owner.getPanelView();
        if (view != null) {
            view.stopListenOriginalAnimation();
        }
    }
}
