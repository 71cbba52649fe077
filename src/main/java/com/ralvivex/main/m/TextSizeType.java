/*
 * Five text size steps declared from SMALL up to HUGE; ordinal() follows that order.
 */
package com.ralvivex.main.m;

public enum TextSizeType {
    SMALL, MEDIUM, LARGE, EXTRA_LARGE, HUGE
}
