/*
 * Loads a book's sentence list into SvipAloudReadActivity, writing straight into that activity's
 * shared fields. On success it appends the returned sentences to activity.sentences and adds one
 * null to activity.results per sentence, so both lists share indices. It then shows sentence 0,
 * attaches a new page adapter and queues message 20 on the activity's handler after one second. On
 * failure it shows the network error toast and closes the activity.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.R;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.BasicBookDetailBean;
import com.ralvivex.main.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

class BookDetailCallback extends ProgressApiObserver<BasicBookDetailBean> {

    final SvipAloudReadActivity activity;

    BookDetailCallback(SvipAloudReadActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(BasicBookDetailBean basicBookDetailBean) {
        LogUtils.logTest("--简单详情--->>" + JsonUtils.toJson3(basicBookDetailBean));
        // A null bean or null or empty data does nothing here: no pages appear and the activity stays open.
        if (basicBookDetailBean != null && basicBookDetailBean.getData() != null
                && !basicBookDetailBean.getData().isEmpty()) {
            activity.sentences.addAll(basicBookDetailBean.getData());
            for (int i = 0; i < basicBookDetailBean.getData().size(); i++) {
                // A null entry means that sentence has no result yet; ReadTouchListener consumes
                // touches while the current entry is null.
                activity.results.add(null);
            }
            activity.tvContent.setText(activity.sentences.get(0).getSentenceContent());
            SvipAloudReadActivity.BookPageAdapter bookPageAdapter = activity.new BookPageAdapter();
            activity.viewpager.setAdapter(bookPageAdapter);
            activity.handler.sendEmptyMessageDelayed(20, 1000);
        }
    }

    @Override
    protected void onFailure(String errorCode, String errorMsg, Throwable throwable) {
        activity.showNegativeToast(activity.getResources().getString(R.string.internet_error));
        activity.finish();
    }
}
