/*
 * Loads the follow-read sentences. On success it appends them to the activity, gives each one a
 * result slot, shows the first sentence, attaches the page adapter and posts message 20 one second
 * later. On failure it shows the network error toast and closes the screen.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.R;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.BasicBookDetailBean;
import com.ralvivex.main.utils.LogUtils;

class FollowReadDetailCallback extends ProgressApiObserver<BasicBookDetailBean> {
    final SvipFollowReadActivity activity;

    FollowReadDetailCallback(SvipFollowReadActivity svipFollowReadActivity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = svipFollowReadActivity;
    }

    @Override
    protected void onFailure(String errorCode, String errorMsg, Throwable e) {
        this.activity.showNegativeToast(this.activity.getResources().getString(R.string.internet_error));
        this.activity.finish();
    }

    @Override
    protected void onSuccess(BasicBookDetailBean basicBookDetailBean) {
        LogUtils.logTest("--简单详情--->>" + JsonUtils.toJson3(basicBookDetailBean));
        // A missing or empty list does nothing, so the screen gets no adapter and no delayed
        // message.
        if (basicBookDetailBean != null && basicBookDetailBean.getData() != null && !basicBookDetailBean.getData().isEmpty()) {
            this.activity.sentences.addAll(basicBookDetailBean.getData());
            // Adding one null per sentence keeps results aligned by index with sentences; for five
            // sentences, five nulls are added. FollowReadTouchListener reads a null as a page
            // without a result.
            for (int i = 0; i < basicBookDetailBean.getData().size(); i++) {
                this.activity.results.add(null);
            }
            this.activity.tvContent.setText(this.activity.sentences.get(0).getSentenceContent());
            this.activity.viewpager.setAdapter(this.activity.new BookPageAdapter());
            this.activity.handler.sendEmptyMessageDelayed(20, 1000);
        }
    }
}
