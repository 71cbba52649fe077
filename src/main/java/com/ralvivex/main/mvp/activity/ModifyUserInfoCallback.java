package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.BaseApiObserver;

class ModifyUserInfoCallback extends BaseApiObserver<Integer> {
    final ModifyUserInfoActivity activity;

    @Override // com.ralvivex.main.http.BaseApiObserver
    public void onFailure(String str, Throwable th) {
        // On failure, the message from the API observer is shown as a negative toast.
        this.activity.showNegativeToast(str);
    }

    @Override // com.ralvivex.main.http.BaseApiObserver
    public void onSuccess(Integer num) {
        // Coin info reloads only while saving is set; the result and finish happen either way.
        if (this.activity.saving) {
            this.activity.loadCoinInfo();
        }
        // -1 is Activity.RESULT_OK, telling the caller the change succeeded.
        this.activity.setResult(-1);
        // When fromMine is false, the main screen opens before this one finishes.
        if (!this.activity.fromMine) {
            Route.ToMainActivity(this.activity);
        }
        this.activity.finish();
    }

    ModifyUserInfoCallback(ModifyUserInfoActivity modifyUserInfoActivity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = modifyUserInfoActivity;
    }
}
