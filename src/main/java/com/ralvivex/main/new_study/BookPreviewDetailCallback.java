/*
 * Collects one image URL per returned page into the preview activity's image list, then posts a
 * delayed message to start showing them. On failure it toasts the error code and closes the
 * screen.
 */
package com.ralvivex.main.new_study;

import android.content.Context;
import android.text.TextUtils;

import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.BasicBookDetailBean;
import com.ralvivex.main.utils.LogUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** 初始简单详情图片 */
class BookPreviewDetailCallback extends ProgressApiObserver<List<BasicBookDetailBean.Basic>> {
    private final BookPreviewActivity activity;
    BookPreviewDetailCallback(BookPreviewActivity activity, Context baseContext, CompositeDisposable compositeDisposable) {
        super(baseContext, compositeDisposable);
        this.activity = activity;
    }
    @Override
    protected void onFailure(String code, String msg, Throwable t) {
        activity.showNegativeToast(code);
        activity.finish();
    }
    @Override
    protected void onSuccess(List<BasicBookDetailBean.Basic> response) {
        LogUtils.logTest("--简单详情--->>" + JsonUtils.toJson3(response));
        if (response != null) {
            int size = response.size();
            for (int i = 0; i < size; i++) {
                // The no-word image is preferred. The plain URL is used only when the no-word URL
                // is null or empty, so the list keeps one entry per page in server order.
                if (TextUtils.isEmpty(response.get(i).getNoWordUrl())) {
                    activity.imageUrls.add(response.get(i).getUrl());
                } else {
                    activity.imageUrls.add(response.get(i).getNoWordUrl());
                }
            }
            // Message 3 goes out one second later, and only when a list arrived; a null response
            // posts nothing.
            activity.handler.sendEmptyMessageDelayed(3, 1000);
        }
    }
}
