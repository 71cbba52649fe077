/*
 * Hostname check installed by RetrofitClient.buildUnsafeRetrofit, passing each host and session to
 * the platform's default HttpsURLConnection verifier and returning its answer.
 */
package com.ralvivex.main.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class ClientHostnameVerifier implements HostnameVerifier {
    final RetrofitClient owner;

    ClientHostnameVerifier(RetrofitClient owner) {
        this.owner = owner;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
