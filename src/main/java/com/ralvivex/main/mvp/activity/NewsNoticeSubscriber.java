/*
 * Observer for the news-notice request, tied to the given CompositeDisposable. Success and failure
 * both stop the pull-to-refresh animation, which is looked up by id each time. Only success passes
 * the bean to MessageHintActivity.showNewsNotice, so a failure leaves the shown content unchanged.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.R;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.NewsNoticeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NewsNoticeSubscriber extends BaseApiObserver<NewsNoticeBean> {
    final MessageHintActivity activity;

    NewsNoticeSubscriber(MessageHintActivity activity, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(NewsNoticeBean bean) {
        ((SmartRefreshLayout)this.activity.findViewById(R.id.smartRefreshLayout)).finishRefresh();
        MessageHintActivity.showNewsNotice(this.activity, bean);
    }

    @Override
    protected void onFailure(String message, Throwable e) {
        ((SmartRefreshLayout)this.activity.findViewById(R.id.smartRefreshLayout)).finishRefresh();
    }
}
