// Stand-in: Tencent IM SDK (legacy TIM API; an IM service with a native engine that cannot be reached here).
// A conversation holds no messages here.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    public TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public String getGroupName() {
        return "";
    }

    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> callBack) {
        if (callBack != null) {
            callBack.onSuccess(new ArrayList<>());
        }
    }

    public void setReadMessage(TIMMessage message, TIMCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /** Sending needs the IM server: nobody is logged in here, so it fails. */
    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        IMStandIn.fail(callBack);
    }

    public long getUnreadMessageNum() {
        return 0;
    }
}
