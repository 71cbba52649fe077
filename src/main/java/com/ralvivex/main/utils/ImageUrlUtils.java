/*
 * Turns stored image paths into full URLs by adding imageHost when they are not already absolute,
 * then appends image-processing query strings sized from the screen or from dp dimensions.
 */
package com.ralvivex.main.utils;

public class ImageUrlUtils {
    
    /**
     * Public and non-final, so any caller can repoint every later toFullUrl result at another
     * host.
     */
    public static String imageHost = "https://images.example/";

    public static String toFullUrl(String path) {
        // Null or empty input gives an empty string, so the query-building methods below then
        // return only their query suffix.
        if (path == null || path.isEmpty()) {
            return "";
        }
        // A path beginning with "http" is returned unchanged, so absolute URLs are never prefixed
        // with imageHost.
        if (path.startsWith("http") || path.startsWith("https")) {
            return path;
        }
        return imageHost + path;
    }

    public static String thumbnailUrl(String url) {
        String size = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() + "" + com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight();
        String full = toFullUrl(url);
        return full + "?imageMogr2/thumbnail/" + size + ">";
    }

    public static String cropUrl(String url, int svgWidth, int svgHeight) {
        // Both dp values are converted to pixels and joined as decimal text, and the joined text
        // is used twice in the query.
        String size = com.blankj.utilcode.util.SizeUtils.dp2px(svgWidth) + "" + com.blankj.utilcode.util.SizeUtils.dp2px(svgHeight);
        String full = toFullUrl(url);
        return full + "?imageMogr2/thumbnail/!" + size + "r/gravity/center/crop/" + size;
    }

    public static String thumbnailUrlByWidth(String url, int scaleDegree) {
        String size = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() + "";
        String full = toFullUrl(url);
        return full + "?imageMogr2/thumbnail/" + size;
    }
}
