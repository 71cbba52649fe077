/*
 * Binds the annotated view fields of ReaderCoinDialogFragment. The constructor looks up each id in
 * the inflated view and assigns the result to the target, and unbind clears the same fields.
 * ButterKnife.bind in the fragment creates this binding, and the fragment's onDestroyView calls
 * unbind.
 */
package com.ralvivex.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class ReaderCoinDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private ReaderCoinDialogFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the layout lacks the id or the view
   * is not of the stated type. A layout change therefore fails at bind time rather than leaving a
   * null field for later.
   */
  @UiThread
  public ReaderCoinDialogFragment_ViewBinding(ReaderCoinDialogFragment target, View source) {
    this.target = target;

    target.coinNumber = Utils.findRequiredViewAsType(source, R.id.coinNumber, "field 'coinNumber'", TextView.class);
    target.tv_vip_icreace2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_icreace2, "field 'tv_vip_icreace2'", TextView.class);
    target.vip_coin_open = Utils.findRequiredViewAsType(source, R.id.vip_coin_open, "field 'vip_coin_open'", ImageView.class);
    target.vip_coin_normal = Utils.findRequiredViewAsType(source, R.id.vip_coin_normal, "field 'vip_coin_normal'", ImageView.class);
    target.getCoin = Utils.findRequiredViewAsType(source, R.id.getCoin, "field 'getCoin'", ConstraintLayout.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", RelativeLayout.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
    target.coin130 = Utils.findRequiredViewAsType(source, R.id.coin130, "field 'coin130'", ImageView.class);
    target.shine130 = Utils.findRequiredViewAsType(source, R.id.shine130, "field 'shine130'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReaderCoinDialogFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinNumber = null;
    target.tv_vip_icreace2 = null;
    target.vip_coin_open = null;
    target.vip_coin_normal = null;
    target.getCoin = null;
    target.coin = null;
    target.star = null;
    target.coin130 = null;
    target.shine130 = null;
  }
}
