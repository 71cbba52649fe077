package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.mvp.bean.LatestComments;

/**
 * Plays a voice reply; the reply list is redrawn so its voice icon shows the playing state, and
 * again when the playing fails or ends (RepeatRecordCompletionListener).
 */
class PlayVoiceReplyClickListener implements View.OnClickListener {
    final WorkDetailsActivity.ReplyAdapter.VoiceReplyViewHolder holder;
    final LatestComments.Reply reply;

    PlayVoiceReplyClickListener(WorkDetailsActivity.ReplyAdapter.VoiceReplyViewHolder holder, LatestComments.Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        final WorkDetailsActivity.ReplyAdapter adapter = holder.adapter;
        adapter.activity.audioPlayer.playRemote(reply.getComment(), new RepeatRecordCompletionListener(this), (mp, what, extra) -> {
            adapter.notifyDataSetChanged();
            return true;
        });
        adapter.notifyDataSetChanged();
    }
}
