/*
 * Outgoing messages are built around a new TIMMessage with one element, and all three builders
 * share newOutgoing for sender, time, uuid and sending status. convertMessages goes the other way:
 * it reads only the first element of each received message to choose the kind and the extra
 * payload. Custom kinds travel as decimal text in the element description, and the data travels as
 * UTF-8 bytes, so a custom message comes back out of convertMessages with the same kind and data
 * string.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Builds chat messages to send (text, app-defined custom data) and turns received IM messages
 * into MessageInfo for the chat screen.
 */
public class MessageInfoUtil {

    /**
     * Keeping the text in extra lets the list show it without reading the element back.
     */
    public static MessageInfo buildTextMessage(String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        MessageInfo info = newOutgoing(message, MessageInfo.TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    /** A voice message recorded into path, duration seconds long. */
    public static MessageInfo buildAudioMessage(String path, int duration) {
        TIMMessage message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(path);
        message.addElement(elem);
        MessageInfo info = newOutgoing(message, MessageInfo.TYPE_SOUND);
        // The local recording path doubles as the url, with the duration in extra.
        info.setUrl(path);
        info.setExtra(duration);
        return info;
    }

    /** A custom message of the given app-defined kind (e.g. 144: a shared task) carrying data (JSON). */
    public static MessageInfo buildCustomMessage(int type, String data) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // Null data becomes an empty byte array; UTF-8 matches the decoding in convertMessages.
        elem.setData(data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8));
        // For example kind 144 is stored as "144" and parsed back to 144 on receipt.
        elem.setDesc(String.valueOf(type));
        message.addElement(elem);
        MessageInfo info = newOutgoing(message, type);
        info.setExtra(data);
        return info;
    }

    private static MessageInfo newOutgoing(TIMMessage message, int type) {
        MessageInfo info = new MessageInfo();
        info.setMessage(message);
        info.setType(type);
        info.setSelf(true);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        // Milliseconds, the same unit convertMessages produces from the IM seconds timestamp.
        info.setMsgTime(System.currentTimeMillis());
        info.setUuid(UUID.randomUUID().toString());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    /** The received messages of a group (groupId) as MessageInfo, in the order given; isGroup marks group chat. */
    public static List<MessageInfo> convertMessages(List<TIMMessage> messages, boolean isGroup, String groupId) {
        List<MessageInfo> infos = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (messages == null) {
            return infos;
        }
        String me = TIMManager.getInstance().getLoginUser();
        for (TIMMessage message : messages) {
            // Null and element-less messages are skipped, so the result can be shorter than the
            // input.
            if (message == null || message.getElementCount() == 0) {
                continue;
            }
            MessageInfo info = new MessageInfo();
            info.setMessage(message);
            info.setUuid(message.getMsgId());
            info.setFromUser(message.getSender());
            // A null sender counts as not self.
            info.setSelf(message.getSender() != null && message.getSender().equals(me));
            // IM timestamps are seconds: 12 becomes 12000 milliseconds.
            info.setMsgTime(message.timestamp() * 1000);
            // Group chats use the group as peer; otherwise the sender is the peer.
            info.setPeer(isGroup ? groupId : message.getSender());
            // Anything received is marked as sent successfully.
            info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
            // Only the first element decides kind and payload; any later elements are ignored.
            TIMElem elem = message.getElement(0);
            TIMElemType elemType = elem.getType();
            if (elem instanceof TIMTextElem) {
                info.setType(MessageInfo.TYPE_TEXT);
                info.setExtra(((TIMTextElem) elem).getText());
            } else if (elem instanceof TIMCustomElem) {
                TIMCustomElem custom = (TIMCustomElem) elem;
                int type = MessageInfo.TYPE_CUSTOM;
                try {
                    // A description that does not parse, such as "abc" or null, leaves the kind at
                    // TYPE_CUSTOM (128).
                    type = Integer.parseInt(custom.getDesc());
                } catch (NumberFormatException ignored) {
                    // a custom message without a kind
                }
                info.setType(type);
                info.setExtra(new String(custom.getData(), StandardCharsets.UTF_8));
            } else if (elem instanceof TIMImageElem || elemType == TIMElemType.Image) {
                info.setType(MessageInfo.TYPE_IMAGE);
            } else if (elem instanceof TIMSoundElem || elemType == TIMElemType.Sound) {
                info.setType(MessageInfo.TYPE_SOUND);
            } else if (elem instanceof TIMFileElem || elemType == TIMElemType.File) {
                info.setType(MessageInfo.TYPE_FILE);
                info.setExtra(((TIMFileElem) elem).getFileName());
            } else {
                // Any other element kind drops the message from the result.
                continue;
            }
            infos.add(info);
        }
        return infos;
    }
}
