/*
 * Receives the book-series query answer for SystemPictureBookDetailActivity. OnSuccess fills both
 * title views, then builds one pager page and one tab per level, in list order. It then links
 * pager and tabs in both directions. onFail shows the exception message as a toast.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.HighFrequencyAdapter;
import com.ralvivex.main.http.ApolloSubscriber;

import app.graphql.GetBookSeriesByIdQuery;
import app.graphql.model.BookSeries;
import app.graphql.model.BookSeriesDifficultyModel;

/**
 * The series' details: its name becomes the title of the detail screen (and of the banner page
 * its introduction opens); each level gets a tab and a page of the series' books at that level.
 */
class SystemBookDetailCallback extends ApolloSubscriber<GetBookSeriesByIdQuery.GetBookSeriesByIdData> {
    final SystemPictureBookDetailActivity activity;

    SystemBookDetailCallback(SystemPictureBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnSuccess(GetBookSeriesByIdQuery.GetBookSeriesByIdData data) {
        // A destroyed screen or an empty answer leaves every view untouched, so a late answer
        // never touches a closed screen.
        if (activity.isDestroyed() || data == null || data.getBookSeriesById() == null) {
            return;
        }
        BookSeries series = data.getBookSeriesById().fragments().getBookSeriesModel();
        if (series == null) {
            return;
        }
        // A missing name becomes an empty string, so neither setBookTitle nor setText receives
        // null.
        String name = series.getName() == null ? "" : series.getName();
        SystemPictureBookDetailActivity.setBookTitle(activity, name);
        ((TextView) activity.findViewById(R.id.tv_title174)).setText(name);
        // Pages and tabs come from the same list in the same order, so tab i always matches page
        // i.
        HighFrequencyAdapter pages = new HighFrequencyAdapter(activity.getSupportFragmentManager(), data.getBookSeriesLevelList().size());
        TabLayout tabs = activity.findViewById(R.id.tabLayout174);
        for (GetBookSeriesByIdQuery.GetBookSeriesLevelList level : data.getBookSeriesLevelList()) {
            BookSeriesDifficultyModel model = level.fragments().getBookSeriesDifficultyModel();
            pages.addTitle(model.name(), model.id());
            tabs.addTab(tabs.newTab().setText(model.name()));
        }
        ViewPager pager = activity.findViewById(R.id.viewPager174);
        pager.setAdapter(pages);
        // This line makes pager swipes move the tab indicator. The next line makes tab taps reach
        // TabPageSyncListener.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabPageSyncListener(new TabPagerSetup(activity)));
    }

    @Override
    public void onFail(Exception e) {
        SystemPictureBookDetailActivity.showToastMessage(activity, e.getMessage() == null ? "" : e.getMessage());
    }
}
