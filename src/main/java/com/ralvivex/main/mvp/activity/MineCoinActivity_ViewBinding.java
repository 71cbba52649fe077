/*
 * Looks up MineCoinActivity's views in source, writes them into the activity's fields and attaches
 * the click listeners. It keeps the three clickable views so unbind can detach them.
 * findRequiredView throws when an id is missing from the layout, so the constructor must run after
 * the layout is inflated.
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

/**
 * Binds MineCoinActivity's top bar and balance, and its back, coin mall and exchange code clicks to
 * onViewClicked through debouncing listeners; unbind undoes this once.
 */
public class MineCoinActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private MineCoinActivity target;

  private View backView;

  private View mallView;

  private View codeView;

  @UiThread
  public MineCoinActivity_ViewBinding(final MineCoinActivity target, View source) {
    this.target = target;

    View view;
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    // back_icon is both a field and a click source, so the view is cast to ImageView and also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back_icon, "field 'back_icon' and method 'onViewClicked'");
    target.back_icon = Utils.castView(view, R.id.back_icon, "field 'back_icon'", ImageView.class);
    backView = view;
    // Each clickable view gets its own listener object, which holds both this binding and the
    // activity.
    view.setOnClickListener(new MineCoinClickListener(this, target));
    target.tv_title140 = Utils.findRequiredViewAsType(source, R.id.tv_title140, "field 'tv_title140'", TextView.class);
    target.tv_coin140 = Utils.findRequiredViewAsType(source, R.id.tv_coin140, "field 'tv_coin140'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coin_mall140, "method 'onViewClicked'");
    mallView = view;
    view.setOnClickListener(new MineCoinBindingClick(this, target));
    view = Utils.findRequiredView(source, R.id.exchange_code140, "method 'onViewClicked'");
    codeView = view;
    view.setOnClickListener(new MineCoinBindingTap(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCoinActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bg = null;
    target.back_icon = null;
    target.tv_title140 = null;
    target.tv_coin140 = null;

    // Removing the listeners drops the views' references to the activity held through those
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    mallView.setOnClickListener(null);
    mallView = null;
    codeView.setOnClickListener(null);
    codeView = null;
  }
}
