/*
 * Runnable that stops the video fragment's preview player if it is playing, then dismisses the
 * fragment's progress dialog whether or not playback was stopped.
 */
package com.evtaza.hkclass.ui.pass;

import android.app.ProgressDialog;

import com.tencent.rtmp.TXVodPlayer;

final class PlayerStopTask implements Runnable {
    final FragmentHolder owner;

    PlayerStopTask(FragmentHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TXVodPlayer player;
        ProgressDialog dialog;
        player = owner.owner.fragment.getPreviewPlayer();
        if (player != null && player.isPlaying() == true) {
            player = owner.owner.fragment.getPreviewPlayer();
            if (player != null) {
                player.stopPlay(true);
            }
        }
        // Runs even when no player exists, so the dialog closes in every case.
        dialog = owner.owner.fragment.getProgressDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
