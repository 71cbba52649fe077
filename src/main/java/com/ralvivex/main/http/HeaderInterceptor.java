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
    if(!TextUtils.isEmpty(Preference.getInstance().getToken())){
      builder.addHeader("Authorization", "Bearer " + Preference.getInstance().getToken());
    }
    builder.addHeader("clientType", "android");
    builder.addHeader("serverVersion", "110");
    builder.addHeader("authKey", "" + Preference.getInstance().getAuthKey());
    builder.addHeader("publish", ApiClient.defaultQuery);
    builder.addHeader("", Build.VERSION.RELEASE);
    builder.addHeader("", HttpUtils.encodeHeaderValue(AppPrefs.instance.getChannel()));
    builder.addHeader("", HttpUtils.encodeHeaderValue(DeviceUtils.getDeviceInfo(BuglyAppLike.getAppContext())));
    builder.addHeader("", HttpUtils.encodeHeaderValue(DeviceUtils.getDeviceExtraInfo(BuglyAppLike.getAppContext())));
    builder.addHeader("", Build.MODEL);
    builder.addHeader("", "");
    builder.addHeader("_meid", HttpUtils.encodeHeaderValue(DeviceIdUtil.getDeviceId(BuglyAppLike.getAppContext())));
    builder.addHeader("Content-Type", "application/json");
    builder.addHeader("serverVersion", "110");
    return chain.proceed(builder.build());
  }
}
