/*
 * Takes the upload token emitted by the token request, logs that a token arrived without printing
 * it, and starts the upload with no key under the controller's own callback.
 */
package com.ralvivex.main.upload;

import com.elvishew.xlog.XLog;
import com.ralvivex.main.utils.DateUtils;
import com.jalmetro.common.log.AppLog;

import io.reactivex.functions.Consumer;

import java.io.File;

class FileTokenConsumer implements Consumer<String> {

  final UpFileController controller;
  final File file;

  FileTokenConsumer(UpFileController controller, File file) {
    this.controller = controller;
    this.file = file;
  }

  @Override
  public void accept(String token) throws Exception {
    AppLog.writeFileLog("上传", "UpFileController", "qiniu token = ***");
    XLog.e(DateUtils.format(System.currentTimeMillis()) + "UpFileController qiniu token = ***");
    controller.uploadWithToken(file, token);
  }
}
