/*
 * Binds the views of BookStudyActivity's layout to the activity's fields in ButterKnife form, and
 * routes clicks on five of them to the activity's onViewClicked. The constructor looks up each
 * view by id in the given source view, casts it to the field's declared type and assigns it. A
 * missing id or a wrong view type makes construction throw. References to the five clickable views
 * are kept here so unbind can detach their listeners. unbind must come after the constructor and
 * may run only once: it nulls every bound field and listener, and a second call throws.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.yuyashuai.frameanimation.FrameAnimationView;

public class BookStudyActivity_ViewBinding implements Unbinder {

  /**
   * Activity being bound; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private BookStudyActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for the other four
   * view fields below.
   */
  private View ivBack10View;

  private View tvBaseReadView;

  private View tvUpReadView;

  private View tvBeginStudyView;

  private View tvStudyReportView;

  /**
   * Must run on the UI thread once the layout holding source is in place; every lookup is
   * required, so a layout lacking any of these ids fails here, not at first use.
   */
  @UiThread
  public BookStudyActivity_ViewBinding(BookStudyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one view can be cast into the activity field, stored
    // in its own field here and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
    target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    ivBack10View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this class.
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.ivBookCover01 = Utils.findRequiredViewAsType(source, R.id.iv_book_cover01, "field 'ivBookCover01'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_read, "field 'tvBaseRead' and method 'onViewClicked'");
    // Despite its tv prefix, this field is cast to ImageView, so the layout element must be an
    // ImageView or a subclass; tvUpRead and tvStudyReport follow the same rule.
    target.tvBaseRead = Utils.castView(view, R.id.tv_base_read, "field 'tvBaseRead'", ImageView.class);
    tvBaseReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_read, "field 'tvUpRead' and method 'onViewClicked'");
    target.tvUpRead = Utils.castView(view, R.id.tv_up_read, "field 'tvUpRead'", ImageView.class);
    tvUpReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_study, "field 'tvBeginStudy' and method 'onViewClicked'");
    // tvBeginStudy is the only one of the five clickable views that is cast to TextView.
    target.tvBeginStudy = Utils.castView(view, R.id.tv_begin_study, "field 'tvBeginStudy'", TextView.class);
    tvBeginStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBookCover02 = Utils.findRequiredViewAsType(source, R.id.iv_book_cover02, "field 'ivBookCover02'", SimpleDraweeView.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.llChoseItem = Utils.findRequiredViewAsType(source, R.id.ll_chose_item, "field 'llChoseItem'", LinearLayout.class);
    target.rlBookCover = Utils.findRequiredViewAsType(source, R.id.rl_book_cover, "field 'rlBookCover'", RelativeLayout.class);
    target.ivBaseRead = Utils.findRequiredViewAsType(source, R.id.iv_base_read, "field 'ivBaseRead'", ImageView.class);
    target.ivUpRead = Utils.findRequiredViewAsType(source, R.id.iv_up_read, "field 'ivUpRead'", ImageView.class);
    target.iv_tag_flag = Utils.findRequiredViewAsType(source, R.id.iv_tag_flag, "field 'iv_tag_flag'", ImageView.class);
    // The layout id animationView differs from the field name; the description string names the
    // field, so any error message points at frameAnimationView.
    target.frameAnimationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'frameAnimationView'", FrameAnimationView.class);
    target.llBaseRead = Utils.findRequiredViewAsType(source, R.id.ll_base_read, "field 'llBaseRead'", LinearLayout.class);
    target.llUpRead = Utils.findRequiredViewAsType(source, R.id.ll_up_read, "field 'llUpRead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_study_report, "field 'tvStudyReport' and method 'onViewClicked'");
    target.tvStudyReport = Utils.castView(view, R.id.tv_study_report, "field 'tvStudyReport'", ImageView.class);
    tvStudyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivStudyReport = Utils.findRequiredViewAsType(source, R.id.iv_study_report, "field 'ivStudyReport'", ImageView.class);
    target.llStudyReport = Utils.findRequiredViewAsType(source, R.id.ll_study_report, "field 'llStudyReport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind sees null
    // and throws instead of touching the views again.
    BookStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is nulled, so activity code that runs after unbind must not
    // use these views.
    target.ivBack10 = null;
    target.tvBookName = null;
    target.ivBookCover01 = null;
    target.tvBaseRead = null;
    target.tvUpRead = null;
    target.tvBeginStudy = null;
    target.ivBookCover02 = null;
    target.llBody = null;
    target.llChoseItem = null;
    target.rlBookCover = null;
    target.ivBaseRead = null;
    target.ivUpRead = null;
    target.iv_tag_flag = null;
    target.frameAnimationView = null;
    target.llBaseRead = null;
    target.llUpRead = null;
    target.tvStudyReport = null;
    target.ivStudyReport = null;
    target.llStudyReport = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // a reference to it.
    ivBack10View.setOnClickListener(null);
    ivBack10View = null;
    tvBaseReadView.setOnClickListener(null);
    tvBaseReadView = null;
    tvUpReadView.setOnClickListener(null);
    tvUpReadView = null;
    tvBeginStudyView.setOnClickListener(null);
    tvBeginStudyView = null;
    tvStudyReportView.setOnClickListener(null);
    tvStudyReportView = null;
  }
}
