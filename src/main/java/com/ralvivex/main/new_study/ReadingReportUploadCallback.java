/*
 * Receives the server reply to a word-study reading report upload. A successful reply string is
 * only written to the log, and nothing in the UI depends on this call.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.utils.LogUtils;
import io.reactivex.disposables.CompositeDisposable;

class ReadingReportUploadCallback extends ProgressApiObserver<String> {
        final WordStudyReportUploader uploader;

        ReadingReportUploadCallback(WordStudyReportUploader uploader, Context context, CompositeDisposable disposable) {
            super(context, disposable);
            this.uploader = uploader;
        }

        @Override
        protected void onSuccess(String result) {

            LogUtils.logToXlog("---上传阅读报告-单词学习-返回-->>" + result);

        }

        /**
         * Failures are dropped without a log entry or any message to the user.
         */
        @Override
        protected void onFailure(String code, String error, Throwable e) {

        }

    }
