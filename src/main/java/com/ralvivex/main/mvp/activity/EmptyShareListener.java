/*
 * UI listener whose cancel, complete and error callbacks all do nothing, so a caller can pass a
 * listener and ignore the outcome.
 */
package com.ralvivex.main.mvp.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class EmptyShareListener implements IUiListener {
    EmptyShareListener() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }
}
