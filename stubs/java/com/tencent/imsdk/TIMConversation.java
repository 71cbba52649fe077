// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
// A group conversation: its messages are the group's, as the service keeps them.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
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
        IMService.Group g = IMService.group(peer);
        return g == null ? "" : g.name;
    }

    /** Up to count messages before last (null: the newest), newest first; members only. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(peer, callBack, IMService.ROLE_MEMBER);
            if (g == null) {
                return;
            }
            int end = g.messages.size();
            for (int i = 0; last != null && i < g.messages.size(); i++) {
                if (g.messages.get(i).getMsgId().equals(last.getMsgId())) {
                    end = i;
                }
            }
            List<TIMMessage> page = new ArrayList<>();
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(g.messages.get(i));
            }
            IMService.value(callBack, page);
        }
    }

    /** The logged-in user has read the group's messages up to message (null: all of them). */
    public void setReadMessage(TIMMessage message, TIMCallBack callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(peer, callBack, IMService.ROLE_MEMBER);
            if (g == null) {
                return;
            }
            int upTo = message == null ? g.messages.size() : g.messages.indexOf(message) + 1;
            g.read.put(IMService.loginUser(), Math.max(upTo, g.read.getOrDefault(IMService.loginUser(), 0)));
            IMService.ok(callBack);
        }
    }

    /** Kept by the service (with copies of its media), answered, then handed to the message listeners. */
    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        synchronized (IMService.class) {
            IMService.Group g = IMService.groupFor(peer, callBack, IMService.ROLE_MEMBER);
            if (g == null) {
                return;
            }
            if (message == null || message.getElementCount() == 0) {
                IMService.fail(callBack, IMService.ERR_INVALID, "an empty message");
                return;
            }
            for (int i = 0; i < message.getElementCount(); i++) {
                message.getElement(i).upload();
            }
            message.setSender(IMService.loginUser());
            message.setTimestamp(IMService.now());
            message.conversation = this;
            g.messages.add(message);
            g.msgTime = message.timestamp();
            IMService.value(callBack, message);
            TIMManager.getInstance().deliver(Collections.singletonList(message));
        }
    }

    /** The group's messages from others that the logged-in user has not read. */
    public long getUnreadMessageNum() {
        synchronized (IMService.class) {
            IMService.Group g = IMService.group(peer);
            String me = IMService.loginUser();
            if (g == null || g.roleOf(me) == 0) {
                return 0;
            }
            long unread = 0;
            for (int i = g.read.getOrDefault(me, 0); i < g.messages.size(); i++) {
                if (!me.equals(g.messages.get(i).getSender())) {
                    unread++;
                }
            }
            return unread;
        }
    }
}
