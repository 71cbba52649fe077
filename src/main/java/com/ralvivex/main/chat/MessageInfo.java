/*
 * A plain value holder: every field starts empty or zero and changes only through its setter, so
 * callers set the message, kind, sender, time and status themselves. The message builders and
 * converter in this package fill one in, and GroupChatManager uses getMsgId to skip duplicates.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMMessage;

/**
 * One chat message as the chat screen shows it: the IM message it wraps, its kind (TYPE_*, or an
 * app-defined custom kind such as 144 for a shared task), who sent it and when, the sending
 * status and, for media, the local path or url.
 */
public class MessageInfo {
    /**
     * The kind field is not limited to these values: a received custom element stores whatever
     * integer its description parses to.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 32;
    public static final int TYPE_SOUND = 48;
    public static final int TYPE_FILE = 80;
    public static final int TYPE_CUSTOM = 128;

    /**
     * A new instance has status 0, which is none of these, until a setter or builder sets one.
     */
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    /**
     * May stay null, and then getMsgId falls back to uuid.
     */
    private TIMMessage message;
    private String uuid = "";
    private int type;
    private int status;
    private boolean self;
    private String fromUser = "";
    private String peer = "";
    private long msgTime;
    private String url = "";
    /**
     * Kind-specific payload: the text for text messages, an Integer of seconds for voice, the data
     * string for custom messages and the file name for files.
     */
    private Object extra;

    public TIMMessage getMessage() {
        return message;
    }

    public void setMessage(TIMMessage message) {
        this.message = message;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * A wrapped IM message wins over uuid, so two MessageInfo objects around the same message
     * compare equal here.
     */
    public String getMsgId() {
        return message == null ? uuid : message.getMsgId();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getPeer() {
        return peer;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // The IM message, peer and url are left out of this text.
        return "MessageInfo{uuid='" + uuid + "', type=" + type + ", status=" + status + ", self=" + self
                + ", fromUser='" + fromUser + "', msgTime=" + msgTime + ", extra=" + extra + '}';
    }
}
