/*
 * Binds HonerUnlightedDialog's 21 annotated view fields from the layout and clears them on unbind.
 * The constructor looks up each id under the given root, which by default is the window's decor
 * view, and assigns it into the dialog's package-private field. ButterKnife.bind in onCreate
 * creates this object and hands it back as the dialog's Unbinder. The ids include both the first
 * card's views and the lighted views, such as lightedTitle120, iv_animal and shine, that
 * doAnimation reveals, so the one layout must contain both sets.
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

public class HonerUnlightedDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; null after unbind, which marks the bindings as cleared.
   */
  private HonerUnlightedDialog target;

  @UiThread
  public HonerUnlightedDialog_ViewBinding(HonerUnlightedDialog target) {
    // The decor view holds the inflated views only after setContentView, which is why onCreate
    // binds after setting the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonerUnlightedDialog_ViewBinding(HonerUnlightedDialog target, View source) {
    this.target = target;

    // Every lookup throws with the field's name if the id is missing or the view has a different
    // type, so a layout lacking any of these ids fails at bind time rather than on first use.
    target.tvHonerTitle120 = Utils.findRequiredViewAsType(source, R.id.tvHonerTitle120, "field 'tvHonerTitle120'", TextView.class);
    target.tvHonerIcon120 = Utils.findRequiredViewAsType(source, R.id.tvHonerIcon120, "field 'tvHonerIcon120'", ImageView.class);
    target.getHonerSun120 = Utils.findRequiredViewAsType(source, R.id.getHonerSun120, "field 'getHonerSun120'", TextView.class);
    target.tvDescription120 = Utils.findRequiredViewAsType(source, R.id.tvDescription120, "field 'tvDescription120'", TextView.class);
    target.tbBuyAnyway120 = Utils.findRequiredViewAsType(source, R.id.tbBuyAnyway120, "field 'tbBuyAnyway120'", TextView.class);
    target.tvCoin120 = Utils.findRequiredViewAsType(source, R.id.tvCoin120, "field 'tvCoin120'", TextView.class);
    // The id is animalIcon120 while the field is AnimalIcon120; the description string uses the
    // field name for error messages.
    target.AnimalIcon120 = Utils.findRequiredViewAsType(source, R.id.animalIcon120, "field 'AnimalIcon120'", ImageView.class);
    target.con120 = Utils.findRequiredViewAsType(source, R.id.con120, "field 'con120'", ConstraintLayout.class);
    target.iv_close121 = Utils.findRequiredViewAsType(source, R.id.iv_close121, "field 'iv_close121'", ImageView.class);
    target.caliang120 = Utils.findRequiredViewAsType(source, R.id.caliang120, "field 'caliang120'", ImageView.class);
    target.rl_content121 = Utils.findRequiredViewAsType(source, R.id.rl_content121, "field 'rl_content121'", RelativeLayout.class);
    target.rl_content122 = Utils.findRequiredViewAsType(source, R.id.rl_content122, "field 'rl_content122'", ConstraintLayout.class);
    // These ids are the lighted-state views that doAnimation animates; they must all exist even if
    // the dialog is closed before the animation runs.
    target.lightedTitle120 = Utils.findRequiredViewAsType(source, R.id.lightedTitle120, "field 'lightedTitle120'", TextView.class);
    target.iv_animal = Utils.findRequiredViewAsType(source, R.id.iv_animal, "field 'iv_animal'", ImageView.class);
    target.shine = Utils.findRequiredViewAsType(source, R.id.shine, "field 'shine'", ImageView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tv_coin2 = Utils.findRequiredViewAsType(source, R.id.tv_coin2, "field 'tv_coin2'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tv_earn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'tv_earn'", TextView.class);
    target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonerUnlightedDialog target = this.target;
    // Guards against a second call: target is read, checked and cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so initView, setListener or doAnimation would
    // throw if called again.
    target.tvHonerTitle120 = null;
    target.tvHonerIcon120 = null;
    target.getHonerSun120 = null;
    target.tvDescription120 = null;
    target.tbBuyAnyway120 = null;
    target.tvCoin120 = null;
    target.AnimalIcon120 = null;
    target.con120 = null;
    target.iv_close121 = null;
    target.caliang120 = null;
    target.rl_content121 = null;
    target.rl_content122 = null;
    target.lightedTitle120 = null;
    target.iv_animal = null;
    target.shine = null;
    target.star = null;
    target.relativeLayout = null;
    target.tv_coin2 = null;
    target.ll = null;
    target.tv_earn = null;
    target.tv_exchange = null;
  }
}
