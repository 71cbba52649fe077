/*
 * Click handler on the reading report screen that opens the detail screen of the first book in the
 * list it holds, passing the book's id and its cover with the URL prefix added.
 */
package com.ralvivex.main.mvp.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.ReadReportBean;

import java.util.List;

final class ReadReportBookClickListener implements View.OnClickListener {

    final ReadReportActivity activity;
    /**
     * Raw list whose first element is cast to LikestBooksDtoListBean on click; get(0) throws if
     * the list is empty.
     */
    final List bookList;

    ReadReportBookClickListener(ReadReportActivity readReportActivity, List list) {
        this.activity = readReportActivity;
        this.bookList = list;
    }

    @Override
    public final void onClick(View view) {
        // A book whose cover is null or empty is skipped, so the click does nothing.
        if (!TextUtils.isEmpty(((ReadReportBean.DataBean.LikestBooksDtoListBean) this.bookList.get(0)).getCover())) {
            Route.ToBookDetailActivity(this.activity, ((ReadReportBean.DataBean.LikestBooksDtoListBean) this.bookList.get(0)).getId(), ApiClient.prependUrlPrefix(((ReadReportBean.DataBean.LikestBooksDtoListBean) this.bookList.get(0)).getCover()));
        }
    }
}
