/*
 * A ButterKnife view binding. The constructor looks up each field's view by id in source and
 * assigns it to the activity, and unbind clears them all again. Construction must happen after the
 * layout holding these ids is in place, and unbind may run once per binding.
 */
package com.ralvivex.main.mvp.activity;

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

public class EquipmentTestingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null means the bindings were already cleared.
   */
  private EquipmentTestingActivity target;

  @UiThread
  public EquipmentTestingActivity_ViewBinding(EquipmentTestingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type. The quoted field name only appears in that error message.
    target.rl_tap = Utils.findRequiredViewAsType(source, R.id.rl_tap, "field 'rl_tap'", RelativeLayout.class);
    target.rl_icon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rl_icon'", RelativeLayout.class);
    target.tv_can_01 = Utils.findRequiredViewAsType(source, R.id.tv_can_01, "field 'tv_can_01'", TextView.class);
    target.tv_can_no_01 = Utils.findRequiredViewAsType(source, R.id.tv_can_no_01, "field 'tv_can_no_01'", TextView.class);
    target.tv_over_test = Utils.findRequiredViewAsType(source, R.id.tv_over_test, "field 'tv_over_test'", TextView.class);
    target.iv_test_tag01 = Utils.findRequiredViewAsType(source, R.id.iv_test_tag01, "field 'iv_test_tag01'", ImageView.class);
    target.iv_num_01 = Utils.findRequiredViewAsType(source, R.id.iv_num_01, "field 'iv_num_01'", ImageView.class);
    target.iv_num_02 = Utils.findRequiredViewAsType(source, R.id.iv_num_02, "field 'iv_num_02'", ImageView.class);
    target.iv_num_03 = Utils.findRequiredViewAsType(source, R.id.iv_num_03, "field 'iv_num_03'", ImageView.class);
    target.iv_back82 = Utils.findRequiredViewAsType(source, R.id.iv_back82, "field 'iv_back82'", ImageView.class);
    target.ll_can_or_not = Utils.findRequiredViewAsType(source, R.id.ll_can_or_not, "field 'll_can_or_not'", LinearLayout.class);
    target.tv_check_result = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tv_check_result'", TextView.class);
    // The root is bound as a ConstraintLayout, so the layout's view with this id must be one.
    target.root148 = Utils.findRequiredViewAsType(source, R.id.root148, "field 'root148'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentTestingActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds on to
    // the activity.
    this.target = null;

    // Each view field is set back to null, so the activity keeps no view references after
    // unbinding.
    target.rl_tap = null;
    target.rl_icon = null;
    target.tv_can_01 = null;
    target.tv_can_no_01 = null;
    target.tv_over_test = null;
    target.iv_test_tag01 = null;
    target.iv_num_01 = null;
    target.iv_num_02 = null;
    target.iv_num_03 = null;
    target.iv_back82 = null;
    target.ll_can_or_not = null;
    target.tv_check_result = null;
    target.root148 = null;
  }
}
