/*
 * Binds BookPreviewActivity's annotated view fields to views found by id in a source view and
 * sends clicks on the back, start, begin-now and next images to onViewClicked. The constructor
 * does the lookups in field order, and the four clickable views are kept in fields so unbind can
 * take their listeners off again. Each required lookup throws if its view is missing or has the
 * wrong type, so the layout must contain every id. unbind clears every field of the activity and
 * this binding's target, and a second call throws.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivex.main.R;
import com.ralvivex.main.view.YScratchView;
import com.yuyashuai.frameanimation.FrameAnimationView;

public class BookPreviewActivity_ViewBinding implements Unbinder {
  private BookPreviewActivity target;

  /**
   * These four fields hold the clickable views so unbind can take their click listeners off.
   */
  private View view7415;

  private View view7631;

  private View view7425;

  private View view7534;

  @UiThread
  public BookPreviewActivity_ViewBinding(final BookPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view is not of the given type.
    target.viewpager10 = Utils.findRequiredViewAsType(source, R.id.viewpager10, "field 'viewpager10'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back11, "field 'ivBack11' and method 'onViewClicked'");
    target.ivBack11 = Utils.castView(view, R.id.iv_back11, "field 'ivBack11'", ImageView.class);
    view7415 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    view7631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlControl = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rlControl'", RelativeLayout.class);
    target.llBear = Utils.findRequiredViewAsType(source, R.id.ll_bear, "field 'llBear'", LinearLayout.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", FrameAnimationView.class);
    target.svScratch = Utils.findRequiredViewAsType(source, R.id.sv_scratch, "field 'svScratch'", YScratchView.class);
    view = Utils.findRequiredView(source, R.id.iv_begin_now, "field 'ivBeginNow' and method 'onViewClicked'");
    target.ivBeginNow = Utils.castView(view, R.id.iv_begin_now, "field 'ivBeginNow'", ImageView.class);
    view7425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGgl = Utils.findRequiredViewAsType(source, R.id.rl_ggl, "field 'rlGgl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view7534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fvHandAnimation = Utils.findRequiredViewAsType(source, R.id.fv_animation, "field 'fvHandAnimation'", FrameAnimationView.class);
    // Bound as a plain View, so no cast is needed.
    target.vBlank10 = Utils.findRequiredView(source, R.id.v_blank10, "field 'vBlank10'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookPreviewActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager10 = null;
    target.ivBack11 = null;
    target.seekbar = null;
    target.ivStart = null;
    target.rlControl = null;
    target.llBear = null;
    target.ivJump = null;
    target.animationView = null;
    target.svScratch = null;
    target.ivBeginNow = null;
    target.rlGgl = null;
    target.ivNext = null;
    target.fvHandAnimation = null;
    target.vBlank10 = null;

    // Taking the listeners off stops the views from holding the activity through the anonymous
    // click listeners.
    view7415.setOnClickListener(null);
    view7415 = null;
    view7631.setOnClickListener(null);
    view7631 = null;
    view7425.setOnClickListener(null);
    view7425 = null;
    view7534.setOnClickListener(null);
    view7534 = null;
  }
}
