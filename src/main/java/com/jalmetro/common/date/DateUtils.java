/*
 * Turns millisecond timestamps into date-time strings with SimpleDateFormat, using either a
 * caller-given pattern and GMT offset or the default "yyyy-MM-dd HH:mm:ss" pattern. It also
 * rewrites such a string into a year.month.day form. Each method builds its own formatter, so no
 * formatter state is shared between calls.
 */
package com.jalmetro.common.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 创建一个日期工具类，用于时间格式的转换
 */
public class DateUtils {

    /*
     * 按指定时区偏移将时间戳格式化为时间
     */
    public static String formatWithOffset(String format, long duration, int offset) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        // The offset is appended to "GMT+", so an offset of 8 gives zone "GMT+8", and timestamp 0
        // then formats its hour as "08".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+" + offset));
        return formatter.format(new Date(duration));
    }

    public static String formatDateTime(long duration) {
        // Uses the device's default time zone and locale, unlike formatWithOffset.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(duration);
        return format.format(date);
    }

    /*
     * 将时间戳转为时间
     */
    public static String formatWithPattern(long time, String format) {
        // A null or empty pattern falls back to the default pattern.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(format).format(new Date(time));
    }

    //定义一个公有方法，将日期格式转化为年.月.日的样式
    public static String toDotDate(String provideTime) {
        String date = "";//用于保存格式后的时间数据

        //创建SimpleDateFormat类对象，用于转化你需要显示的日期样式
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // If the input does not match the pattern, parse throws, the stack trace is printed, and
        // the empty string is returned.
        try {
            //调用SimpleDateFormat对象的parse()方法，并接收返回值
            Date d = outFormat.parse(provideTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);

            date += "" + calendar.get(Calendar.YEAR);
            date += ".";
            // Calendar.MONTH is zero-based, so one is added, and values below 10 get a leading
            // zero; month index 2 becomes "03". The day on the next lines is padded the same way.
            date += calendar.get(Calendar.MONTH) + 1 > 9 ? "" + (calendar.get(Calendar.MONTH) + 1) : "0" + (calendar.get(Calendar.MONTH) + 1);
            date += ".";
            date += calendar.get(Calendar.DATE) > 9 ? "" + calendar.get(Calendar.DATE) : "0" + calendar.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
