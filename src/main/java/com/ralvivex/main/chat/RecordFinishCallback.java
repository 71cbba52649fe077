package com.ralvivex.main.chat;

import com.ralvivex.main.view.AudioRecorderButton;

/** A voice recording finished: it is sent as a voice message (seconds long, kept at path). */
class RecordFinishCallback implements AudioRecorderButton.AudioFinishRecorderCallBack {
    final ChatBottomInputGroup group;

    RecordFinishCallback(ChatBottomInputGroup group) {
        this.group = group;
    }

    @Override
    public void onFinish(int seconds, String path) {
        if (group.msgHandler != null) {
            group.msgHandler.onSend(MessageInfoUtil.buildAudioMessage(path, seconds));
        }
    }
}
