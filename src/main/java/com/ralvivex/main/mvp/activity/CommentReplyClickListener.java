/*
 * Switches the work-details screen into reply mode, aimed at one comment, when that comment's
 * reply view is clicked. It writes the comment's id, author id and nickname into the activity's
 * reply fields. It then prompts through the voice reply hint or through the text box and soft
 * keyboard, depending on the activity's voiceMode flag.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.mvp.bean.LatestComments;
import com.ralvivex.main.utils.InputMethodUtils;

class CommentReplyClickListener implements View.OnClickListener {
    final WorkDetailsActivity.LatestCommentsAdapter.ViewHolder holder;
    final LatestComments comments;

    CommentReplyClickListener(WorkDetailsActivity.LatestCommentsAdapter.ViewHolder viewHolder
            , LatestComments comments) {
        this.holder = viewHolder;
        this.comments = comments;
    }

    @Override
    public void onClick(View v) {
        this.holder.adapter.activity.replyMode = true;
        this.holder.adapter.activity.replyFloorId = this.comments.getId();
        this.holder.adapter.activity.replyId = comments.getUserId();
        this.holder.adapter.activity.replyToUserName = comments.getNickName();
        // In voice mode only the hint label changes; otherwise the edit text is focused first so
        // the keyboard opens on it.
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
