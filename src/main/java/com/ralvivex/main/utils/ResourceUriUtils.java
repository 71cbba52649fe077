package com.ralvivex.main.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * The Uri of a drawable or mipmap of the app (android.resource://package/id), for views that take
 * their image as a Uri.
 */
public class ResourceUriUtils {

    public static Uri getUri(Context context, int resId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .path(String.valueOf(resId))
                .build();
    }

    public static Uri getResourceUri(Context context, int resId) {
        return getUri(context, resId);
    }

    public static Uri toUri(Context context, int resId) {
        return getUri(context, resId);
    }

    public static Uri get(Context context, int resId) {
        return getUri(context, resId);
    }

    public static Uri fromResource(Context context, int resId) {
        return getUri(context, resId);
    }

    public static Uri resourceToUri(Context context, int resId) {
        return getUri(context, resId);
    }
}
