/*
 * On a playback error, asks the owner's panel view to stop its own-recording sound if active, then
 * returns true so MediaPlayer skips the completion callback.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import com.evtaza.hkclass.widget.StudyPanelView;

final class ErrorDismissListener implements MediaPlayer.OnErrorListener {
    final PassSubjectController owner;

    ErrorDismissListener(PassSubjectController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        StudyPanelView view = owner.getPanelView();
        if (view != null) {
            view.stopMySoundIfActive();
        }
        return true;
    }
}
