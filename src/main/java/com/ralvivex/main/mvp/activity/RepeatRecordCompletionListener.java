package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

class RepeatRecordCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayVoiceReplyClickListener owner;

    @Override
    public void onCompletion(MediaPlayer mp) {
        // stop releases the shared player. Both the comment list and the reply
        // list are then redrawn.
        this.owner.holder.adapter.activity.audioPlayer.stop();
        this.owner.holder.adapter.activity.latestCommentsAdapter.notifyDataSetChanged();
        this.owner.holder.adapter.notifyDataSetChanged();
    }

    RepeatRecordCompletionListener(PlayVoiceReplyClickListener voicePlayClickListener) {
        this.owner = voicePlayClickListener;
    }
}
