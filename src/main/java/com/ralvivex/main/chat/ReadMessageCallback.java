package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.log.QLog;

/**
 * Logs the result of marking messages read under the GroupChatManager tag. It writes an error line
 * with code and description, or a success line, and changes no state.
 */
class ReadMessageCallback implements TIMCallBack {

    final GroupChatManager manager;

    ReadMessageCallback(GroupChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String desc) {
        QLog.e("GroupChatManager", (new StringBuilder("setReadMessage failed, code: ")).append(code).append("|desc: ").append(desc).toString());
    }

    @Override
    public void onSuccess() {
        QLog.d("GroupChatManager", "setReadMessage succ");
    }
}
