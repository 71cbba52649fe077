/*
 * Binds HonerLightedDialog's annotated view fields: the constructor finds each id under the given
 * root and writes it into the dialog's package-private fields, and unbind sets them back to null.
 * ButterKnife.bind in the dialog's onCreate creates this object and returns it as the Unbinder the
 * dialog stores.
 */
package com.ralvivex.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class HonerLightedDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind clears it, and a null value detects a repeated unbind.
   */
  private HonerLightedDialog target;

  @UiThread
  public HonerLightedDialog_ViewBinding(HonerLightedDialog target) {
    // Uses the window's decor view as the search root, which holds the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonerLightedDialog_ViewBinding(HonerLightedDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so all 12 fields are non-null once this constructor returns.
    target.lightedTitle120 = Utils.findRequiredViewAsType(source, R.id.lightedTitle120, "field 'lightedTitle120'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_animal = Utils.findRequiredViewAsType(source, R.id.iv_animal, "field 'iv_animal'", ImageView.class);
    target.shine = Utils.findRequiredViewAsType(source, R.id.shine, "field 'shine'", ImageView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.tv_coin2 = Utils.findRequiredViewAsType(source, R.id.tv_coin2, "field 'tv_coin2'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tv_earn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'tv_earn'", TextView.class);
    target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    target.con120 = Utils.findRequiredViewAsType(source, R.id.con120, "field 'con120'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonerLightedDialog target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the dialog's references to its views; any later use of these fields in the dialog
    // then throws NullPointerException.
    target.lightedTitle120 = null;
    target.iv_bg = null;
    target.iv_animal = null;
    target.shine = null;
    target.star = null;
    target.relativeLayout = null;
    target.tv_coin = null;
    target.tv_coin2 = null;
    target.ll = null;
    target.tv_earn = null;
    target.tv_exchange = null;
    target.con120 = null;
  }
}
