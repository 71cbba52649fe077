/*
 * Tencent QQ UI listener whose completion, error and cancel callbacks all do nothing, so any
 * result is dropped.
 */
package com.ralvivex.main.mvp.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class NoOpQqAuthListener implements IUiListener {
    NoOpQqAuthListener() {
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
