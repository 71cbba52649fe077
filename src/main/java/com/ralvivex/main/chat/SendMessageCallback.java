/*
 * Send-result callback for one Tencent IM message: success tells the manager's messageListener the
 * message UUID, and failure only reports "code=desc" through ErrorReporter.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;

class SendMessageCallback implements TIMCallBack {
    MessageInfo message;
    GroupChatManager manager;
    SendMessageCallback(GroupChatManager manager, MessageInfo message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void onError(int code, String desc) {
        //错误码code和错误描述desc，可用于定位请求失败原因
        ErrorReporter.report("" + code + "=" + desc);
        return;
    }

    //发送消息成功
    @Override
    public void onSuccess() {
        // Without a registered listener, a success is dropped silently.
        if (manager.messageListener==null) return;
        manager.messageListener.onSendSuccess(message.getUuid());
    }

}
