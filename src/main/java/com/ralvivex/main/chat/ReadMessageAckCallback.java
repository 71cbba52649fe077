/*
 * Completion callback for marking messages read. It only logs, writing either the error code and
 * description or a success line under the GroupChatManager tag.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.log.QLog;

class ReadMessageAckCallback implements TIMCallBack {

    final GroupMessageCallback host;

    ReadMessageAckCallback(GroupMessageCallback host) {
        this.host = host;
    }

    @Override
    public void onError(int i, String s1) {
        QLog.e("GroupChatManager", (new StringBuilder("setReadMessage failed, code: ")).append(i).append("|desc: ").append(s1).toString());
    }

    @Override
    public void onSuccess() {
        QLog.d("GroupChatManager", "setReadMessage succ");
    }
}
