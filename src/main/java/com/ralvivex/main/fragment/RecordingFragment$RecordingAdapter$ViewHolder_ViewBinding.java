/*
 * Fills the eleven view fields of a recording row holder from the row's view when the holder is
 * created, and nulls them all on unbind. Each lookup casts to the declared widget type and throws
 * if the id is absent or the type differs. So a row layout that lacks, say, the gender view fails
 * when the first holder is built. This binding has no click listeners, so unbind only has to clear
 * fields. Row taps are handled by the adapter's own listener on itemView instead.
 */
package com.ralvivex.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class RecordingFragment$RecordingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being populated. It is set to null by unbind, which also marks this binding as
   * spent.
   */
  private RecordingFragment.RecordingAdapter.ViewHolder target;

  @UiThread
  public RecordingFragment$RecordingAdapter$ViewHolder_ViewBinding(RecordingFragment.RecordingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every field comes from the same row view, so the ids only need to be unique within one row
    // layout.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", ImageView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mVip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'mVip'", ImageView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    // The last three fields keep their unprefixed names, so they are looked up by those exact
    // names in the error text.
    target.vip_icon141 = Utils.findRequiredViewAsType(source, R.id.vip_icon141, "field 'vip_icon141'", ImageView.class);
    target.vip_book = Utils.findRequiredViewAsType(source, R.id.vip_book, "field 'vip_book'", ImageView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingFragment.RecordingAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mCover = null;
    target.mName = null;
    target.mAvatar = null;
    target.mUsername = null;
    target.mVip = null;
    target.mCreateTime = null;
    target.mScore = null;
    target.vip_icon141 = null;
    target.vip_book = null;
    target.gender = null;
  }
}
