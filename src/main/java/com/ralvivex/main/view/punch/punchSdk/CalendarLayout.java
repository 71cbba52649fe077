/*
 * Toggles a CalendarView between month and week display and reports each real change. shrink and
 * expand both go through changeState, which looks up the CalendarView on every call, switches it
 * with showWeekMode and only then notifies the listener. A call that finds no CalendarView, or
 * asks for the state already held, changes nothing and returns false.
 */
package com.ralvivex.main.view.punch.punchSdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Folds the CalendarView it holds (or the one beside it) between the whole month (expanded,
 * state 0) and the week of the selected day (shrunk, state 1), telling the listener each change.
 */
public class CalendarLayout extends LinearLayout {

    public static final int STATUS_EXPAND = 0;
    public static final int STATUS_SHRINK = 1;

    public interface CalendarStateChangeListener {
        void CalendarStateChange(int state);
    }

    private int state = STATUS_EXPAND;
    private CalendarStateChangeListener listener;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCalendarStateChangeListener(CalendarStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isExpand() {
        return state == STATUS_EXPAND;
    }

    public boolean shrink(int duration) {
        return changeState(STATUS_SHRINK);
    }

    public boolean expand(int duration) {
        return changeState(STATUS_EXPAND);
    }

    /**
     * State is updated before the listener is called, so isExpand() called from the listener
     * already answers for the new state. Example: expand() while already expanded returns false
     * and the listener stays silent.
     */
    private boolean changeState(int newState) {
        CalendarView calendarView = findCalendarView();
        if (calendarView == null || state == newState) {
            return false;
        }
        state = newState;
        calendarView.showWeekMode(newState == STATUS_SHRINK);
        if (listener != null) {
            listener.CalendarStateChange(newState);
        }
        return true;
    }

    /**
     * Looks only one level deep, first among this layout's own children and then among its
     * parent's children, taking the first CalendarView in child order.
     */
    private CalendarView findCalendarView() {
        CalendarView inside = findIn(this);
        if (inside != null) {
            return inside;
        }
        return getParent() instanceof ViewGroup ? findIn((ViewGroup) getParent()) : null;
    }

    private static CalendarView findIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
        }
        return null;
    }
}
