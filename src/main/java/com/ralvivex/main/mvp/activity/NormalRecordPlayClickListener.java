/*
 * Click handler that plays the sound of the page currently shown in NormalRecordActivity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.m.RecordPageItemModel;
import com.jalmetro.common.sound.SoundPlayer;

final class NormalRecordPlayClickListener implements View.OnClickListener {
    final NormalRecordActivity activity;

    @Override
    public final void onClick(View view) {
        RecordPageItemModel model = this.activity.currentPageModel();
        // Nothing plays when there is no current page model or no sound player.
        if (model != null) {
            // The model's sound path gets the API URL prefix before loading, and
            // SoundStartListener starts playback once the player is ready.
            String url = ApiClient.prependUrlPrefix(model.getSound());
            SoundPlayer player = this.activity.getSoundPlayer();
            if (player != null) {
                player.loadURL(this.activity, url, 0, new SoundStartListener());
            }
        }
    }

    NormalRecordPlayClickListener(NormalRecordActivity normalRecordActivity) {
        this.activity = normalRecordActivity;
    }
}
