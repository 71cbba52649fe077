/*
 * Hostname verifier that returns whatever the platform's default HttpsURLConnection verifier
 * decides for the given host and SSL session.
 */
package com.ralvivex.main.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class DefaultHostnameVerifier implements HostnameVerifier {
  @Override
  public boolean verify(String s, SSLSession sslSession) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
  }
}
