/*
 * Wires BookBaseReadEndActivity's fields to views in the given source view and attaches click
 * listeners to the back, heart and end icons. The constructor runs on the UI thread and fails
 * through findRequiredView when any listed id is absent. The three clickable views are kept in
 * fields so that unbind can detach their listeners after clearing the target's view fields.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;

public class BookBaseReadEndActivity_ViewBinding implements Unbinder {
  private BookBaseReadEndActivity target;

  /**
   * Held only so that unbind can remove the listener set in the constructor.
   */
  private View backView;

  private View likeView;

  private View endView;

  @UiThread
  public BookBaseReadEndActivity_ViewBinding(final BookBaseReadEndActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
    target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    backView = view;
    // Back gets its own listener class, while the heart and end icons share
    // BookBaseReadEndClickListener; each listener receives this binding and the target.
    view.setOnClickListener(new BookBaseReadEndBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_like10, "field 'ivLike10' and method 'onViewClicked'");
    target.ivLike10 = Utils.castView(view, R.id.iv_like10, "field 'ivLike10'", ImageView.class);
    likeView = view;
    // The same listener class is used again for the end icon below, so both views reach the same
    // handling.
    view.setOnClickListener(new BookBaseReadEndClickListener(this, target));
    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'ivBookCover'", SimpleDraweeView.class);
    target.tvBaseRead = Utils.findRequiredViewAsType(source, R.id.tv_base_read, "field 'tvBaseRead'", TextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.tvCoinNum11 = Utils.findRequiredViewAsType(source, R.id.tv_coin_num11, "field 'tvCoinNum11'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
    target.llStudyTime = Utils.findRequiredViewAsType(source, R.id.ll_study_time, "field 'llStudyTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_end, "field 'ivEnd' and method 'onViewClicked'");
    target.ivEnd = Utils.castView(view, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    endView = view;
    view.setOnClickListener(new BookBaseReadEndClickListener(this, target));
    target.tvDouble = Utils.findRequiredViewAsType(source, R.id.tv_double, "field 'tvDouble'", TextView.class);
    target.ivBg20 = Utils.findRequiredViewAsType(source, R.id.iv_bg20, "field 'ivBg20'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookBaseReadEndActivity target = this.target;
    // Setting target to null first makes a second unbind call throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack10 = null;
    target.ivLike10 = null;
    target.ivBookCover = null;
    target.tvBaseRead = null;
    target.ivCoin = null;
    target.tvCoinNum11 = null;
    target.tvStudyTime = null;
    target.llStudyTime = null;
    target.ivEnd = null;
    target.tvDouble = null;
    target.ivBg20 = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // them.
    backView.setOnClickListener(null);
    backView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    endView.setOnClickListener(null);
    endView = null;
  }
}
