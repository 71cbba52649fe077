package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMValueCallBack;

/** Download progress of a voice message; the chat shows none. */
class EmptyProgressCallback implements TIMValueCallBack<Object> {
    final SoundClickListener owner;

    EmptyProgressCallback(SoundClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object progress) {
    }

    @Override
    public void onError(int code, String desc) {
    }
}
