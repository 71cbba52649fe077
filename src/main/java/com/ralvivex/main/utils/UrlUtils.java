/*
 * Builds and checks web addresses: appendParams joins URL-encoded name=value pairs to a URL with ?
 * or &, and isValidUrl accepts only http or https text that goes on past the scheme.
 */
package com.ralvivex.main.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Query strings of the web pages the app opens. */
public class UrlUtils {

    /** url with each param appended as name=value (the value URL-encoded), after ? or &. */
    public static String appendParams(String url, Map<String, String> params) {
        if (url == null) {
            url = "";
        }
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A URL already ending in ? or & gets no extra separator, so "a?" with x=1 gives
            // "a?x=1".
            if (sb.length() > 0 && (sb.charAt(sb.length() - 1) == '?' || sb.charAt(sb.length() - 1) == '&')) {
                sep = 0;
            }
            if (sep != 0) {
                sb.append(sep);
            }
            sb.append(e.getKey()).append('=').append(encode(e.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    /** An http or https address with a host. */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return (lower.startsWith("http://") && lower.length() > 7) || (lower.startsWith("https://") && lower.length() > 8);
    }

    private static String encode(String value) {
        // A null value still writes its name, as "name=".
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
