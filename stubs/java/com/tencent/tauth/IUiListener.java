// Stand-in: the QQ open SDK's IUiListener (QQ sign-in and share; not served).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
