/*
 * Declares two data calls that each report to the BaseSubscriber they are given: one yields a
 * User, the other submits a ModifyUserInfo and yields a String.
 */
package com.evtaza.hkclass.ui.setting.presenter;

import com.jalmetro.common.entry.ModifyUserInfo;
import com.jalmetro.common.entry.User;
import com.jalmetro.common.hk.net.observer.BaseSubscriber;
import com.jalmetro.common.mvp.Callback;

public interface UserInfoModel extends Callback {

    void getUserInfo(BaseSubscriber<User> userBaseSubscriber);

    void modifyUserInfo(ModifyUserInfo entity, BaseSubscriber<String> subscriber);

}
