/*
 * Prepares header values and builds the header interceptor that RetrofitClient adds to its OkHttp
 * clients.
 */
package com.ralvivex.main.http;

import java.net.URLEncoder;

import okhttp3.Interceptor;

public class HttpUtils {

  /**
   * 去掉换行符，含控制字符或非ASCII字符时整体做URL编码
   */
  static String encodeHeaderValue(String value) {
    if (value == null) {
      return "";
    }

    try {
      value = value.replace("\n", "");
      int len = value.length();
      for (int i = 0; i < len; i++) {
        char c = value.charAt(i);
        // Printable ASCII 32 to 126 passes; any other character URL-encodes the whole value, e.g.
        // "Pixel 7" stays as is while "é" becomes "%C3%A9".
        if (c > 31 && c < 127) {
        } else {
          return URLEncoder.encode(value, "UTF-8");
        }
      }
      return value;
    } catch (Exception e) {
      return "";
    }
  }

  public static Interceptor createHeaderInterceptor() {
    return new HeaderInterceptor();
  }

}
