/*
 * Receives the global configuration list from an API call and stores it on the application-wide
 * object, where later readers pick up the updated list; the context and disposable go to the base
 * observer.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.datacache.JsonUtils;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.data.AppResoucesBean;
import com.jalmetro.common.log.AppLog;

import java.util.List;

class AppResourceCallback extends ProgressApiObserver<List<AppResoucesBean>> {

    final NextStepCallback holder;

    AppResourceCallback(NextStepCallback holder, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.holder = holder;
    }

    @Override
    protected void onSuccess(List<AppResoucesBean> appResoucesBeanList) {
        // A null result keeps whatever list was stored before.
        if (appResoucesBeanList != null) {
            AppLog.logTest("--" + "个人中心更新全局配置项-->>" + JsonUtils.toJson3(appResoucesBeanList));
            BuglyAppLike.getApplicationLike().appResoucesBeanList = appResoucesBeanList;
        }
    }

    /**
     * Failures are ignored, which leaves the previously stored list in place.
     */
    @Override
    protected void onFailure(String msg, String resp, Throwable e) {
    }
}
