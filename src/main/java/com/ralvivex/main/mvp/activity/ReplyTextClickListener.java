/*
 * Switches the work-details screen into reply mode, aimed at one reply inside a comment's reply
 * list, when that reply is clicked. The floor id is the adapter's commentId rather than an id of
 * the reply, while the user id and name come from the reply itself. Voice mode shows the voice
 * hint; otherwise the text box is focused and the soft keyboard opened on it.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.mvp.bean.LatestComments;
import com.ralvivex.main.utils.InputMethodUtils;

class ReplyTextClickListener implements View.OnClickListener {
    final WorkDetailsActivity.ReplyAdapter.TextReplyViewHolder holder;
    final LatestComments.Reply reply;

    ReplyTextClickListener(WorkDetailsActivity.ReplyAdapter.TextReplyViewHolder textReplyViewHolder,
                           LatestComments.Reply reply) {
        this.holder = textReplyViewHolder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        this.holder.adapter.activity.replyMode = true;
        this.holder.adapter.activity.replyFloorId = this.holder.adapter.commentId;
        this.holder.adapter.activity.replyId = this.reply.getUserId();
        this.holder.adapter.activity.replyToUserName = this.reply.getUserName();
        if (this.holder.adapter.activity.voiceMode) {
            this.holder.adapter.activity.mVoiceReplyHint.setVisibility(View.VISIBLE);
            this.holder.adapter.activity.mReplySomeBody.setText("回复" + this.holder.adapter.activity
                    .replyToUserName);
        } else {
            this.holder.adapter.activity.mEditText.setHint("回复" + this.holder.adapter.activity
                    .replyToUserName + "：");
            this.holder.adapter.activity.mEditText.requestFocus();
            InputMethodUtils.showSoftInput(this.holder.adapter.activity.mEditText);
        }
    }
}
