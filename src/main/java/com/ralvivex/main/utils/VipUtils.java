package com.ralvivex.main.utils;

/**
 * Membership checks. A user's membership is the user's type as the server gives it (as the
 * customer-service card reads it: 1 is no membership, 2 and 5 a yearly one, any other a lifetime
 * one; 5 and 6 are the SVIP types the study page lets in). A missing or non-numeric type is no
 * membership. A book's vip level is 0 for a free book and above 0 for a member's book. The value
 * comes as a number or as its text.
 */
public class VipUtils {

    private static int number(Object type) {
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

    /** The membership level of a user's type: 0 none, 1 VIP, 2 SVIP. */
    public static int getVipLevel(Object type) {
        int t = number(type);
        if (t <= 1) {
            return 0;
        }
        return t == 5 || t == 6 ? 2 : 1;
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
        return number(vipType) > 0;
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
