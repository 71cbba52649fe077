/*
 * Another QQ UI listener with empty completion, error and cancel callbacks; any result delivered
 * to it is ignored.
 */
package com.ralvivex.main.mvp.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class NoOpQqLoginListener implements IUiListener {
    NoOpQqLoginListener() {
    }

    @Override
    public void onComplete(Object obj) {
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }
}
