/*
 * Forwards a click to the owner's state object, handing over the page data captured at
 * construction.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.m.CourseAskPageData;

public final class CourseAskClickListener implements View.OnClickListener {
    final CourseAskMessageHandler owner;
    final CourseAskPageData data;

    @Override
    public final void onClick(View it) {
        this.owner.getState().handlePageData(data);
    }

    CourseAskClickListener(CourseAskMessageHandler owner, CourseAskPageData data) {
        this.owner = owner;
        this.data = data;
    }
}
