/*
 * Connects the dialog's three buttons to ShareTransverseDialog.onViewClicked and later removes
 * those connections. The constructor looks up each view by id and stores it, and unbind clears the
 * target first, then each listener and view.
 */
package com.ralvivex.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class ShareTransverseDialog_ViewBinding implements Unbinder {
  private ShareTransverseDialog target;

  private View shareFriendView;

  private View shareCircleView;

  private View cancelView;

  @UiThread
  public ShareTransverseDialog_ViewBinding(final ShareTransverseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.shareFriend, "method 'onViewClicked'");
    shareFriendView = view;
    // DebouncingOnClickListener drops a repeated tap that arrives while an earlier click is still
    // being handled, so a share is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareCircle, "method 'onViewClicked'");
    shareCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
    shareCircleView.setOnClickListener(null);
    shareCircleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
