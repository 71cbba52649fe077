/*
 * Tencent IUiListener whose complete, error and cancel callbacks all do nothing, for use where a
 * listener is required but the outcome is ignored.
 */
package com.ralvivex.main.mvp.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class EmptyUiListener implements IUiListener {

    EmptyUiListener() {
    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

}
