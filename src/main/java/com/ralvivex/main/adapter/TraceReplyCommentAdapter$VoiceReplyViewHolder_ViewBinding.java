/*
 * Fills the thirteen view fields of a VoiceReplyViewHolder from a voice reply row and clears them
 * on unbind. The constructor looks each view up by id inside the given row view and casts it to
 * the field's widget type. Unlike the text row binding, it binds the voice block, its icon,
 * duration and publish time views, and no reply container or VIP icons. After unbind() the binding
 * holds no holder, so a second call fails.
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

public class TraceReplyCommentAdapter$VoiceReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind() sets it to null, and that null marks the binding as
   * spent.
   */
  private TraceReplyCommentAdapter.VoiceReplyViewHolder target;

  @UiThread
  public TraceReplyCommentAdapter$VoiceReplyViewHolder_ViewBinding(
      TraceReplyCommentAdapter.VoiceReplyViewHolder target, View source) {
    this.target = target;

    // Any id missing from the voice layout, or bound to another widget class, makes
    // findRequiredViewAsType throw while the row is being created, not later while binding data.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mTextComment = Utils.findRequiredViewAsType(source, R.id.textComment, "field 'mTextComment'", TextView.class);
    target.mVoiceComment = Utils.findRequiredViewAsType(source, R.id.voiceComment, "field 'mVoiceComment'", RelativeLayout.class);
    target.mVoiceImg = Utils.findRequiredViewAsType(source, R.id.voiceImg, "field 'mVoiceImg'", ImageView.class);
    target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.voiceTime, "field 'mVoiceTime'", TextView.class);
    target.mVoicePublishTime = Utils.findRequiredViewAsType(source, R.id.voicePublishTime, "field 'mVoicePublishTime'", TextView.class);
    target.mTvTopLove127 = Utils.findRequiredViewAsType(source, R.id.tv_top_love127, "field 'mTvTopLove127'", TextView.class);
    target.iv_top_love127 = Utils.findRequiredViewAsType(source, R.id.iv_top_love127, "field 'iv_top_love127'", ImageView.class);
    target.text_love127 = Utils.findRequiredViewAsType(source, R.id.text_love127, "field 'text_love127'", RelativeLayout.class);
    target.tv_expand127 = Utils.findRequiredViewAsType(source, R.id.tv_expand127, "field 'tv_expand127'", TextView.class);
    target.floor_content127 = Utils.findRequiredViewAsType(source, R.id.floor_content127, "field 'floor_content127'", LinearLayout.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceReplyCommentAdapter.VoiceReplyViewHolder target = this.target;
    // Copying the field to a local first lets the method clear this.target before nulling the
    // holder's views, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The null assignments cover exactly the fields set in the constructor, in the same order.
    target.mAvatar = null;
    target.mUsername = null;
    target.mTextComment = null;
    target.mVoiceComment = null;
    target.mVoiceImg = null;
    target.mVoiceTime = null;
    target.mVoicePublishTime = null;
    target.mTvTopLove127 = null;
    target.iv_top_love127 = null;
    target.text_love127 = null;
    target.tv_expand127 = null;
    target.floor_content127 = null;
    target.gender = null;
  }
}
