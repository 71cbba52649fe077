// Stand-in: Android-PickerView's TimePickerBuilder, under the minified names the code calls (not served). The
// date, range and whether a tap outside closes it reach the picker; the looks are kept for the callers only.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.f.i;

import java.util.Calendar;

public class a_2 {
    private final Context context;
    private final e_2 listener;
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private boolean outSideCancelable = true;

    public a_2(Context context, e_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setType (year, month, day, hours, minutes, seconds) */
    public a_2 a(boolean[] type) {
        return this;
    }

    /** setCancelText */
    public a_2 a(String text) {
        return this;
    }

    /** setSubmitText */
    public a_2 b(String text) {
        return this;
    }

    /** setTitleText */
    public a_2 c(String text) {
        return this;
    }

    /** setSubCalSize */
    public a_2 c(int size) {
        return this;
    }

    /** setContentTextSize */
    public a_2 g(int size) {
        return this;
    }

    /** setBgColor */
    public a_2 a(int color) {
        return this;
    }

    /** setCancelColor */
    public a_2 b(int color) {
        return this;
    }

    /** setSubmitColor */
    public a_2 d(int color) {
        return this;
    }

    /** setTitleBgColor */
    public a_2 e(int color) {
        return this;
    }

    /** setTitleColor */
    public a_2 f(int color) {
        return this;
    }

    /** setOutSideCancelable */
    public a_2 e(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** isCyclic */
    public a_2 c(boolean cyclic) {
        return this;
    }

    /** isCenterLabel */
    public a_2 b(boolean centerLabel) {
        return this;
    }

    /** setLineSpacing-like look switch */
    public a_2 a(boolean value) {
        return this;
    }

    /** isDialog */
    public a_2 d(boolean dialog) {
        return this;
    }

    /** setDate */
    public a_2 a(Calendar date) {
        this.date = date;
        return this;
    }

    /** setRangDate */
    public a_2 a(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** setLabel */
    public a_2 a(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    /** build */
    public i a() {
        return new i(context, listener, date, start, end, outSideCancelable);
    }
}
