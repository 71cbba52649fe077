/*
 * Receives the coin-count reply that SvipFollowReadSubmitCallback requests after a successful
 * progress submit, and reaches the activity through that outer observer. Both outcomes close
 * loading; failure toasts the exception message.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.utils.LogUtils;

class SvipFollowReadCoinQueryCallback extends ProgressApiObserver<Coin> {
  final SvipFollowReadSubmitCallback outer;

  SvipFollowReadCoinQueryCallback(SvipFollowReadSubmitCallback outer, Context context,
      io.reactivex.disposables.CompositeDisposable disposable) {
    super(context, disposable);
    this.outer = outer;
  }

  @Override
  protected void onFailure(String errorCode, String error, Throwable ex) {
    outer.activity.closeLoading();
    outer.activity.showNegativeToast(ex.getMessage());
  }

  @Override
  protected void onSuccess(Coin result) {
    outer.activity.closeLoading();
    LogUtils.logToXlog("---获得趣金币-->>" + result);
    // A null quantity skips the study-end dialog entirely.
    if (result.getCoinQuantity() != null) {
      outer.activity.studyEndDialog(result.getCoinQuantity());
    }
  }
}
