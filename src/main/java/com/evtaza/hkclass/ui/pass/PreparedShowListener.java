/*
 * Once the player is prepared, marks the owner's panel view as recorded, or does nothing when
 * getPanelView returns null.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import com.evtaza.hkclass.widget.StudyPanelView;

final class PreparedShowListener implements MediaPlayer.OnPreparedListener {
    final PassSubjectController owner;

    PreparedShowListener(PassSubjectController owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        StudyPanelView view = owner.getPanelView();
        if (view != null) {
            view.setRecorded(true);
        }
    }
}
