/*
 * Binds and releases the two views of a HistoryCourseAdapter.ViewHolder in ButterKnife's binding
 * style. The constructor looks up both views in the item view and stores them on the holder, and
 * unbind nulls them again; unbind may run once only.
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

public class HistoryCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryCourseAdapter.ViewHolder target;

  @UiThread
  public HistoryCourseAdapter$ViewHolder_ViewBinding(HistoryCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.tv_description128 = Utils.findRequiredViewAsType(source, R.id.tv_description128, "field 'tv_description128'", TextView.class);
    target.history_cover128 = Utils.findRequiredViewAsType(source, R.id.history_cover128, "field 'history_cover128'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCourseAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_description128 = null;
    target.history_cover128 = null;
  }
}
