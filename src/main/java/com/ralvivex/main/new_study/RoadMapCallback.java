/*
 * Builds the check-in map for StudyFragment. It clears the list and the adapter, then wraps up to
 * nine records, led by a blank record, into a new BookRoadMapBean at page index 0. It adds that
 * bean, resets the current day to -1, reattaches the adapter and posts a scroll runnable. Null
 * data or null records return early, and the current list stays as it is.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.BookRoadMapBean;
import com.ralvivex.main.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

class RoadMapCallback extends ProgressApiObserver<BookRoadMapBean> {
    final /* synthetic */ StudyFragment fragment;

    RoadMapCallback(StudyFragment fragment, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(BookRoadMapBean data) {
        LogUtils.logLongString("--打卡地图--->>" + JsonUtils.toJson3(data));
        if (data == null || data.getRecords() == null) {
            return;
        }
        int pageIndex = 0;
        fragment.bookList.clear();
        // The adapter is emptied before the single new page bean is added.
        fragment.adapter.replaceData(fragment.bookList);
        BookRoadMapBean mapBean = new BookRoadMapBean();
        BookRoadMapBean.RecordsBean recordsBean0 = new BookRoadMapBean.RecordsBean();
        List<BookRoadMapBean.RecordsBean> records = new ArrayList<>();
        //最多取前9个点
        if (data.getRecords().size() > 9) {
            // For example, 12 records keep indexes 0 to 8; after the blank record is inserted, the
            // page holds ten entries.
            records.addAll(data.getRecords().subList(0, 9));
        } else {
            records.addAll(data.getRecords());
        }
        // An empty RecordsBean is inserted at index 0, ahead of the real records.
        records.add(0, recordsBean0);
        mapBean.setRecords(records);
        mapBean.setPageIndex(pageIndex);
        fragment.adapter.addData(mapBean);
        fragment.adapter.setNowDay(-1);
        fragment.lvCardMap.setAdapter(fragment.adapter);
        // Posted to the list, so the scroll runs later on the main thread, after setAdapter has
        // returned.
        fragment.lvCardMap.post(new StudyFragmentScrollRunnable(this));
    }

    @Override
    protected void onFailure(String code, String msg, Throwable throwable) {
        fragment.showNegativeToast(code);
    }
}
