/*
 * Binds the follow-read activity's views from a root view into the activity's fields. It also
 * wires four of them (the back, voice, my-voice and record areas) to the activity's onViewClicked.
 * The constructor runs on the UI thread after the layout is inflated, and every lookup fails at
 * once if an id is missing or has the wrong view class. The four clickable views are kept in their
 * own fields so unbind can detach their listeners. Unbind clears the target, so it can succeed
 * only once.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.yuyashuai.frameanimation.FrameAnimationView;

public class SvipFollowReadActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private SvipFollowReadActivity target;

  /**
   * The clickable views are stored apart from the activity's fields because unbind nulls those
   * fields first and still needs these references to remove the listeners afterwards.
   */
  private View backView;

  private View voiceView;

  private View myVoiceView;

  private View recordView;

  /**
   * The source must contain every id looked up below. findRequiredView and findRequiredViewAsType
   * throw IllegalStateException, naming the quoted field, when a view is absent, and castView
   * throws when the view has another class.
   */
  @UiThread
  public SvipFollowReadActivity_ViewBinding(final SvipFollowReadActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Clickable views are first fetched untyped so the same View can be cast into the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
    target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the reset posted after an accepted click, so a fast double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the four listeners passes the clicked view to the same onViewClicked, which
        // tells them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // ivMyVoice and ivRecordAnim2 are bound as FrameAnimationView rather than ImageView, so the
    // layout must declare that class for these ids or castView fails.
    target.ivMyVoice = Utils.findRequiredViewAsType(source, R.id.iv_my_voice, "field 'ivMyVoice'", FrameAnimationView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
    target.ivRecordAnim1 = Utils.findRequiredViewAsType(source, R.id.iv_record_anim1, "field 'ivRecordAnim1'", ImageView.class);
    target.ivRecordAnim2 = Utils.findRequiredViewAsType(source, R.id.iv_record_anim2, "field 'ivRecordAnim2'", FrameAnimationView.class);
    target.ivScore10 = Utils.findRequiredViewAsType(source, R.id.iv_score10, "field 'ivScore10'", SimpleDraweeView.class);
    target.tvScore10 = Utils.findRequiredViewAsType(source, R.id.tv_score10, "field 'tvScore10'", TextView.class);
    target.rlScoreAnim = Utils.findRequiredViewAsType(source, R.id.rl_score_anim, "field 'rlScoreAnim'", RelativeLayout.class);
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
    target.ivStarAnim1 = Utils.findRequiredViewAsType(source, R.id.iv_star_anim1, "field 'ivStarAnim1'", ImageView.class);
    target.ivStarAnim2 = Utils.findRequiredViewAsType(source, R.id.iv_star_anim2, "field 'ivStarAnim2'", ImageView.class);
    target.ivStarAnim3 = Utils.findRequiredViewAsType(source, R.id.iv_star_anim3, "field 'ivStarAnim3'", ImageView.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    target.tvScore11 = Utils.findRequiredViewAsType(source, R.id.tv_score11, "field 'tvScore11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_voice, "field 'llMyVoice' and method 'onViewClicked'");
    target.llMyVoice = Utils.castView(view, R.id.ll_my_voice, "field 'llMyVoice'", RelativeLayout.class);
    myVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVoiceBg = Utils.findRequiredViewAsType(source, R.id.iv_voice_bg, "field 'ivVoiceBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
    target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every view field on the activity, then detaches the four click listeners so the views no
   * longer hold the anonymous listeners that capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SvipFollowReadActivity target = this.target;
    // The first call clears target, so a second call lands here and throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivBack10 = null;
    target.ivVoice = null;
    target.tvContent = null;
    target.ivRecord = null;
    target.llBottom = null;
    target.ivMyVoice = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivRecordAnim1 = null;
    target.ivRecordAnim2 = null;
    target.ivScore10 = null;
    target.tvScore10 = null;
    target.rlScoreAnim = null;
    target.rlScore = null;
    target.tvFen = null;
    target.ivStarAnim1 = null;
    target.ivStarAnim2 = null;
    target.ivStarAnim3 = null;
    target.ivJump = null;
    target.tvScore11 = null;
    target.llMyVoice = null;
    target.ivVoiceBg = null;
    target.rlRecord = null;

    backView.setOnClickListener(null);
    backView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    myVoiceView.setOnClickListener(null);
    myVoiceView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
