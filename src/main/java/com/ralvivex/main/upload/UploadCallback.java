/*
 * Receives upload outcomes: the stored key, or a failure message that may be null.
 */
package com.ralvivex.main.upload;

/**
 * 七牛上传监听
 */
public interface UploadCallback {
  void getUrl(String s);
  void getUrlFail(String s);
}
