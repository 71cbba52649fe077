/*
 * Receives the upload token for a keyed upload, logs the key while masking the token, and passes
 * file, token, key and the per-call callback to the controller's upload step, so results go to
 * that callback and not to the controller's.
 */
package com.ralvivex.main.upload;

import com.elvishew.xlog.XLog;
import com.ralvivex.main.utils.DateUtils;
import com.jalmetro.common.log.AppLog;

import io.reactivex.functions.Consumer;

import java.io.File;

class KeyedTokenConsumer implements Consumer<String> {

  final UpFileController controller;
  final String key;
  final File file;
  final UploadCallback callback;

  KeyedTokenConsumer(UpFileController controller, String key, File file, UploadCallback callback) {
    this.controller = controller;
    this.key = key;
    this.file = file;
    this.callback = callback;
  }

  @Override
  public void accept(String token) throws Exception {
    AppLog.writeFileLog("上传", "UpFileController", "qiniu token = ***" + "\nkey = "+ key);
    XLog.e(DateUtils.format(System.currentTimeMillis()) + "qiniu token = ***" + "\nkey = "+ key);
    controller.uploadToQiniu(file, token, key, callback);
  }

}
