/*
 * Detects repeated clicks by comparing the current time with the time of the previous call,
 * keeping separate timestamps for the fixed 500 ms check and for the caller-chosen interval.
 */
package com.ralvivex.main.utils;

public class ClickThrottle {
    private static long lastClickTime;
    private static long lastThrottleTime;

    public synchronized static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        boolean isRapid = false;
        // Example: calls at 1000 and 1300 ms give 300 < 500, so true; the timestamp is updated
        // even on rapid clicks, so taps every 400 ms stay rapid.
        if (currentTime - lastClickTime < 500) {
            isRapid = true;
        }
        lastClickTime = currentTime;
        return isRapid;
    }

    public static boolean isFastClick() {
        return isRapidClick();
    }

    public static boolean isRapidClickWithin(int interval) {
        long currentTime = System.currentTimeMillis();
        boolean isRapid = false;
        if (currentTime - lastThrottleTime < interval) {
            isRapid = true;
        }
        lastThrottleTime = currentTime;
        return isRapid;
    }

}
