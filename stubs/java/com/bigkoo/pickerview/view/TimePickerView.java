// Stand-in: Android-PickerView's TimePickerView (not served): the platform date picker dialog, limited to the
// range and starting at the date the builder set.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar selected;
    private final Calendar start;
    private final Calendar end;
    private final boolean cancelable;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar selected, Calendar start, Calendar end, boolean cancelable) {
        this.context = context;
        this.listener = listener;
        this.selected = selected;
        this.start = start;
        this.end = end;
        this.cancelable = cancelable;
    }

    /** Shows the picker; a chosen date goes to the listener. */
    public void show() {
        Calendar at = selected != null ? selected : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            if (listener != null) {
                // The time of day stays at midnight because chosen was cleared, and the view
                // argument is null, whereas Android-PickerView passes the view that was clicked.
                listener.onTimeSelect(chosen.getTime(), null);
            }
        }, at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        if (start != null) {
            dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
