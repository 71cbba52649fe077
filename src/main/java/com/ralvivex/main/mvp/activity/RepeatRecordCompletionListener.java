package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

class RepeatRecordCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoicePlayClickListener owner;

    @Override
    public void onCompletion(MediaPlayer mp) {
        // reset returns the shared player to its idle state. Both the comment list and the reply
        // list are then redrawn.
        this.owner.holder.adapter.activity.audioPlayer.reset();
        this.owner.holder.adapter.activity.latestCommentsAdapter.notifyDataSetChanged();
        this.owner.holder.adapter.notifyDataSetChanged();
    }

    RepeatRecordCompletionListener(VoicePlayClickListener voicePlayClickListener) {
        this.owner = voicePlayClickListener;
    }
}
