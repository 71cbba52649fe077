/*
 * Handles the result of the main screen's single-resource request. If the response and its content
 * are present and non-empty, the content is saved in Preference. A null bean or empty content
 * leaves the saved value as it was, and failures are ignored.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;
import android.text.TextUtils;

import com.ralvivex.main.http.ProgressApiObserver;
import com.jalmetro.common.data.AppResoucesBean;
import com.jalmetro.common.utils.Preference;

class MainResourceCallback extends ProgressApiObserver<AppResoucesBean> {
    final MainActivity activity;

    @Override
    protected void onSuccess(AppResoucesBean appResoucesBean) {
        if (appResoucesBean != null) {
            String content = appResoucesBean.getContent();
            // TextUtils.isEmpty treats null and "" the same, so neither reaches the store.
            if (!TextUtils.isEmpty(content)) {
                // An exception while storing is printed and then dropped, so the callback still
                // completes normally.
                try {
                    Preference.getInstance().setResourceContent(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onFailure(String status, String errorMessage, Throwable e) {
    }

    MainResourceCallback(MainActivity activity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }
}
