/*
 * Connects MyWorkFragment's four view fields to views found by id in the inflated layout, and
 * sends clicks on the cancelCollect view to onViewClicked through a debouncing listener. unbind
 * reverses this by nulling the fields, removing the listener and clearing the target, so a second
 * call throws IllegalStateException.
 */
package com.ralvivex.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivex.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MyWorkFragment_ViewBinding implements Unbinder {
  private MyWorkFragment target;

  /**
   * Kept so that unbind can remove the click listener from this exact view.
   */
  private View viewCancelCollect;

  @UiThread
  public MyWorkFragment_ViewBinding(final MyWorkFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A required lookup: it fails if the layout has no view with this id, and the message names
    // both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.cancelCollect, "field 'mCancelCollect' and method 'onViewClicked'");
    target.mCancelCollect = Utils.castView(view, R.id.cancelCollect, "field 'mCancelCollect'", TextView.class);
    viewCancelCollect = view;
    // The debouncing listener drops clicks that arrive too close together, so one tap does not
    // open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mCancelCollect = null;
    target.mClassicsHeader = null;
    target.mSmartRefreshLayout = null;

    viewCancelCollect.setOnClickListener(null);
    viewCancelCollect = null;
  }
}
