/*
 * Connects MyCollectionActivity's fields and click handling to views found in a source view, and
 * undoes this on unbind. The constructor looks up each view by resource id and keeps the back and
 * manage views so that unbind can remove their click listeners. unbind clears every bound field
 * and may run only once.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;
import com.ralvivex.main.view.slidingTab.SlidingTabLayout;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View backView;

  private View manageView;

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is absent, so
    // the layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new NewMyCollectBackClickListener(this, target));
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.manage, "field 'mManage' and method 'onViewClicked'");
    target.mManage = Utils.castView(view, R.id.manage, "field 'mManage'", TextView.class);
    manageView = view;
    view.setOnClickListener(new NewMyCollectViewClickListener(this, target));
    target.mTvCollectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_collection_title, "field 'mTvCollectionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mManage = null;
    target.mTvCollectionTitle = null;

    // After this, clicks on these views no longer reach the listeners set in the constructor.
    backView.setOnClickListener(null);
    backView = null;
    manageView.setOnClickListener(null);
    manageView = null;
  }
}
