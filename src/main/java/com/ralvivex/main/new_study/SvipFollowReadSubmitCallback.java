/*
 * Handles the reply to a follow-read progress submit. Failure closes loading and toasts the
 * exception message; success either queries earned coins or, on the last step, opens the
 * reading-end screen and finishes this activity.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.CoinQueryBean;
import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.utils.Preference;

class SvipFollowReadSubmitCallback extends ProgressApiObserver<Object> {
  final SvipFollowReadActivity activity;

  SvipFollowReadSubmitCallback(SvipFollowReadActivity activity, Context context,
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
    LogUtils.logToXlog("---更新跟读练习解锁进度-->>" + result);
    // position indexes studyInfo.getAdvanceStep(): with 3 steps, positions 0 and 1 query coins,
    // and position 2 is the last step and takes the else branch.
    if (activity.position< activity.studyInfo.getAdvanceStep().size() - 1) {
      ApiClient.queryCoin(new SvipFollowReadCoinQueryCallback(SvipFollowReadSubmitCallback.this, activity, activity.mCompositeDisposable), new CoinQueryBean(activity.bookId, 39, Preference.getInstance().getUserId()));
    } else {
      Route.ToBookBaseReadEndActivity(activity,activity.bookId,activity.position,activity.studyDuration,activity.studyType,2,activity.studyInfo);
      // Finishing after the route call removes this screen, so back does not return to it.
      activity.finish();
    }
  }
}
