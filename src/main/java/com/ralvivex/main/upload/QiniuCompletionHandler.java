/*
 * Receives the upload library's completion for one file and turns it into callback outcomes. On
 * success the key read from the response body goes to getUrl. Any other result is reported through
 * NetworkHelper with the path and sent to getUrlFail. The path is used only for logs and reports,
 * and a null callback is skipped in every branch.
 */
package com.ralvivex.main.upload;

import com.alibaba.fastjson.JSON;
import com.elvishew.xlog.XLog;
import com.ralvivex.main.net.bean.QiNiuUpFileBean;
import com.ralvivex.main.utils.DateUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.jalmetro.common.log.AppLog;

import org.json.JSONObject;

class QiniuCompletionHandler implements UpCompletionHandler {

  final UpFileController controller;
  final String path;
  final UploadCallback callback;

  QiniuCompletionHandler(UpFileController controller, String path, UploadCallback callback) {
    this.controller = controller;
    this.path = path;
    this.callback = callback;
  }

  @Override
  public void complete(String key, ResponseInfo info, JSONObject response) {
    AppLog.writeFileLog("上传", "UpFileController", "结束上传文件：" + path);
    XLog.e(DateUtils.format(System.currentTimeMillis()) + "--XLog--ABC--结束上传文件：" + path);
    NetworkHelper helper = new NetworkHelper();
    try {
      String msg = "";
      // A transport success can still fail here: the body must parse into a bean with a non-null
      // key, and otherwise exactly one of the two messages below is set, because the bean is
      // either null or has a null key.
      if(info.isOK()) {
        XLog.e(DateUtils.format(System.currentTimeMillis()) + "--XLog--ABC--上传【成功】文件：" + path);
        AppLog.writeFileLog("上传", "UpFileController", "上传【成功】文件：" + path);
        QiNiuUpFileBean qiNiuUpFileBean = JSON.parseObject(response.toString(),QiNiuUpFileBean.class);
        if(qiNiuUpFileBean != null && qiNiuUpFileBean.getKey() != null) {
          if (callback != null) {
            callback.getUrl(qiNiuUpFileBean.getKey());
          }
        }else{
          if(qiNiuUpFileBean == null){
            msg +="bean is null";
          }
          if(qiNiuUpFileBean != null && qiNiuUpFileBean.getKey() == null){
            msg += "bean.getKey() is null";
          }
          helper.reportErrorFull(null, msg, path, "七牛$uploadManager$put$UpCompletionHandler$complete");
          if(callback != null){
            callback.getUrlFail(null);
          }
        }
      } else {
        // On failure the library's response info becomes the report text, and its error field
        // becomes the failure message.
        helper.reportErrorFull(null, info.toString(), path, "七牛$uploadManager$put$UpCompletionHandler$complete");
        AppLog.writeFileLog("上传", "UpFileController", path + " UpFile_qiniu Fail");
        XLog.e(DateUtils.format(System.currentTimeMillis()) + path + " UpFile_qiniu Fail");
        if(callback != null){
          callback.getUrlFail(info.error);
        }
      }
      AppLog.writeFileLog("上传", "UpFileController", "FileKey = "+key+",\n "+info+",\n "+response);
      XLog.e(DateUtils.format(System.currentTimeMillis()) + "FileKey = "+key+",\n "+info+",\n "+response);
    } catch (Exception e) {
      // Anything thrown above lands here, such as a null response or an exception from getUrl, so
      // a callback whose getUrl throws also receives getUrlFail; the summary log is skipped in
      // that case.
      helper.reportErrorFull(e, "", path, "七牛$uploadManager$put$UpCompletionHandler$complete$catch");
      if(callback != null){
        callback.getUrlFail(e.toString());
      }
    }
  }

}
