/*
 * Orders WidgetValue objects from smallest to largest position order, casting each order value to
 * int before subtracting.
 */
package com.ralvivex.bookplayer.control;

import com.ralvivex.bookplayer.model.client.WidgetValue;

import java.util.Comparator;

/**
 * Widget 排序规则 , 按照 position 的排序值从小到大
 */
final class WidgetValueComparator implements Comparator<WidgetValue> {
    @Override
    public int compare(WidgetValue pre, WidgetValue next) {
        return (int) pre.getPosition().getOrder() - (int) next.getPosition().getOrder();
    }
}
