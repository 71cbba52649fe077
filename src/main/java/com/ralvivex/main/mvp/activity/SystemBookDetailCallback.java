package com.ralvivex.main.mvp.activity;

import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.http.ApolloSubscriber;

import app.graphql.GetBookSeriesByIdQuery;
import app.graphql.model.BookSeries;

/**
 * The series' details: its name becomes the title of the detail screen (and of the banner page
 * its introduction opens).
 */
class SystemBookDetailCallback extends ApolloSubscriber<GetBookSeriesByIdQuery.GetBookSeriesByIdData> {
    final SystemPictureBookDetailActivity activity;

    SystemBookDetailCallback(SystemPictureBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnSuccess(GetBookSeriesByIdQuery.GetBookSeriesByIdData data) {
        if (activity.isDestroyed() || data == null || data.getBookSeriesById() == null) {
            return;
        }
        BookSeries series = data.getBookSeriesById().fragments().getBookSeriesModel();
        if (series == null) {
            return;
        }
        String name = series.getName() == null ? "" : series.getName();
        SystemPictureBookDetailActivity.setBookTitle(activity, name);
        ((TextView) activity.findViewById(R.id.tv_title174)).setText(name);
    }

    @Override
    public void onFail(Exception e) {
        SystemPictureBookDetailActivity.showToastMessage(activity, e.getMessage() == null ? "" : e.getMessage());
    }
}
