/*
 * Declares asynchronous login operations: each takes a request object plus a BaseSubscriber that
 * receives the result, String for the code and password calls and LoginResult for the two login
 * calls, so nothing is returned directly.
 */
package com.evtaza.hkclass.ui.login.contract;

import com.evtaza.hkclass.entrity.LoginResult;
import com.jalmetro.common.hk.net.CodeReq;
import com.jalmetro.common.hk.net.LoginReq;
import com.jalmetro.common.hk.net.ModifyPasswordReq;
import com.jalmetro.common.hk.net.observer.BaseSubscriber;
import com.jalmetro.common.mvp.Callback;

public interface LoginRequester extends Callback {


    void sendLoginCodeAsync(CodeReq codeReq, BaseSubscriber<String> subscriber);

    void loginAsync(LoginReq codeReq, BaseSubscriber<LoginResult> subscriber);

    void modifyPasswordAsync(ModifyPasswordReq passwordReq, BaseSubscriber<String> subscriber);

    void sendCodeAsync(CodeReq codeReq, BaseSubscriber<String> subscriber);

    void loginByCodeAsync(LoginReq loginReq, BaseSubscriber<LoginResult> subscriber);

    void checkCodeAsync(CodeReq codeReq, BaseSubscriber<String> subscriber);
}
