/*
 * Handles the coin-reward reply that follows a word-study report. Both outcomes first close the
 * loading indicator of the uploader's activity. On success, the study-end dialog opens with the
 * coin quantity. On failure, the throwable's message is shown as a negative toast.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.utils.LogUtils;
import io.reactivex.disposables.CompositeDisposable;

class WordStudyReportCoinCallback extends ProgressApiObserver<Coin> {
        final WordStudyReportUploader uploader;

        WordStudyReportCoinCallback(WordStudyReportUploader uploader, Context context, CompositeDisposable disposable) {
            super(context, disposable);
            this.uploader = uploader;
        }

        @Override
        protected void onSuccess(Coin coin) {
            uploader.activity.closeLoading();
            LogUtils.logToXlog("---获得趣金币-->>" + coin);

            // When the quantity is null, the loading indicator is still closed but no end dialog
            // is shown.
            if (null != coin.getCoinQuantity()) {
                uploader.activity.studyEndDialog(coin.getCoinQuantity());
            }
        }

        @Override
        protected void onFailure(String code, String error, Throwable e) {
            uploader.activity.closeLoading();
            uploader.activity.showNegativeToast(e.getMessage());
        }
    }
