package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

/**
 * Denied action of the record permission on the dubbing screen: tells that recording needs the
 * microphone permission.
 */
final class RecordAudioDeniedAction<T> implements Action<T> {
    final RecordPermissionClickListener owner;

    RecordAudioDeniedAction(RecordPermissionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(T names) {
        RecordActivity.showNegativeToast2(owner.activity, "没有录音权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许");
    }
}
