/*
 * Handles the server reply to a book-question evaluation submit. Failure closes the loading view
 * and toasts the exception message; success closes loading and chains a coin query whose callback
 * may open the study-end dialog.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.CoinQueryBean;
import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.utils.Preference;

class BookQuestionSubmitCallback extends ProgressApiObserver<Object> {
  final BookQuestionActivity activity;

  BookQuestionSubmitCallback(BookQuestionActivity activity, Context context,
      io.reactivex.disposables.CompositeDisposable disposable) {
    super(context, disposable);
    this.activity = activity;
  }

  @Override
  protected void onFailure(String errorCode, String error, Throwable ex) {
    activity.closeLoading();
    activity.showNegativeToast(ex.getMessage());
  }

  @Override
  public void onSuccess(Object result) {
    activity.closeLoading();
    LogUtils.logToXlog("---更新绘本评价解锁进度-->>" + result);
    // The coin query passes the activity's CompositeDisposable along, and the new observer gets
    // this callback so it can reach the activity through it.
    ApiClient.queryCoin(new SvipTeacherCoinQueryCallback(BookQuestionSubmitCallback.this, activity, activity.mCompositeDisposable), new CoinQueryBean(activity.bookId, 41, Preference.getInstance().getUserId()));
  }
}
