/*
 * Handles the result of the main screen's resource list request. On success with a non-null list
 * it logs the list as JSON and stores it on the shared application-like object, where other code
 * can read it. A null list keeps whatever list was stored before, and failures are ignored.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.data.AppResoucesBean;
import com.jalmetro.common.log.AppLog;

import java.util.List;

class MainAppResourceListCallback extends ProgressApiObserver<List<AppResoucesBean>> {
    final MainActivity activity;

    @Override
    protected void onSuccess(List<AppResoucesBean> appResoucesBeanList) {
        if (appResoucesBeanList != null) {
            AppLog.logTest("" + JsonUtils.toJson3(appResoucesBeanList));
            // This replaces the stored list reference on the shared object; it does not merge with
            // the earlier list.
            BuglyAppLike.getApplicationLike().appResoucesBeanList = appResoucesBeanList;
        }
    }

    @Override
    protected void onFailure(String status, String errorMessage, Throwable e) {
    }

    /**
     * The context and disposable go to the progress observer base, which uses them for this
     * request.
     */
    MainAppResourceListCallback(MainActivity activity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }
}
