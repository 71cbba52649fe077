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
      builder.a("Authorization", "Bearer " + Preference.getInstance().getToken());
    }
    builder.a("clientType", "android");
    builder.a("serverVersion", "110");
    builder.a("authKey", "" + Preference.getInstance().getAuthKey());
    builder.a("publish", ApiClient.defaultQuery);
    builder.a("", Build.VERSION.RELEASE);
    builder.a("", HttpUtils.encodeHeaderValue(AppPrefs.instance.getChannel()));
    builder.a("", HttpUtils.encodeHeaderValue(DeviceUtils.getDeviceInfo(BuglyAppLike.getAppContext())));
    builder.a("", HttpUtils.encodeHeaderValue(DeviceUtils.getDeviceExtraInfo(BuglyAppLike.getAppContext())));
    builder.a("", Build.MODEL);
    builder.a("", "");
    builder.a("_meid", HttpUtils.encodeHeaderValue(DeviceIdUtil.getDeviceId(BuglyAppLike.getAppContext())));
    builder.a("Content-Type", "application/json");
    builder.a("serverVersion", "110");
    return chain.proceed(builder.build());
  }
}
