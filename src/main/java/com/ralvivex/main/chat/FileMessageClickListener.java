/*
 * Click handler for a file message row. A click sets the message status to 4, shows a downloading
 * label and downloads fileElem to fileName. It hands itself to FileDownloadCallback, which reads
 * these fields when the download finishes.
 */
package com.ralvivex.main.chat;

import android.view.View;

import com.tencent.imsdk.TIMFileElem;

class FileMessageClickListener implements View.OnClickListener {
    final MessageInfo message;
    final ChatAdapter.FileViewHolder holder;
    final TIMFileElem fileElem;
    final String fileName;
    final ChatAdapter.MediaViewHolder fileHolder;
    final ChatAdapter adapter;

    FileMessageClickListener(ChatAdapter chatAdapter, MessageInfo message, ChatAdapter.FileViewHolder holder, TIMFileElem fileElem, String fileName, ChatAdapter.MediaViewHolder fileHolder) {
        adapter = chatAdapter;
        this.message = message;
        this.holder = holder;
        this.fileElem = fileElem;
        this.fileName = fileName;
        this.fileHolder = fileHolder;
    }

    @Override
    public void onClick(View view) {
        message.setStatus(4);
        holder.statusText.setText("下载中...");   // 下载文件到手机存储

        // fileName is the destination path, and the callback later stores it as the message URL.
        fileElem.getToFile(fileName, new FileDownloadCallback(this));
    }
}
