/*
 * ButterKnife binding for the picture book manager screen. The constructor stores the recycler
 * view, the manage and delete buttons and the refresh layout in the activity. It gives the manage,
 * delete and back views each a PictureBookClickListener and keeps those views so unbind can detach
 * the listeners. unbind clears the activity's fields and removes the listeners, and a second call
 * throws.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PictureBookManagerActivity_ViewBinding implements Unbinder {
  private PictureBookManagerActivity target;

  private View manageView;

  private View deleteView;

  private View backView;

  @UiThread
  public PictureBookManagerActivity_ViewBinding(PictureBookManagerActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Manage and delete are both a field and a click target. Each view is found once and then
    // cast, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.manage, "field 'mManage' and method 'onViewClicked'");
    target.mManage = Utils.castView(view, R.id.manage, "field 'mManage'", TextView.class);
    manageView = view;
    view.setOnClickListener(new PictureBookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new PictureBookClickListener(this, target));
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Back has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PictureBookClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureBookManagerActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mManage = null;
    target.mDelete = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listeners stops taps on these views from reaching the activity after unbind.
    manageView.setOnClickListener(null);
    manageView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
