/*
 * Lists the display callbacks for a login screen: phone errors, stored credentials as a Pair of
 * strings, messages, saved login state, and the results of code sending and login.
 */
package com.evtaza.hkclass.ui.login.contract;

import com.jalmetro.common.mvp.MvpPresenter2;

import kotlin.Pair;

public interface LoginView extends MvpPresenter2<LoginView2> {

    void showPhoneError(String str);

    void showCredentials(Pair<String, String> pair);

    void showMessage(String str);

    void saveLoginState(String str, String str2, String str3);

    void showCodeSent(String str, String str2);

    void showLoginSuccess(String str, String str2);

    void showLoginFailure(String str, String str2);


}
