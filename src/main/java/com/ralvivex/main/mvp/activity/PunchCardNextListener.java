/*
 * Scrolls the punch calendar to its next page on click. The CalendarView is looked up by id and
 * cast on every click, so the layout must contain it.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.view.punch.punchSdk.CalendarView;

final class PunchCardNextListener implements View.OnClickListener {
    final PunchCardActivity activity;

    PunchCardNextListener(PunchCardActivity punchCardActivity) {
        this.activity = punchCardActivity;
    }

    @Override
    public final void onClick(View view) {
        ((CalendarView) this.activity.findViewById(R.id.calendarView)).scrollToNext();
    }
}
