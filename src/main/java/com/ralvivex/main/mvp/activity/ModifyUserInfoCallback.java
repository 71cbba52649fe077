/*
 * Handles the API reply to a user info change for ModifyUserInfoActivity. A failure shows its
 * message as a negative toast. A success marks the result as RESULT_OK and finishes the activity.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Activity;
import android.content.Context;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.BaseApiObserver;

class ModifyUserInfoCallback extends BaseApiObserver<Integer> {
    final ModifyUserInfoActivity activity;

    @Override // com.ralvivex.main.http.BaseApiObserver
    public void onFailure(String str, Throwable th) {
        this.activity.showNegativeToast(str);
    }

    @Override // com.ralvivex.main.http.BaseApiObserver
    public void onSuccess(Integer num) {
        // When saving is set, coin info is reloaded before the activity finishes.
        if (this.activity.saving) {
            this.activity.loadCoinInfo();
        }
        // RESULT_OK tells the caller the change succeeded.
        this.activity.setResult(Activity.RESULT_OK);
        // Routing to the main screen first happens only when fromMine is false. Either way the
        // activity finishes next.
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
