package com.dorratra.reader.control;

import com.dorratra.reader.widget.PopTextView;

import java.util.LinkedList;

/**
 * Keeps the pop-up words of a page in the order they appeared; the newest is the last.
 */
public class StrokeTextViewBuilder {
    private final LinkedList<PopTextView> views = new LinkedList<>();

    public void add(PopTextView view) {
        views.add(view);
    }

    public LinkedList<PopTextView> getViews() {
        return views;
    }
}
