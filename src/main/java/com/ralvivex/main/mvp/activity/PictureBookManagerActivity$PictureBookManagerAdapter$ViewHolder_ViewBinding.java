/*
 * ButterKnife binding for a row holder in the picture book manager. The constructor finds the
 * checkbox, cover and difficulty views in the row and stores them in the holder, and unbind clears
 * them again. Each binding can be unbound once; a second unbind throws.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class PictureBookManagerActivity$PictureBookManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureBookManagerActivity.PictureBookManagerAdapter.ViewHolder target;

  @UiThread
  public PictureBookManagerActivity$PictureBookManagerAdapter$ViewHolder_ViewBinding(
      PictureBookManagerActivity.PictureBookManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the row layout or has a different
    // view type, so a layout change must keep these ids and types.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", ImageView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mDifficulty = Utils.findRequiredViewAsType(source, R.id.difficulty, "field 'mDifficulty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureBookManagerActivity.PictureBookManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.mCheckbox = null;
    target.mCover = null;
    target.mDifficulty = null;
  }
}
