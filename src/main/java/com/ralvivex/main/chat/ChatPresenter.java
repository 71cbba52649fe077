/*
 * Turns a picture or a file into an outgoing MessageInfo that wraps an IM message, then hands it
 * to ChatPanel.sendMessage. sendBitmap creates the parent folders first and stops with a toast if
 * writing fails, so nothing is sent. Both methods build the MessageInfo the same way: marked as
 * own, in the sending state, with the local path as url, the name as extra and a fresh uuid.
 */
package com.ralvivex.main.chat;

import android.graphics.Bitmap;

import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * Sends pictures and files into the open group chat: a picture is written to its path first
 * (JPEG; the original quality or compressed), then both go out as messages through the panel.
 */
public class ChatPresenter {
    final ChatPanel panel;

    ChatPresenter(ChatPanel panel) {
        this.panel = panel;
    }

    public void sendBitmap(Bitmap bitmap, String path, boolean isOriginal) {
        File file = new File(path);
        // The result of mkdirs is not checked; if the folder cannot be made, the write below fails
        // and is reported.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, isOriginal ? 100 : 70, out);
        } catch (Exception e) {
            ErrorReporter.report("图片保存失败");
            return;
        }
        TIMMessage message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        message.addElement(elem);
        panel.sendMessage(newMessage(message, MessageInfo.TYPE_IMAGE, path, file.getName()));
    }

    public void sendFile(File file, String fileName, boolean send) {
        // When send is false, or the file is null or missing, nothing is sent and nothing is
        // reported.
        if (!send || file == null || !file.exists()) {
            return;
        }
        TIMMessage message = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(file.getAbsolutePath());
        elem.setFileName(fileName);
        message.addElement(elem);
        panel.sendMessage(newMessage(message, MessageInfo.TYPE_FILE, file.getAbsolutePath(), fileName));
    }

    private static MessageInfo newMessage(TIMMessage message, int type, String path, String name) {
        MessageInfo info = new MessageInfo();
        info.setMessage(message);
        info.setType(type);
        info.setSelf(true);
        info.setUrl(path);
        info.setExtra(name);
        info.setMsgTime(System.currentTimeMillis());
        // A fresh uuid for each message. ChatProvider.updateMessageInfo matches on it when this
        // message's state later changes.
        info.setUuid(UUID.randomUUID().toString());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }
}
