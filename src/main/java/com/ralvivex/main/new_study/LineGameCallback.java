/*
 * Receives the matching-game data for SvipLineGameActivity. On success it stores the bean and
 * binds a question. On failure it closes loading, shows the error code and finishes the activity,
 * so the game never runs without data.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.LineGameBean;
import com.ralvivex.main.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

class LineGameCallback extends ProgressApiObserver<LineGameBean> {
    final /* synthetic */ SvipLineGameActivity activity;

    LineGameCallback(SvipLineGameActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(LineGameBean data) {
        activity.closeLoading();
        // Assigned before bindQuestion, so the new data is in place when that call runs.
        activity.lineGame = data;
        LogUtils.logLongString("--连连看--->>" + JsonUtils.toJson3(data));
        activity.bindQuestion();
    }

    @Override
    protected void onFailure(String code, String msg, Throwable throwable) {
        activity.closeLoading();
        // Shows the code rather than msg.
        activity.showNegativeToast(code);
        activity.finish();
    }
}
