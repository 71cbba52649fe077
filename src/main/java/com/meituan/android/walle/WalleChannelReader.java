package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * 渠道获取工具类
 */
public final class WalleChannelReader {

    /**
     * Same as getChannel(context, defaultChannel) with a null default, so null means no channel info was
     * found.
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        return getChannel(context, null);
    }

    /**
     * 获取渠道信息Model
     *
     * @param context context
     * @return model
     */
    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull Context context) {
        // A null or empty path returns null before any File is built.
        String path = getApkPath(context);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        return ChannelReader.get(file);
    }

    /**
     * 获取安装包路径
     *
     * @param context context
     * @return path
     */
    @Nullable
    private static String getApkPath(@NonNull Context context) {
        String path = null;
        // Any Throwable from the lookup is swallowed, and null is returned.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null) {
                return null;
            }
            // sourceDir is the path of the installed base APK.
            path = info.sourceDir;
        } catch (Throwable ignore) {
        }
        return path;
    }

    /**
     * 获取渠道
     *
     * @param context       context
     * @param defaultChannel default channel
     * @return channel
     */
    @Nullable
    public static String getChannel(@NonNull Context context, @NonNull String defaultChannel) {
        // Falls back to defaultChannel only when no model is found; otherwise the model's value is
        // returned as is.
        ChannelInfo channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            return defaultChannel;
        } else {
            return channelInfo.getChannel();
        }
    }
}
