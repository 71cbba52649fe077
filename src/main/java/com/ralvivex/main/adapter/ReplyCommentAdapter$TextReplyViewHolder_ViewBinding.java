/*
 * Binds and releases the views of one text reply row for ReplyCommentAdapter.TextReplyViewHolder.
 * The constructor finds each of the twelve views by id inside the row view and writes it straight
 * into the holder's package-visible fields, so the holder's field names and types must match these
 * lookups. unbind drops its reference to the holder first and then nulls every field, and it may
 * run only once for each binding.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class ReplyCommentAdapter$TextReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ReplyCommentAdapter.TextReplyViewHolder target;

  @UiThread
  public ReplyCommentAdapter$TextReplyViewHolder_ViewBinding(ReplyCommentAdapter.TextReplyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view is not of the given class, so a layout edit that drops one of these ids breaks row
    // creation.
    target.mReply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'mReply'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mVip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'mVip'", ImageView.class);
    target.mTextComment = Utils.findRequiredViewAsType(source, R.id.textComment, "field 'mTextComment'", TextView.class);
    target.mTvTopLove127 = Utils.findRequiredViewAsType(source, R.id.tv_top_love127, "field 'mTvTopLove127'", TextView.class);
    target.iv_top_love127 = Utils.findRequiredViewAsType(source, R.id.iv_top_love127, "field 'iv_top_love127'", ImageView.class);
    target.text_love127 = Utils.findRequiredViewAsType(source, R.id.text_love127, "field 'text_love127'", RelativeLayout.class);
    target.tv_expand127 = Utils.findRequiredViewAsType(source, R.id.tv_expand127, "field 'tv_expand127'", TextView.class);
    target.floor_content127 = Utils.findRequiredViewAsType(source, R.id.floor_content127, "field 'floor_content127'", LinearLayout.class);
    target.vip_icon141 = Utils.findRequiredViewAsType(source, R.id.vip_icon141, "field 'vip_icon141'", ImageView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentAdapter.TextReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that the guard above rejects any later call.
    this.target = null;

    target.mReply = null;
    target.mAvatar = null;
    target.mUsername = null;
    target.mVip = null;
    target.mTextComment = null;
    target.mTvTopLove127 = null;
    target.iv_top_love127 = null;
    target.text_love127 = null;
    target.tv_expand127 = null;
    target.floor_content127 = null;
    target.vip_icon141 = null;
    target.gender = null;
  }
}
