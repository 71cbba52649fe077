/*
 * Builds the day grids for a month view and a week view with java.util.Calendar arithmetic, and
 * keeps the state the two views read back while drawing. showMonth fills the month grid and
 * showWeekMode fills or hides the week row. Both child views call back into getScheme, isSelected
 * and onDayClick. A tap updates the selection and the week anchor and repaints; page turns go
 * through moveTo, which rebuilds the grid, drops the anchor and fires the year listener and then
 * the month listener. Scheme and selection maps are both keyed by Calendar.toString(), so days
 * match by that string, not by object identity.
 */
package com.ralvivex.main.view.punch.punchSdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralvivex.main.view.punch.SimpleMonthView;
import com.ralvivex.main.view.punch.SimpleWeekView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The punch calendar: one month at a time (or, shrunk by its CalendarLayout, the week of the
 * selected day), drawn by the app's SimpleMonthView / SimpleWeekView. Days carry the marks given
 * in the scheme map (keyed by Calendar.toString()); a tap selects a day (or toggles it in multi
 * mode) and is reported to the select listener; turning to another month or year is reported too.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final MonthView monthView;
    private final WeekView weekView;
    /**
     * Marks looked up by string key each time a day is drawn.
     */
    private final Map<String, Calendar> schemes = new HashMap<>();
    /**
     * Insertion-ordered, so getMultiSelectCalendars lists days in tap order and
     * getSelectedCalendar returns the most recently added one.
     */
    private final Map<String, Calendar> selected = new LinkedHashMap<>();
    /**
     * Today's date, fixed when the view is built; the month is 1-based.
     */
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private boolean multiMode;
    private boolean weekMode;
    /**
     * Day whose week the week row shows. A tap sets it and every month turn clears it; null means
     * fall back to today or the 1st.
     */
    private Calendar weekAnchor;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        monthView = new SimpleMonthView(context);
        monthView.calendarView = this;
        weekView = new SimpleWeekView(context);
        weekView.calendarView = this;
        weekView.setVisibility(GONE);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Builds the first grid before any listener can be set, so no change callback fires for
        // it.
        showMonth(shownYear, shownMonth);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** The month shown. */
    public int getShownYear() {
        return shownYear;
    }

    public int getShownMonth() {
        return shownMonth;
    }

    /**
     * Switching mode in either direction drops all selected days, so a multi selection never
     * lingers into single mode.
     */
    public void setSelectMultiMode() {
        multiMode = true;
        selected.clear();
        update();
    }

    public void setSelectSingleMode() {
        multiMode = false;
        selected.clear();
        update();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearChangeListener = listener;
    }

    /** Replaces the marked days (map key: Calendar.toString()). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // The incoming map's own keys are ignored: each non-null value is re-keyed by its
        // toString(), and null values are skipped.
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar calendar : schemeDates.values()) {
                if (calendar != null) {
                    schemes.put(calendar.toString(), calendar);
                }
            }
        }
        update();
    }

    public void addSchemeDate(Calendar calendar) {
        if (calendar != null) {
            schemes.put(calendar.toString(), calendar);
            update();
        }
    }

    public void clearSchemeDate() {
        schemes.clear();
        update();
    }

    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(selected.values());
    }

    public Calendar getSelectedCalendar() {
        // Walks to the last entry of the ordered map; returns null when nothing is selected.
        Calendar last = null;
        for (Calendar calendar : selected.values()) {
            last = calendar;
        }
        return last;
    }

    public void scrollToNext() {
        // December wraps to January of the next year, which also fires the year listener.
        if (shownMonth == 12) {
            moveTo(shownYear + 1, 1);
        } else {
            moveTo(shownYear, shownMonth + 1);
        }
    }

    public void scrollToPre() {
        if (shownMonth == 1) {
            moveTo(shownYear - 1, 12);
        } else {
            moveTo(shownYear, shownMonth - 1);
        }
    }

    public void scrollToCurrent() {
        // Goes through moveTo even when today's month is already shown, so both listeners still
        // fire.
        moveTo(curYear, curMonth);
    }

    public void update() {
        monthView.invalidate();
        weekView.invalidate();
    }

    Calendar getScheme(Calendar calendar) {
        return schemes.get(calendar.toString());
    }

    boolean isSelected(Calendar calendar) {
        return selected.containsKey(calendar.toString());
    }

    void onDayClick(Calendar calendar) {
        // Only in month mode does a tap on an adjacent month's day turn the page; in week mode the
        // row may span two months and stays put.
        if (!weekMode && (calendar.getYear() != shownYear || calendar.getMonth() != shownMonth)) {
            moveTo(calendar.getYear(), calendar.getMonth());
        }
        String key = calendar.toString();
        // In multi mode a second tap on a selected day removes it; in single mode the map is
        // cleared first, so at most one day stays selected.
        if (multiMode && selected.containsKey(key)) {
            selected.remove(key);
        } else {
            if (!multiMode) {
                selected.clear();
            }
            selected.put(key, calendar);
        }
        // Set after moveTo, which clears the anchor, so the tapped day survives as the week to
        // show on shrink.
        weekAnchor = calendar;
        update();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    /** Shows only the week of the selected day (or of today in the shown month). */
    void showWeekMode(boolean week) {
        weekMode = week;
        if (week) {
            Calendar anchor = weekAnchor;
            if (anchor == null) {
                // Fallback anchor: today when the shown month is the current one, otherwise the
                // 1st of the shown month.
                anchor = day(shownYear, shownMonth, shownYear == curYear && shownMonth == curMonth ? curDay : 1);
            }
            weekView.setup(weekOf(anchor));
        }
        weekView.setVisibility(week ? VISIBLE : GONE);
        monthView.setVisibility(week ? GONE : VISIBLE);
    }

    private void moveTo(int year, int month) {
        // Taken before showMonth overwrites shownYear.
        boolean yearChanged = year != shownYear;
        showMonth(year, month);
        weekAnchor = null;
        // In week mode the row is rebuilt at once; with the anchor cleared it lands on the week of
        // today or of the 1st.
        if (weekMode) {
            showWeekMode(true);
        }
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        // clear() zeroes the time fields so only the date set next counts; months go in 0-based,
        // hence month - 1.
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // lead is the number of cells before the 1st, with Sunday (DAY_OF_WEEK 1) as column 0.
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Rounds lead plus days up to whole weeks. Example: a 31-day month starting on Wednesday
        // gives lead 3 and (3 + 31 + 6) / 7 = 5 rows, 35 cells; a 28-day February starting on
        // Sunday fills exactly 4 rows.
        int cells = ((lead + days + 6) / 7) * 7;
        // Steps back to the Sunday that opens the first row, so the leading cells hold the
        // previous month's last days.
        first.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            list.add(toDay(first, month));
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setup(list);
    }

    private List<Calendar> weekOf(Calendar anchor) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(anchor.getYear(), anchor.getMonth() - 1, anchor.getDay());
        // Moves back to that week's Sunday: a Wednesday (DAY_OF_WEEK 4) goes back 3 days.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // In-month days are flagged against the shown month, not the anchor's month.
            list.add(toDay(c, shownMonth));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, dayOfMonth);
        return toDay(c, month);
    }

    /**
     * Converts to the punch Calendar with a 1-based month and a week index from 0 for Sunday to 6
     * for Saturday. currentMonth compares only the month number, while currentDay compares the
     * full date with today.
     */
    private Calendar toDay(java.util.Calendar c, int shownMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        calendar.setCurrentMonth(calendar.getMonth() == shownMonth);
        calendar.setCurrentDay(calendar.getYear() == curYear && calendar.getMonth() == curMonth && calendar.getDay() == curDay);
        return calendar;
    }
}
