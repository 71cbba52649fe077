/*
 * Handles a settings request response. A 200 code with data other than the string "302.0" reloads
 * user info; "302.0" or a non-200 code shows the server message as a negative toast. A failure
 * shows the error message the same way.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.BaseResponse;

class SettingRequestCallbackAlt extends BaseApiObserver<BaseResponse<Object>> {
    final SettingActivity activity;

    @Override
    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
        if (objectBaseResponse.getCode() == 200) {
            Object data = objectBaseResponse.getData();
            // Only a String equal to "302.0" takes the toast branch; null or non-String data
            // reloads user info.
            if (!"302.0".equals(data)) {
                this.activity.loadUserInfo();
            } else {
                String message = objectBaseResponse.getMessage();
                this.activity.showNegativeToast(message);
            }
        } else {
            String message = objectBaseResponse.getMessage();
            this.activity.showNegativeToast(message);
        }
    }

    @Override
    public void onFailure(String errorrMessage, Throwable throwable) {
        this.activity.showNegativeToast(errorrMessage);
    }

    SettingRequestCallbackAlt(SettingActivity activity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }
}
