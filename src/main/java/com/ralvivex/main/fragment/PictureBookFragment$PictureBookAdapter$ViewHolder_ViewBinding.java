/*
 * Looks up the five views of one picture book cell by id in the row layout and assigns them to the
 * ViewHolder's fields, failing at once if any id is missing or has the wrong view type. unbind
 * nulls those fields and clears the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.ralvivex.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class PictureBookFragment$PictureBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureBookFragment.PictureBookAdapter.ViewHolder target;

  @UiThread
  public PictureBookFragment$PictureBookAdapter$ViewHolder_ViewBinding(
      PictureBookFragment.PictureBookAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also casts the view to the field's type and fails with a message that names the
    // field.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", ImageView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mDifficulty = Utils.findRequiredViewAsType(source, R.id.difficulty, "field 'mDifficulty'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.vip_book = Utils.findRequiredViewAsType(source, R.id.vip_book, "field 'vip_book'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureBookFragment.PictureBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mCover = null;
    target.mDifficulty = null;
    target.mCardView = null;
    target.vip_book = null;
  }
}
