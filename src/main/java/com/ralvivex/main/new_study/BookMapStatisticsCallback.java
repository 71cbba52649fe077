/*
 * Handles the study-statistics response for StudyFragment. It shows the studied-days label, then
 * chains a user-info request. The same statistics bean is handed to UserInfoCallback, so the user
 * info and the statistics can be compared together there. A failure only shows a toast.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BookMapStatisticsBean;
import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.utils.Preference;

import io.reactivex.disposables.CompositeDisposable;

class BookMapStatisticsCallback extends ProgressApiObserver<BookMapStatisticsBean> {
    final /* synthetic */ StudyFragment fragment;

    BookMapStatisticsCallback(StudyFragment fragment, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(final BookMapStatisticsBean data) {
        LogUtils.logToXlog("--打卡天数--->>" + JsonUtils.toJson3(data));
        // Shows days over totalDays; for example, days 3 and totalDays 30 give "学习天数(3/30)".
        fragment.tvStudyDayNum.setText("学习天数(" + data.getDays() + "/" + data.getTotalDays() + ")");
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        // The shared RetrofitClient instance is given ApiClient.baseUrl and rebuilt before the
        // service is created, so the user request goes to that base URL.
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        // The response goes through NewBaseResponseMapper and RxUtils.ioMainTransformer. It uses
        // the fragment's activity and composite disposable rather than this observer's, and passes
        // data along for the change check.
        retrofitClient.createService(BookApiService.class).getUserNew(Preference.getInstance().getUserId())
                .map(new NewBaseResponseMapper<>())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new UserInfoCallback(this,fragment.mActivity,fragment.mCompositeDisposable,data));
    }

    @Override
    protected void onFailure(String code, String msg, Throwable throwable) {
        // Passes the error code, not msg, to the toast.
        fragment.showNegativeToast(code);
    }
}
