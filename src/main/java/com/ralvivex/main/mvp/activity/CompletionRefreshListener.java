/*
 * When a comment's audio finishes, stops the activity's shared audio player and redraws the whole
 * list, reaching both through two holder hops.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

class CompletionRefreshListener implements MediaPlayer.OnCompletionListener {
    final CommentClickListener holder;

    CompletionRefreshListener(CommentClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        holder.holder.adapter.activity.audioPlayer.stop();
        holder.holder.adapter.notifyDataSetChanged();
    }
}
