/*
 * Stamps every request passing through this OkHttp interceptor with an Authorization bearer token,
 * a device id and an app key read from AppPrefs, then continues the chain with the rebuilt
 * request.
 */
package com.jalmetro.common.hk.net.interceptor

import android.app.Application
import com.jalmetro.common.utils.AppPrefs
import okhttp3.Interceptor
import okhttp3.Response

class CommonInterceptor(val context: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // header() replaces any same-named header already on the request, so these values win.
        builder.header("Authorization", "Bearer ${AppPrefs.instance.getToken(context)}")
        builder.header("appDevice", AppPrefs.instance.getDeviceId(context))
        builder.header("ClientX", AppPrefs.instance.getAppKey())
        return chain.proceed(builder.build())
    }
}
