/*
 * Completion callback for a file download started by FileMessageClickListener. An error is only
 * reported. On success it stores the local file name as the message URL, shows the downloaded
 * label, sets status 6, hides the progress view and rebinds the row's click.
 */
package com.ralvivex.main.chat;

import android.view.View;

import com.tencent.imsdk.TIMCallBack;

class FileDownloadCallback implements TIMCallBack {
  final FileMessageClickListener owner;

  FileDownloadCallback(FileMessageClickListener clickListener) {
    owner = clickListener;
  }

  @Override
  public void onError(int code, String s) {
    ErrorReporter.report("getToFile fail:" + code + "=" + s);
    return;
  }

  @Override
  public void onSuccess() {
    owner.message.setUrl(owner.fileName);
    owner.holder.statusText.setText("已下载");
    owner.message.setStatus(6);
    owner.fileHolder.progressView.setVisibility(View.GONE);
    // Later clicks go to FileSendClickListener instead of starting another download.
    owner.holder.contentLayout.setOnClickListener(new FileSendClickListener(this));
  }
}
