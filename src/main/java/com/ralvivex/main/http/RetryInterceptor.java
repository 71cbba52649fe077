/*
 * OkHttp interceptor that repeats a request while its response is unsuccessful, up to maxRetry
 * extra attempts, and returns the last response. An IOException from proceed is not caught, so it
 * ends the loop at once.
 */
package com.ralvivex.main.http;

import java.io.IOException;

import com.ralvivex.main.utils.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    public int maxRetry;

    public RetryInterceptor(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryNum = 0;
        LogUtils.logTest("retryNum=" + retryNum);
        Response respone = chain.proceed(request);

        // maxRetry 2 allows up to 3 calls in total; a value of 0 or less sends the request exactly
        // once.
        while (!respone.isSuccessful() && retryNum < maxRetry) {
            // Each failed response is closed before the next attempt so its body and connection
            // are released.
            respone.close();
            retryNum++;
            /*重试次数一次增加*/
            LogUtils.logTest("retryNum=" + retryNum);
            respone = chain.proceed(request);
        }

        return respone;
    }

}
