/*
 * Click listener for the second entry of the read report's liked-books list. It opens that book's
 * detail screen with its id and its cover URL after the API prefix is prepended.
 */
package com.ralvivex.main.mvp.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.ReadReportBean;

import java.util.List;

final class ReadReportSecondBookClickListener implements View.OnClickListener {
    final ReadReportActivity activity;
    final List books;

    ReadReportSecondBookClickListener(ReadReportActivity readReportActivity, List list) {
        this.activity = readReportActivity;
        this.books = list;
    }

    @Override
    public final void onClick(View view) {
        String cover = ((ReadReportBean.DataBean.LikestBooksDtoListBean) this.books.get(1)).getCover();
        // A book with an empty cover is not opened, so the click does nothing. The list needs at
        // least two entries, or get(1) throws.
        if (!TextUtils.isEmpty(cover)) {
            Route.ToBookDetailActivity(this.activity, ((ReadReportBean.DataBean.LikestBooksDtoListBean) this.books.get(1)).getId(), ApiClient.prependUrlPrefix(((ReadReportBean.DataBean.LikestBooksDtoListBean) this.books.get(1)).getCover()));
        }
    }
}
