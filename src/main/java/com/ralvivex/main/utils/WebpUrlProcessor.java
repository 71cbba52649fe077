/*
 * Appends a WebP conversion and size-limit query to an image URL, but only for a limit from 1 to
 * 2000 KB.
 */
package com.ralvivex.main.utils;

import com.ralvivex.main.callback.UrlResolver;

final class WebpUrlProcessor implements UrlResolver {
    final int maxSizeKb;

    WebpUrlProcessor(int maxSize) {
        maxSizeKb = maxSize;
    }

    @Override
    public final String getURL(String url) {
        // Example: a limit of 300 gives url +
        // "?imageMogr2/format/webp/size-limit/300k/ignore-error/1", while 0 or 2500 return the url
        // unchanged.
        if (maxSizeKb <= 0 || maxSizeKb > 2000)
            return url;
        else
            return url + "?imageMogr2/format/webp/size-limit/" + maxSizeKb + "k/ignore-error/1";

    }
}
