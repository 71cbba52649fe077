/*
 * Binds the SvipTeacherReadActivity layout views into the activity's fields. Clicks on the back
 * button and the follow-teacher text go to onViewClicked. The two clickable views are kept so
 * unbind can detach their listeners before clearing every bound field. It must be built on the UI
 * thread from an inflated layout, and unbind works only once.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvivex.main.R;

public class SvipTeacherReadActivity_ViewBinding implements Unbinder {
  private SvipTeacherReadActivity target;

  /**
   * Kept only so unbind can clear the back button's click listener.
   */
  private View backView;

  /**
   * Kept only so unbind can clear the follow-teacher button's click listener.
   */
  private View followTeacherView;

  @UiThread
  public SvipTeacherReadActivity_ViewBinding(final SvipTeacherReadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. castView then throws if the view is not an
    // ImageView. Each quoted description ends up in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
    target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    backView = view;
    // Clicks are debounced before reaching onViewClicked, which tells the back and follow-teacher
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The player, container, seek bar and both duration labels are bound by type only, with no
    // listeners attached.
    target.player10 = Utils.findRequiredViewAsType(source, R.id.player10, "field 'player10'", PlayerView.class);
    target.rlCon = Utils.findRequiredViewAsType(source, R.id.rl_con, "field 'rlCon'", RelativeLayout.class);
    target.seekbar10 = Utils.findRequiredViewAsType(source, R.id.seekbar10, "field 'seekbar10'", SeekBar.class);
    target.tvDuration1 = Utils.findRequiredViewAsType(source, R.id.tv_duration1, "field 'tvDuration1'", TextView.class);
    target.tvDuration2 = Utils.findRequiredViewAsType(source, R.id.tv_duration2, "field 'tvDuration2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_read_follow_teacher, "field 'tvReadFollowTeacher' and method 'onViewClicked'");
    target.tvReadFollowTeacher = Utils.castView(view, R.id.tv_read_follow_teacher, "field 'tvReadFollowTeacher'", TextView.class);
    followTeacherView = view;
    // Shares the same onViewClicked entry point as the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SvipTeacherReadActivity target = this.target;
    // A second unbind throws, because target was cleared to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack10 = null;
    target.player10 = null;
    target.rlCon = null;
    target.seekbar10 = null;
    target.tvDuration1 = null;
    target.tvDuration2 = null;
    target.tvReadFollowTeacher = null;
    target.ivJump = null;

    // Detaching the listeners stops later clicks from calling into an activity whose bound fields
    // are now null.
    backView.setOnClickListener(null);
    backView = null;
    followTeacherView.setOnClickListener(null);
    followTeacherView = null;
  }
}
