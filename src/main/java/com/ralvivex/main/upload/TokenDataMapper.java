/*
 * Maps the token response bean to its data string, which the token consumers receive as the upload
 * token.
 */
package com.ralvivex.main.upload;

import com.ralvivex.main.net.bean.QiNiuTokenBean;

import io.reactivex.functions.Function;

class TokenDataMapper implements Function<QiNiuTokenBean, String> {

  final UpFileController controller;

  TokenDataMapper(UpFileController controller) {
    this.controller = controller;
  }

  @Override
  public String apply(QiNiuTokenBean qiNiuTokenBean) throws Exception {
    return qiNiuTokenBean.getData();
  }

}
