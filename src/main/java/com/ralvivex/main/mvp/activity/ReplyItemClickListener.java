/*
 * Fills in the activity's reply state: reply mode on, the adapter's comment id as the floor, and
 * the reply's user id and name as the target. In voice mode the voice hint row shows "回复" plus the
 * name. Otherwise the text field gets that prefix with a trailing "：" as its hint, takes focus and
 * opens the keyboard.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.mvp.bean.LatestComments;
import com.ralvivex.main.utils.InputMethodUtils;

/**
 * A tap on a voice reply sets up a reply to its author, under the same parent comment.
 */
class ReplyItemClickListener implements View.OnClickListener {
    final WorkDetailsActivity.ReplyAdapter.VoiceReplyViewHolder holder;
    final LatestComments.Reply reply;

    ReplyItemClickListener(WorkDetailsActivity.ReplyAdapter.VoiceReplyViewHolder holder, LatestComments.Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        WorkDetailsActivity activity = holder.adapter.activity;
        activity.replyMode = true;
        activity.replyFloorId = holder.adapter.commentId;
        activity.replyId = reply.getUserId();
        activity.replyToUserName = reply.getUserName();
        // voiceMode changes only how the target is shown; the reply fields above are set in both
        // modes.
        if (activity.voiceMode) {
            activity.mVoiceReplyHint.setVisibility(View.VISIBLE);
            activity.mReplySomeBody.setText("回复" + activity.replyToUserName);
        } else {
            activity.mEditText.setHint("回复" + activity.replyToUserName + "：");
            activity.mEditText.requestFocus();
            InputMethodUtils.showSoftInput(activity.mEditText);
        }
    }
}
