/*
 * Plays the current page's sound on click. Only when a page model exists and page turning is
 * allowed, it locks scrolling, plays page animations 1 and 4, and loads the page's sound into the
 * activity's SoundPlayer with a PlaybackStateListener.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.m.RecordPageItemModel;
import com.jalmetro.common.sound.SoundPlayer;

final class RecordPlayClickListener implements View.OnClickListener {
    final RecordActivity activity;

    @Override
    public final void onClick(View view) {
        RecordPageItemModel access$getCurrentPageModel = this.activity.getCurrentPageModel();
        if (access$getCurrentPageModel != null && this.activity.isAllowPageTurn()) {
            this.activity.setPageScrollable(false);
            // The page's sound path gets the API URL prefix before it is loaded.
            String prependUrlPrefix = ApiClient.prependUrlPrefix(access$getCurrentPageModel.getSound());
            this.activity.playPageAnimation(1);
            this.activity.playPageAnimation(4);
            SoundPlayer soundPlayer = this.activity.getSoundPlayer();
            // With no SoundPlayer, scrolling stays locked, since no listener is registered to
            // unlock it.
            if (soundPlayer != null) {
                soundPlayer.loadURL(this.activity, prependUrlPrefix, 0, new PlaybackStateListener(this));
            }
        }
    }

    RecordPlayClickListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
