/*
 * Binds MyTraceWorkFragment's annotated views from an inflated layout and routes clicks on the
 * delete button to onViewClicked. unbind clears those references and removes the listener. Each
 * lookup is required, so a missing view id fails during binding.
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

public class MyTraceWorkFragment_ViewBinding implements Unbinder {
  private MyTraceWorkFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View cancelCollectView;

  @UiThread
  public MyTraceWorkFragment_ViewBinding(final MyTraceWorkFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancelCollect, "field 'mCancelCollect' and method 'onViewClicked'");
    target.mCancelCollect = Utils.castView(view, R.id.cancelCollect, "field 'mCancelCollect'", TextView.class);
    cancelCollectView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTraceWorkFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCancelCollect = null;
    target.mClassicsHeader = null;
    target.mSmartRefreshLayout = null;

    cancelCollectView.setOnClickListener(null);
    cancelCollectView = null;
  }
}
