/*
 * Shows the line game's coin reward using the activity held by the parent progress callback. Both
 * outcomes close the loading indicator first, and a failure toasts the throwable's message.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

/** 连连看-获取趣金币 */
class SvipLineCoinCallback extends ProgressApiObserver<Coin> {

    private final SvipLineProgressCallback parent;

    SvipLineCoinCallback(SvipLineProgressCallback parent, Context baseContext, CompositeDisposable compositeDisposable) {
        super(baseContext, compositeDisposable);
        this.parent = parent;
    }

    @Override
    protected void onFailure(String code, String msg, Throwable t) {
        parent.activity.closeLoading();
        parent.activity.showNegativeToast(t.getMessage());
    }

    @Override
    protected void onSuccess(Coin response) {
        parent.activity.closeLoading();
        LogUtils.logToXlog("---获得趣金币-->>" + response);
        // Without a coin quantity in the reply, no study-end dialog is opened.
        if (response.getCoinQuantity() != null)
            parent.activity.studyEndDialog(response.getCoinQuantity());
    }
}
