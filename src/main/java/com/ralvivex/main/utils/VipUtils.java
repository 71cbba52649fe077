package com.ralvivex.main.utils;

/**
 * Membership checks. The server gives a user's (or a book's) membership as a type: 0 or nothing
 * is no membership, 1 is VIP, 2 and up is SVIP. The value comes as a number or as its text.
 */
public class VipUtils {

    /** The membership level of a type value: 0 when it is missing or not a number. */
    public static int getVipLevel(Object type) {
        if (type instanceof Number) {
            return ((Number) type).intValue();
        }
        if (type instanceof String) {
            try {
                return Integer.parseInt(((String) type).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static boolean isVip(Object type) {
        return getVipLevel(type) > 0;
    }

    public static boolean isNotVip(Object type) {
        return !isVip(type);
    }

    public static int getVipType(Object type) {
        return getVipLevel(type);
    }

    public static int vipLevel(String type) {
        return getVipLevel(type);
    }

    /** A book that needs a membership to be read. */
    public static boolean isVipBook(Object vipType) {
        return isVip(vipType);
    }

    /** True when at least intervalMillis have passed since the last click, so this one counts. */
    public static boolean isFastClick(int intervalMillis) {
        return !ClickThrottle.isRapidClickWithin(intervalMillis);
    }

    /** A word as tapped in a text: without the punctuation and spaces around it. */
    public static String cleanWord(String word) {
        if (word == null) {
            return "";
        }
        return word.replaceAll("^[^\\p{L}\\p{N}]+|[^\\p{L}\\p{N}]+$", "");
    }
}
