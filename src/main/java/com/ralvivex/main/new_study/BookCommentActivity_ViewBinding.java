/*
 * Binds BookCommentActivity's four view fields from the source view, failing when any required id
 * is absent, and sets them to null again on unbind. No listeners are attached here; the activity
 * sets its own.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;

public class BookCommentActivity_ViewBinding implements Unbinder {
  private BookCommentActivity target;

  @UiThread
  public BookCommentActivity_ViewBinding(BookCommentActivity target, View source) {
    this.target = target;

    target.ivBg10 = Utils.findRequiredViewAsType(source, R.id.iv_bg10, "field 'ivBg10'", SimpleDraweeView.class);
    target.ivBack10 = Utils.findRequiredViewAsType(source, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.lvStart = Utils.findRequiredViewAsType(source, R.id.lv_start, "field 'lvStart'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCommentActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg10 = null;
    target.ivBack10 = null;
    target.ivCover = null;
    target.lvStart = null;
  }
}
