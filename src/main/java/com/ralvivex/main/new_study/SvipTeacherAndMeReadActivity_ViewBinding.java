/*
 * Binds the SvipTeacherAndMeReadActivity layout views into the activity's fields and routes clicks
 * on the back and record buttons to onViewClicked. It keeps those two views so unbind can detach
 * their listeners. It must be built on the UI thread from an inflated layout, and unbind works
 * only once.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SvipTeacherAndMeReadActivity_ViewBinding implements Unbinder {
  private SvipTeacherAndMeReadActivity target;

  /**
   * Kept only so unbind can clear the back button's click listener.
   */
  private View backView;

  /**
   * Kept only so unbind can clear the record button's click listener.
   */
  private View recordView;

  @UiThread
  public SvipTeacherAndMeReadActivity_ViewBinding(final SvipTeacherAndMeReadActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type. The quoted
    // description goes into that error message.
    target.player10 = Utils.findRequiredViewAsType(source, R.id.player10, "field 'player10'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
    target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    backView = view;
    // Both clicks go through DebouncingOnClickListener to the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.ivRecordAnim = Utils.findRequiredViewAsType(source, R.id.iv_record_anim, "field 'ivRecordAnim'", ImageView.class);
    // vClick is bound as a plain View, with no cast, because only its click handling is used.
    target.vClick = Utils.findRequiredView(source, R.id.v_click, "field 'vClick'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SvipTeacherAndMeReadActivity target = this.target;
    // A second unbind throws, because target was cleared to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player10 = null;
    target.ivBack10 = null;
    target.ivRecord = null;
    target.videoView = null;
    target.ivRecordAnim = null;
    target.vClick = null;

    // Detaching the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
