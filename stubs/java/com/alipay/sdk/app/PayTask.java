// Stand-in: the Alipay SDK's PayTask (payment, a billing service that can't be had here). It takes over the
// Alipay cashier URLs as the SDK does, and every payment ends unpaid: result code 4000 (payment failed).
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    static final String UNPAID = "4000";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Whether the URL is an Alipay cashier page; if so the callback gets the (unpaid) result. */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        if (!isAlipayUrl(url)) {
            return false;
        }
        if (callback != null) {
            H5PayResultModel result = new H5PayResultModel();
            result.setResultCode(UNPAID);
            callback.onPayResult(result);
        }
        return true;
    }

    private static boolean isAlipayUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "alipays".equals(uri.getScheme()) || (host != null && host.toLowerCase().contains("alipay"));
    }
}
