/*
 * Takes the result of an add-to-favorites request from the read-end screen. When the returned
 * count is positive, it confirms with a toast, switches the icon to the collected image and sets
 * the favorite flag in studyInfo to 1.
 */
package com.ralvivex.main.new_study;

import com.blankj.utilcode.util.GsonUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.BaseResponse;
import com.ralvivex.main.utils.LogUtils;

class BookReadEndCollectCallback extends BaseApiObserver<BaseResponse<Integer>> {
    final BookBaseReadEndActivity activity;

    BookReadEndCollectCallback(BookBaseReadEndActivity bookBaseReadEndActivity, io.reactivex.disposables.CompositeDisposable disposable) {
        super(disposable);
        this.activity = bookBaseReadEndActivity;
    }

    /**
     * Failures are silent: the icon and the favorite flag keep their previous state.
     */
    @Override
    protected void onFailure(String errorMsg, Throwable e) {
    }

    @Override
    protected void onSuccess(BaseResponse<Integer> response) {
        LogUtils.logTest("---收藏结果--->>" + GsonUtils.toJson((Object) response));
        // A zero or negative count counts as no change, so no toast is shown and no state is
        // updated.
        if (response.getData().intValue() > 0) {
            this.activity.showPositiveToast("收藏成功");
            this.activity.ivLike10.setImageResource(R.drawable.read_collect);
            this.activity.studyInfo.setIsFavorite(1);
        }
    }
}
