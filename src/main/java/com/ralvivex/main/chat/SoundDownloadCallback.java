package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;

/** A voice message was downloaded to path: it plays, with its animation; a failed download is told. */
class SoundDownloadCallback implements TIMCallBack {
    final SoundClickListener owner;
    final String path;

    SoundDownloadCallback(SoundClickListener owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onError(int code, String desc) {
        ErrorReporter.report("语音下载失败:" + code + "=" + desc);
    }

    @Override
    public void onSuccess() {
        owner.message.setUrl(path);
        ChatSoundPlayer.getInstance().play(path, new AnimationSoundCallback(owner));
    }
}
