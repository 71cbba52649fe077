// Stand-in: the Alipay SDK's H5PayResultModel (payment; the served SDK would reach Alipay's servers): the result
// code and return URL of an H5 payment.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private String resultCode = "";
    private String returnUrl = "";

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
