/*
 * Receives the reply to the coin query that BookPreviewUnlockCallback sends after a preview step
 * is unlocked. It closes the activity's loading indicator on both success and failure. On success
 * it opens the study-end dialog with the returned coin quantity.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.utils.LogUtils;
import io.reactivex.disposables.CompositeDisposable;

class BookPreviewCoinCallback extends ProgressApiObserver<Coin> {
    final BookPreviewUnlockCallback parent;

    BookPreviewCoinCallback(BookPreviewUnlockCallback parent, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.parent = parent;
    }

    @Override
    protected void onFailure(String status, String message, Throwable t) {
        parent.activity.closeLoading();
        parent.activity.showNegativeToast(t.getMessage());
    }

    @Override
    protected void onSuccess(Coin bean) {
        parent.activity.closeLoading();
        LogUtils.logToXlog("---获得趣金币-->>" + bean);
        // A null quantity skips the dialog and leaves the preview screen as it is.
        if (bean.getCoinQuantity() != null) {
            parent.activity.studyEndDialog(bean.getCoinQuantity());
        }
    }

}
