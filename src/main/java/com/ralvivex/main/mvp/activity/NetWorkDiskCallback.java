/*
 * Network observer for the network disk screen whose success and failure handlers are both empty,
 * so a String result or an error goes no further than the ProgressApiObserver base.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;

public final class NetWorkDiskCallback extends ProgressApiObserver<String> {
    final NetWorkDiskActivity activity;

    /**
     * The context and the CompositeDisposable go to the base observer, which ties the request to
     * that disposable set.
     */
    NetWorkDiskCallback(NetWorkDiskActivity activity, Context activityContext, io.reactivex.disposables.CompositeDisposable d) {
        super(activityContext, d);
        this.activity = activity;
    }
    @Override
    protected void onSuccess(String o) {
    }
    @Override
    protected void onFailure(String msg, String source, Throwable throwable) {
    }

}
