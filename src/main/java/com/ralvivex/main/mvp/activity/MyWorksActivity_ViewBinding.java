/*
 * Binds MyWorksActivity's manage, delete, tab and pager fields to views in a source view and
 * installs click listeners on the manage and back views, each with its own MyWorksClickListener.
 * unbind clears those fields, detaches both listeners and throws if called twice.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;
import com.ralvivex.main.view.slidingTab.SlidingTabLayout;

public class MyWorksActivity_ViewBinding implements Unbinder {
  private MyWorksActivity target;

  private View manageView;

  private View backView;

  @UiThread
  public MyWorksActivity_ViewBinding(final MyWorksActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException describing the field when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.manage, "field 'mManage' and method 'onViewClicked'");
    target.mManage = Utils.castView(view, R.id.manage, "field 'mManage'", TextView.class);
    manageView = view;
    view.setOnClickListener(new MyWorksClickListener(this, target));
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The back view is needed only for its click listener, so it has no field on the activity and
    // is kept here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new MyWorksClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManage = null;
    target.mDelete = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    manageView.setOnClickListener(null);
    manageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
