/*
 * Presenter contract bound to UserInfoView: load the user, or submit a ModifyUserInfo.
 */
package com.evtaza.hkclass.ui.setting.presenter;

import com.jalmetro.common.entry.ModifyUserInfo;
import com.jalmetro.common.mvp.MvpPresenter2;

public interface UserInfoPresenter extends MvpPresenter2<UserInfoView> {

    void loadUser();

    void modifyUserInfo(ModifyUserInfo entity);

}
