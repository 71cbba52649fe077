package com.ralvivex.main.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps (epoch milliseconds) as the server and the logs write them: yyyy-MM-dd HH:mm:ss in
 * the device's time zone.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return format(millis);
    }

    public static String formatDate(long millis) {
        return format(millis);
    }

    public static String formatDateTime(long millis) {
        return com.jalmetro.common.date.DateUtils.formatDateTime(millis);
    }
}
