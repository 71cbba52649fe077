/*
 * Binds SettingActivity's annotated fields to views found in the source view and gives each
 * clickable row a listener. Each clickable view is kept in a field so unbind() can detach its
 * listener. Lookups go through Utils.findRequiredView and findRequiredViewAsType, which fail when
 * an id is absent or has the wrong type. Every listener object receives both this binding and the
 * target. unbind() can run once: it clears the target reference, nulls every bound field and
 * removes each listener, and a second call throws IllegalStateException.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * Each view field below holds one clickable view, kept only so unbind() can clear its listener
   * and drop the reference.
   */
  private View view7886;

  private View view6800;

  private View view9626;

  private View view8212;

  private View view8179;

  private View view9821;

  private View view8181;

  private View view9062;

  private View view6702;

  private View view9623;

  private View view6394;

  private View view8165;

  private View view7048;
  private View view8619;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.guagualeOpenSetting = Utils.findRequiredViewAsType(source, R.id.guaguale_open_setting, "field 'guagualeOpenSetting'", ToggleButton.class);
    target.drawBoardOpenSetting = Utils.findRequiredViewAsType(source, R.id.draw_board_open_setting, "field 'drawBoardOpenSetting'", ToggleButton.class);
    target.guagualeOpen = Utils.findRequiredViewAsType(source, R.id.guaguale_open, "field 'guagualeOpen'", RelativeLayout.class);
    target.drawBoardOpen = Utils.findRequiredViewAsType(source, R.id.draw_board_open, "field 'drawBoardOpen'", RelativeLayout.class);
    target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.cacheSize, "field 'mCacheSize'", TextView.class);
    // For an id that is both a field and a click target, the view is found once, cast into the
    // field, then given a listener, so one lookup serves both.
    view6800 = Utils.findRequiredView(source, R.id.cleanCache, "field 'mCleanCache' and method 'onViewClicked'");
    target.mCleanCache = Utils.castView(view6800, R.id.cleanCache, "field 'mCleanCache'", RelativeLayout.class);
    view6800.setOnClickListener(new SettingViewClickListener(this,target));
    view7886 = Utils.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onViewClicked'");
    target.mLogout = Utils.castView(view7886, R.id.logout, "field 'mLogout'", TextView.class);
    view7886.setOnClickListener(new SettingViewOnClickAction(this,target));
    target.vibration_setting = Utils.findRequiredViewAsType(source, R.id.vibration_setting, "field 'vibration_setting'", ToggleButton.class);
    target.phonebindStatus = Utils.findRequiredViewAsType(source, R.id.phonebindStatus, "field 'phonebindStatus'", TextView.class);
    target.weixinbindStatus = Utils.findRequiredViewAsType(source, R.id.weixinbindStatus, "field 'weixinbindStatus'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view9626 = Utils.findRequiredView(source, R.id.upversion, "field 'upversion' and method 'onViewClicked'");
    target.upversion = Utils.castView(view9626, R.id.upversion, "field 'upversion'", RelativeLayout.class);
    view9626.setOnClickListener(new SettingBindingTap(this,target));
    target.need_share = Utils.findRequiredViewAsType(source, R.id.need_share, "field 'need_share'", RelativeLayout.class);
    target.need_share_setting = Utils.findRequiredViewAsType(source, R.id.need_share_setting, "field 'need_share_setting'", ToggleButton.class);
    target.isOpenTeenager = Utils.findRequiredViewAsType(source, R.id.isOpenTeenager, "field 'isOpenTeenager'", TextView.class);
    target.root119 = Utils.findRequiredViewAsType(source, R.id.root119, "field 'root119'", RelativeLayout.class);
    // Ids used only as click targets are looked up without assigning any field in the target.
    view8212 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view8212.setOnClickListener(new SettingBindingTap(this,target));
    view8179 = Utils.findRequiredView(source, R.id.pictureBookManager, "method 'onViewClicked'");
    view8179.setOnClickListener(new SettingBindingTap(this,target));
    view8181 = Utils.findRequiredView(source,R.id.aboutUs, "method 'onViewClicked'");
    view8181.setOnClickListener(new SettingBindingTap(this,target));
    view9062 = Utils.findRequiredView(source,R.id.weixin, "method 'onViewClicked'");
    view9062.setOnClickListener(new SettingBindingTap(this,target));
    view8619 = Utils.findRequiredView(source,R.id.phone, "method 'onViewClicked'");
    view8619.setOnClickListener(new SettingPhoneClickListener(this,target));
    view6702 = Utils.findRequiredView(source,R.id.teenager, "method 'onViewClicked'");
    view6702.setOnClickListener(new SettingTeenagerClickListener(this,target));
    view9623 = Utils.findRequiredView(source,R.id.rl_pravicy, "method 'onViewClicked'");
    view9623.setOnClickListener(new SettingBindingClick(this,target));
    view6394 = Utils.findRequiredView(source,R.id.cancellation, "method 'onViewClicked'");
    view6394.setOnClickListener(new SettingBindingTap(this,target));
    view8165 = Utils.findRequiredView(source,R.id.updatePwd, "method 'onViewClicked'");
    view8165.setOnClickListener(new SettingClickListener(this,target));


    view9821 = Utils.findRequiredView(source, R.id.parental_validation, "method 'onViewClicked'");
    view9821.setOnClickListener(new SettingBackClickListener(this,target));

    view7048 = Utils.findRequiredView(source, R.id.equipment_test, "method 'onViewClicked'");
    view7048.setOnClickListener(new SettingTapClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // The check and the reset come first, so a second call fails before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any use of them throws
    // NullPointerException.
    target.guagualeOpenSetting = null;
    target.drawBoardOpenSetting = null;
    target.guagualeOpen = null;
    target.drawBoardOpen = null;
    target.mCacheSize = null;
    target.mCleanCache = null;
    target.mLogout = null;
    target.vibration_setting = null;
    target.phonebindStatus = null;
    target.weixinbindStatus = null;
    target.version = null;
    target.upversion = null;
    target.need_share = null;
    target.need_share_setting = null;
    target.isOpenTeenager = null;
    target.root119 = null;

    // Each listener is cleared before its field is dropped, since that field is the binding's only
    // handle to the view.
    view6800.setOnClickListener(null);
    view6800 = null;
    view7886.setOnClickListener(null);
    view7886 = null;
    view9626.setOnClickListener(null);
    view9626 = null;
    view8212.setOnClickListener(null);
    view8212 = null;
    view8179.setOnClickListener(null);
    view8179 = null;
    view8181.setOnClickListener(null);
    view8181 = null;
    view9062.setOnClickListener(null);
    view9062 = null;
    view8619.setOnClickListener(null);
    view8619 = null;
    view6702.setOnClickListener(null);
    view6702 = null;
    view9623.setOnClickListener(null);
    view9623 = null;
    view6394.setOnClickListener(null);
    view6394 = null;
    view8165.setOnClickListener(null);
    view8165 = null;
    view9821.setOnClickListener(null);
    view9821 = null;
    view7048.setOnClickListener(null);
    view7048 = null;
  }
}
