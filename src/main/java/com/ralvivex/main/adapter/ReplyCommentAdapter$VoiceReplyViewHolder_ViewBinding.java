/*
 * Binds and releases the views of one voice reply row for
 * ReplyCommentAdapter.VoiceReplyViewHolder. The constructor finds each of the thirteen views by id
 * in the row and assigns it to the holder's matching field. Most ids are the same ones the text
 * row uses (avatar, name, comment, like area, expand link, content area, gender); voiceComment,
 * voiceImg, voiceTime and voicePublishTime exist only here, so the voice layout must provide them.
 * unbind clears the holder reference, then every field, and throws if it is called a second time.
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

public class ReplyCommentAdapter$VoiceReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which marks the binding as spent.
   */
  private ReplyCommentAdapter.VoiceReplyViewHolder target;

  @UiThread
  public ReplyCommentAdapter$VoiceReplyViewHolder_ViewBinding(ReplyCommentAdapter.VoiceReplyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the field name in the
    // message, so the holder is never left half bound.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mTextComment = Utils.findRequiredViewAsType(source, R.id.textComment, "field 'mTextComment'", TextView.class);
    // The voice container is looked up as a RelativeLayout, so the element behind voiceComment in
    // the layout must be one.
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
    ReplyCommentAdapter.VoiceReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields means a repeated unbind fails at the guard instead
    // of clearing fields twice.
    this.target = null;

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
