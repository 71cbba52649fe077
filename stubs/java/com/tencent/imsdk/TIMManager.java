// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
// Log-in and log-out of this process's one IM user, the group conversations, and the listeners that hear new messages.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> listeners = new ArrayList<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Logs identifier in (whoever was logged in before is logged out); the signature is not checked here. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            IMService.fail(callBack, IMService.ERR_INVALID, "no identifier to log in with");
            return;
        }
        IMService.setLoginUser(identifier);
        IMService.ok(callBack);
    }

    public void logout(TIMCallBack callBack) {
        IMService.setLoginUser("");
        IMService.ok(callBack);
    }

    /** The logged-in user, or "" when nobody is. */
    public String getLoginUser() {
        return IMService.loginUser();
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Hands the new messages to the listeners (on the main thread, after the answers before them). */
    synchronized void deliver(List<TIMMessage> messages) {
        List<TIMMessageListener> now = new ArrayList<>(listeners);
        IMService.answer(() -> {
            for (TIMMessageListener l : now) {
                if (l.onNewMessages(messages)) {
                    break;
                }
            }
        });
    }
}
