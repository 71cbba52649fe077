/*
 * Connects the activity's annotated view fields to the views in its layout and routes clicks on
 * seven of them to onViewClicked. The constructor looks up the views, casts them and assigns all
 * thirteen fields. For each clickable view it also keeps a reference in a field so that unbind can
 * clear its listener. unbind nulls every field and listener, and it can run only once per
 * instance.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;

public class BookQuestionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private BookQuestionActivity target;

  /**
   * Each viewNNNN field holds one clickable view so that unbind can remove its listener without
   * another lookup.
   */
  private View view7508;

  private View view9369;

  private View view7595;

  private View view7596;

  private View view7509;

  private View view7534;

  private View view7414;

  @UiThread
  public BookQuestionActivity_ViewBinding(final BookQuestionActivity target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
    // A clickable view is found once, then cast for the field and given a listener, so the field
    // and the click handler share one view instance.
    view7508 = Utils.findRequiredView(source, R.id.iv_laba_question, "field 'ivLabaQuestion' and method 'onViewClicked'");
    target.ivLabaQuestion = Utils.castView(view7508, R.id.iv_laba_question, "field 'ivLabaQuestion'", ImageView.class);
    // DebouncingOnClickListener drops rapid repeated clicks and passes the rest to onViewClicked
    // with the tapped view, whose id selects the action.
    view7508.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    view9369 = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view9369, R.id.tv_help, "field 'tvHelp'", TextView.class);
    view9369.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7595 = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    target.ivRecord = Utils.castView(view7595, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    view7595.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7596 = Utils.findRequiredView(source, R.id.iv_record_anim, "field 'ivRecordAnim' and method 'onViewClicked'");
    target.ivRecordAnim = Utils.castView(view7596, R.id.iv_record_anim, "field 'ivRecordAnim'", ImageView.class);
    view7596.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7509 = Utils.findRequiredView(source, R.id.iv_laba_wode, "field 'ivLabaWode' and method 'onViewClicked'");
    target.ivLabaWode = Utils.castView(view7509, R.id.iv_laba_wode, "field 'ivLabaWode'", ImageView.class);
    view7509.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    view7534 = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view7534, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view7534.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7414 = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
    target.ivBack10 = Utils.castView(view7414, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    view7414.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookQuestionActivity target = this.target;
    // A second unbind call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.rlCover = null;
    target.rbStar = null;
    target.ivLabaQuestion = null;
    target.llQuestion = null;
    target.tvHelp = null;
    target.ivRecord = null;
    target.ivRecordAnim = null;
    target.ivLabaWode = null;
    target.rlRecord = null;
    target.ivNext = null;
    target.ivBack10 = null;
    target.tvQuestion = null;

    // Removing each listener drops the reference to the activity held by its anonymous listener
    // before the view field is cleared.
    view7508.setOnClickListener(null);
    view7508 = null;
    view9369.setOnClickListener(null);
    view9369 = null;
    view7595.setOnClickListener(null);
    view7595 = null;
    view7596.setOnClickListener(null);
    view7596 = null;
    view7509.setOnClickListener(null);
    view7509 = null;
    view7534.setOnClickListener(null);
    view7534 = null;
    view7414.setOnClickListener(null);
    view7414 = null;
  }
}
