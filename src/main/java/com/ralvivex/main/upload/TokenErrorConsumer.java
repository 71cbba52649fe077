/*
 * Handles a failed token request for an upload started without a key: it reports the error with
 * the file path, then tells the controller's callback. That callback is null under the no-argument
 * constructor, and the resulting exception is caught and reported.
 */
package com.ralvivex.main.upload;

import io.reactivex.functions.Consumer;

class TokenErrorConsumer implements Consumer<Throwable> {

  final UpFileController controller;
  final String path;

  TokenErrorConsumer(UpFileController controller, String path) {
    this.controller = controller;
    this.path = path;
  }

  @Override
  public void accept(Throwable throwable) {
    NetworkHelper helper = new NetworkHelper();
    helper.reportErrorFull(new Exception(throwable), "获取七牛Token失败", path, "七牛$fileToURL$getToken$Consumer<Throwable>");
    try {
      controller.callback.getUrlFail(throwable.getMessage());
    } catch (Exception e) {
      helper.reportErrorFull(e, null, path, "七牛$fileToURL$getToken$Consumer<Throwable>$catch");
    }
  }

}
