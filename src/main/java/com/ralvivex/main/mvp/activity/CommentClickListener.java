/*
 * When a comment item is clicked, plays that latest comment's audio from its remote source through
 * the owning activity's audioPlayer, then refreshes the list.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.mvp.bean.LatestComments;

class CommentClickListener implements View.OnClickListener {
  final WorkDetailsActivity.LatestCommentsAdapter.ViewHolder holder;

  final LatestComments comments;

  CommentClickListener(WorkDetailsActivity.LatestCommentsAdapter.ViewHolder holder,
      LatestComments comments) {
    this.holder = holder;
    this.comments = comments;
  }

  @Override
  public void onClick(View v) {
    // CompletionRefreshListener and ErrorListener both keep this listener so they can reach the
    // adapter and player later.
    holder.adapter.activity.audioPlayer.playRemote(comments.getComment(), new CompletionRefreshListener(this),
        new ErrorListener(this));
    holder.adapter.notifyDataSetChanged();
  }
}
