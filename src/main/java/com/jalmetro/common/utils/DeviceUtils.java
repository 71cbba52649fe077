package com.jalmetro.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * What the app tells its backends about the device, and whether the device is online.
 */
public class DeviceUtils {

    /** The device id that stays the same across launches (AndroidUtilCode's). */
    public static String getUniqueDeviceId(boolean useCache) {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId(useCache);
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /** Maker, model and Android version, e.g. "Google Pixel 7;Android 14;SDK 34". */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ";Android " + Build.VERSION.RELEASE
                + ";SDK " + Build.VERSION.SDK_INT;
    }

    /** The app's version and the screen's size in pixels, e.g. "2.3.0(230);1080x2400". */
    public static String getDeviceExtraInfo(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + "(" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return version + ";" + metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
