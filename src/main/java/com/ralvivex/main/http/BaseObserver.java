package com.ralvivex.main.http;

import com.jalmetro.common.log.AppLog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A REST observer for calls whose failure changes nothing on screen: the failure is only logged.
 */
public abstract class BaseObserver<T> extends BaseApiObserver<T> {

    public BaseObserver(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    protected void onFailure(String msg, Throwable e) {
        AppLog.logException("BaseObserver", String.valueOf(msg), e instanceof Exception ? (Exception) e : new Exception(e));
    }
}
