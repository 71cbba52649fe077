/*
 * Fills the four @BindView fields of PictureBookManagerAdapter.ViewHolder from a row view and
 * clears them again on unbind, following ButterKnife's Unbinder contract.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class PictureBookManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureBookManagerAdapter.ViewHolder target;

  @UiThread
  public PictureBookManagerAdapter$ViewHolder_ViewBinding(PictureBookManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view is of another type.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", ImageView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCardView'", CardView.class);
    target.vip_book = Utils.findRequiredViewAsType(source, R.id.vip_book, "field 'vip_book'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureBookManagerAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mCover = null;
    target.mCardView = null;
    target.vip_book = null;
  }
}
