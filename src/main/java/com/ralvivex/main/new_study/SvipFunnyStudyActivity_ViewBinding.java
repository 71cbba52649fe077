/*
 * Binds the funny-study activity's player view, back button and jump image from a root view, and
 * routes back-button clicks through a debounced listener to onViewClicked. unbind may run once; it
 * nulls those three fields and detaches the listener.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvivex.main.R;

public class SvipFunnyStudyActivity_ViewBinding implements Unbinder {
  private SvipFunnyStudyActivity target;

  /**
   * Kept so unbind can remove the listener after target.ivBack10 has already been nulled.
   */
  private View backView;

  @UiThread
  public SvipFunnyStudyActivity_ViewBinding(final SvipFunnyStudyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // has another view class.
    target.player10 = Utils.findRequiredViewAsType(source, R.id.player10, "field 'player10'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
    target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SvipFunnyStudyActivity target = this.target;
    // The first call clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player10 = null;
    target.ivBack10 = null;
    target.ivJump = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
