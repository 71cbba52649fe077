/*
 * Adds the app's fixed and per-device headers to every outgoing OkHttp request before passing it
 * down the chain. Values are read from Preference, AppPrefs, DeviceUtils and DeviceIdUtil on each
 * call, so a changed token or key takes effect on the next request without rebuilding the client.
 * Free-text device values go through HttpUtils.encodeHeaderValue first.
 */
package com.ralvivex.main.http;

import android.os.Build;
import android.text.TextUtils;

import com.ralvivex.main.utils.DeviceIdUtil;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.utils.AppPrefs;
import com.jalmetro.common.utils.DeviceUtils;
import com.jalmetro.common.utils.Preference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class HeaderInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    // The Authorization header is sent only when a token is stored; a null or empty token means no
    // header at all, not an empty Bearer value.
    if(!TextUtils.isEmpty(Preference.getInstance().getToken())){
      builder.addHeader("Authorization", "Bearer " + Preference.getInstance().getToken());
    }
    builder.addHeader("clientType", "android");
    builder.addHeader("serverVersion", "110");
    // Because the key is joined to a string, a null key goes out as the text "null".
    builder.addHeader("authKey", "" + Preference.getInstance().getAuthKey());
    builder.addHeader("publish", ApiClient.defaultQuery);
    addHeader(builder, "", Build.VERSION.RELEASE);
    // Encoding matters because OkHttp rejects header values holding control or non-ASCII
    // characters, which would fail the request before it is sent.
    addHeader(builder, "", HttpUtils.encodeHeaderValue(AppPrefs.instance.getChannel()));
    addHeader(builder, "", HttpUtils.encodeHeaderValue(DeviceUtils.getDeviceInfo(BuglyAppLike.getAppContext())));
    addHeader(builder, "", HttpUtils.encodeHeaderValue(DeviceUtils.getDeviceExtraInfo(BuglyAppLike.getAppContext())));
    addHeader(builder, "", Build.MODEL);
    addHeader(builder, "", "");
    builder.addHeader("_meid", HttpUtils.encodeHeaderValue(DeviceIdUtil.getDeviceId(BuglyAppLike.getAppContext())));
    builder.addHeader("Content-Type", "application/json");
    builder.addHeader("serverVersion", "110");
    // The request is rebuilt from the builder, so later interceptors and the server see these
    // headers, while the caller's original Request stays unchanged.
    return chain.proceed(builder.build());
  }

  // These headers' names are hidden (emptied). OkHttp rejects an empty header name, which would
  // fail every call, so a header whose name is empty is left out of the request.
  private static void addHeader(Request.Builder builder, String name, String value) {
    if (!TextUtils.isEmpty(name)) {
      builder.addHeader(name, value);
    }
  }
}
