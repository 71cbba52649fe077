/*
 * Handles a failed token request for a keyed upload: it reports the error through a background
 * task tagged with the file path, then tells the per-call callback. If the callback throws, for
 * example because it is null, that exception is reported too and does not propagate.
 */
package com.ralvivex.main.upload;

import io.reactivex.functions.Consumer;

class KeyedTokenErrorConsumer implements Consumer<Throwable> {

  final UpFileController controller;
  final String path;
  final UploadCallback callback;

  KeyedTokenErrorConsumer(UpFileController controller, String path, UploadCallback callback) {
    this.controller = controller;
    this.path = path;
    this.callback = callback;
  }

  @Override
  public void accept(Throwable throwable) {
    NetworkHelper helper = new NetworkHelper();
    helper.reportErrorFull(new Exception(throwable), "获取七牛Token失败", path, "七牛$fileToURLwithUpFileCallback$getToken$Consumer<Throwable>");
    try {
      callback.getUrlFail(throwable.getMessage());
    } catch (Exception e) {
      helper.reportErrorFull(e, null, path, "七牛$fileToURLwithUpFileCallback$getToken$Consumer<Throwable>$catch");
    }
  }

}
