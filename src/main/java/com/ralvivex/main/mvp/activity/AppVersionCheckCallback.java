/*
 * Handles the reply to an app version check started from the settings screen. On success it reads
 * the reported version status and either routes to the update screen with a filled-in
 * UpDataAppBean or shows an "already latest" toast. On failure it shows a negative toast.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.AppVersionInfoBean;
import com.ralvivex.main.net.bean.UpDataAppBean;

class AppVersionCheckCallback extends BaseApiObserver<AppVersionInfoBean> {
    final SettingActivity activity;

    AppVersionCheckCallback(SettingActivity activity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(AppVersionInfoBean appVersionInfoBean) {
        if (appVersionInfoBean.getData()!=null) {
            // Status 2 builds the update bean with showClose set to true and passes the activity's
            // upversion value on to the route.
            if (appVersionInfoBean.getData().getVersionStatus() == 2) {
                UpDataAppBean upDataAppBean = new UpDataAppBean();
                upDataAppBean.setApkUrl(appVersionInfoBean.getData().getDownloadUrl());
                upDataAppBean.setAppSize(appVersionInfoBean.getData().getPackageSize());
                upDataAppBean.setMessage(appVersionInfoBean.getData().getVersionContent());
                upDataAppBean.setCode("200");
                upDataAppBean.setShowClose(true);
                Route.ToUpdataActivity(activity,upDataAppBean, activity.upversion);

            } else if (appVersionInfoBean.getData().getVersionStatus() == 1) {
                UpDataAppBean upDataAppBean = new UpDataAppBean();
                upDataAppBean.setApkUrl(appVersionInfoBean.getData().getDownloadUrl());
                upDataAppBean.setAppSize(appVersionInfoBean.getData().getPackageSize());
                upDataAppBean.setMessage(appVersionInfoBean.getData().getVersionContent());
                upDataAppBean.setCode("200");
                upDataAppBean.setShowClose(false);
                Route.ToUpdataActivity(activity,upDataAppBean, activity.upversion);

            } else {
                activity.showPositiveToast("您的版本已最新");
            }
        }else {
            activity.showPositiveToast("您的版本已最新");
        }
    }

    /**
     * A null msg is covered as well as an empty one, so the toast never gets null or blank text.
     */
    @Override
    protected void onFailure(String msg, Throwable e) {
        // msg is empty for network failures (see BaseApiObserver.onError); the server's text otherwise.
        activity.showNegativeToast(msg == null || msg.isEmpty() ? "网络不给力，请稍后再试" : msg);
    }


}
