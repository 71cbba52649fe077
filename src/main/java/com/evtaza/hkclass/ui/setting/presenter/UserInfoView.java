/*
 * View contract through which a presenter shows a User or a text message.
 */
package com.evtaza.hkclass.ui.setting.presenter;

import com.jalmetro.common.entry.User;
import com.jalmetro.common.mvp.MvpView;

public interface UserInfoView extends MvpView {

    void showUserInfo(User user);

    void showMessage(String msg);

}
