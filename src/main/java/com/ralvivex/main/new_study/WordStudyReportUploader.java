package com.ralvivex.main.new_study;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.BookReadReportParams;
import com.ralvivex.main.mvp.bean.CoinQueryBean;
import com.ralvivex.main.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A word's study record was saved. After the last review word (isLastReview 1) the reading report
 * kept under bookId + studyType is uploaded and the word study's coins (type 35) are asked for;
 * the coin answer shows the end dialog.
 */
class WordStudyReportUploader extends ProgressApiObserver<Object> {
    final WordStudyActivity activity;

    WordStudyReportUploader(WordStudyActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data) {
        LogUtils.logToXlog("---保存单词学习记录-->>" + data);
        if (activity.isLastReview != 1) {
            return;
        }
        String reportJson = Preference.getInstance().getString(activity.bookId + activity.studyType);
        BookReadReportParams report = TextUtils.isEmpty(reportJson)
                ? new BookReadReportParams() : JSON.parseObject(reportJson, BookReadReportParams.class);
        report.setBookId(activity.bookId);
        ApiClient.uploadReadReport(new ReadingReportUploadCallback(this, activity, activity.mCompositeDisposable), report);
        activity.showLoading();
        ApiClient.queryCoin(new WordStudyReportCoinCallback(this, activity, activity.mCompositeDisposable),
                new CoinQueryBean(activity.bookId, 35, Preference.getInstance().getUserId()));
    }

    @Override
    protected void onFailure(String code, String message, Throwable e) {
    }
}
