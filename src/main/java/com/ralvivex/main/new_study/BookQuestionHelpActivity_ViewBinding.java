/*
 * Binds the activity's question list and two image buttons by view id and routes taps on both
 * buttons to onViewClicked, which tells them apart by id. The debouncing listeners ignore rapid
 * repeated taps. unbind clears the activity's fields and detaches both listeners, and a second
 * call throws.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class BookQuestionHelpActivity_ViewBinding implements Unbinder {
  private BookQuestionHelpActivity target;

  /**
   * Both button views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View nextView;

  private View backView;

  @UiThread
  public BookQuestionHelpActivity_ViewBinding(BookQuestionHelpActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks an id, findRequiredView throws with the given description, so a renamed
    // id fails here at bind time.
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
    target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookQuestionHelpActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestion = null;
    target.ivNext = null;
    target.ivBack10 = null;

    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
