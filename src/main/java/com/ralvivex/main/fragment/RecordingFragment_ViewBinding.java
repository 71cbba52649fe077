/*
 * Binds a RecordingFragment to its inflated layout by filling the recycler view, cancel button,
 * refresh header and refresh layout fields. It also routes debounced clicks on the cancel button
 * to onViewClicked. The fragment calls this through ButterKnife.bind in onCreateView and releases
 * it in onDestroyView. A missing id or a view of the wrong type throws at bind time, and calling
 * unbind twice throws.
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

public class RecordingFragment_ViewBinding implements Unbinder {
  private RecordingFragment target;

  /**
   * Kept so the click listener can be removed from this exact view during unbind.
   */
  private View cancelCollectView;

  @UiThread
  public RecordingFragment_ViewBinding(final RecordingFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancelCollect, "field 'mCancelCollect' and method 'onViewClicked'");
    target.mCancelCollect = Utils.castView(view, R.id.cancelCollect, "field 'mCancelCollect'", TextView.class);
    cancelCollectView = view;
    // The listener holds the final target parameter, so it keeps calling the same fragment until
    // unbind removes it.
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
    RecordingFragment target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCancelCollect = null;
    target.mClassicsHeader = null;
    target.mSmartRefreshLayout = null;

    // The click listener is detached here because clearing the fragment's field alone would leave
    // the view still referencing the fragment.
    cancelCollectView.setOnClickListener(null);
    cancelCollectView = null;
  }
}
