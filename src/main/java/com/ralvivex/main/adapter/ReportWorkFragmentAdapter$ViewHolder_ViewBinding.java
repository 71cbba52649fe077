/*
 * Connects a ReportWorkFragmentAdapter.ViewHolder to its row views. The constructor finds each of
 * the ten views by id under source and stores it in the holder field of the same name, and unbind
 * sets those ten fields back to null. target is held only between these two calls, and unbind may
 * run once.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class ReportWorkFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportWorkFragmentAdapter.ViewHolder target;

  @UiThread
  public ReportWorkFragmentAdapter$ViewHolder_ViewBinding(ReportWorkFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, ends in an exception that quotes the field name
    // given here, so the row layout and the holder's fields must stay in step.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", ImageView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
    target.mLikeNumber = Utils.findRequiredViewAsType(source, R.id.likeNumber, "field 'mLikeNumber'", TextView.class);
    target.mCommentNumber = Utils.findRequiredViewAsType(source, R.id.commentNumber, "field 'mCommentNumber'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.workDelete = Utils.findRequiredViewAsType(source, R.id.workDelete, "field 'workDelete'", TextView.class);
    target.vip_book = Utils.findRequiredViewAsType(source, R.id.vip_book, "field 'vip_book'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportWorkFragmentAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mCover = null;
    target.mName = null;
    target.mStatus = null;
    target.mCreateTime = null;
    target.mLikeNumber = null;
    target.mCommentNumber = null;
    target.mScore = null;
    target.workDelete = null;
    target.vip_book = null;
  }
}
