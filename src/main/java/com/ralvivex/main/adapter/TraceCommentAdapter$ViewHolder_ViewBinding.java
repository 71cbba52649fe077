/*
 * Looks up each view of a comment row's ViewHolder by id and stores it in that holder's fields,
 * then sets those fields back to null on unbind. The constructor has to run once per holder before
 * the fields are read. unbind may run only once, because it drops the target reference and throws
 * if called again.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class TraceCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TraceCommentAdapter.ViewHolder target;

  @UiThread
  public TraceCommentAdapter$ViewHolder_ViewBinding(TraceCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, fails here at bind time
    // with the quoted field name in the error. The inflated row layout must therefore contain all
    // fifteen ids.
    target.mReply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'mReply'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mTextComment = Utils.findRequiredViewAsType(source, R.id.textComment, "field 'mTextComment'", TextView.class);
    target.mVoiceComment = Utils.findRequiredViewAsType(source, R.id.voiceComment, "field 'mVoiceComment'", RelativeLayout.class);
    target.mVoiceImg = Utils.findRequiredViewAsType(source, R.id.voiceImg, "field 'mVoiceImg'", ImageView.class);
    target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.voiceTime, "field 'mVoiceTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mVoicePublishTime = Utils.findRequiredViewAsType(source, R.id.voicePublishTime, "field 'mVoicePublishTime'", TextView.class);
    target.mTvTopLove127 = Utils.findRequiredViewAsType(source, R.id.tv_top_love127, "field 'mTvTopLove127'", TextView.class);
    target.love127 = Utils.findRequiredViewAsType(source, R.id.love127, "field 'love127'", RelativeLayout.class);
    target.iv_top_love127 = Utils.findRequiredViewAsType(source, R.id.iv_top_love127, "field 'iv_top_love127'", ImageView.class);
    target.commentItem = Utils.findRequiredViewAsType(source, R.id.commentItem, "field 'commentItem'", LinearLayout.class);
    target.vip_icon141 = Utils.findRequiredViewAsType(source, R.id.vip_icon141, "field 'vip_icon141'", ImageView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding keeps no reference to the holder
    // once unbound.
    this.target = null;

    // Nulling each view field lets the holder outlive the row's views without holding on to them.
    // The holder must not read these fields after this point.
    target.mReply = null;
    target.mAvatar = null;
    target.mUsername = null;
    target.mTextComment = null;
    target.mVoiceComment = null;
    target.mVoiceImg = null;
    target.mVoiceTime = null;
    target.mRecyclerView = null;
    target.mVoicePublishTime = null;
    target.mTvTopLove127 = null;
    target.love127 = null;
    target.iv_top_love127 = null;
    target.commentItem = null;
    target.vip_icon141 = null;
    target.gender = null;
  }
}
