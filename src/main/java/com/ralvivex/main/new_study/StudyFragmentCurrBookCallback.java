/*
 * Handles the reply that gives the current book and the check-in day count. It stores the book's
 * id, type and version in a new record on StudyFragment and passes the day count to the adapter.
 * It then rebuilds the 37 day ranges used to page the check-in map and marks the range that holds
 * the current day as the page to load. For user types "5" and "6" it then calls loadPage(2).
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.BookRoadMapBean;
import com.ralvivex.main.mvp.bean.CurrBookBean;
import com.ralvivex.main.utils.LogUtils;
import io.reactivex.disposables.CompositeDisposable;

//当前书本以及打卡信息
class StudyFragmentCurrBookCallback extends ProgressApiObserver<CurrBookBean> {
    final StudyFragment fragment;

    StudyFragmentCurrBookCallback(StudyFragment fragment, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(CurrBookBean bean) {
        LogUtils.logToXlog("--当前打卡天数和书本信息-currBook-->>" + JsonUtils.toJson3(bean));
        if (bean != null) {
            fragment.bookRecord = new BookRoadMapBean.RecordsBean();
            fragment.bookRecord.setBookId(bean.getBookId());
            fragment.bookRecord.setBookType(bean.getBookType());
            fragment.bookRecord.setBookVersion(bean.getBookVersion());

            fragment.stepOffset = bean.getDays();  //天数偏移
            fragment.adapter.setNowDay(fragment.stepOffset);

            // vBlack's height is read at this moment, so a view not yet laid out gives 0.
            fragment.adapter.setVheight(fragment.vBlack.getHeight());

            fragment.pageSpans.clear();
            // Span 0 covers days 1 to 9, and span i, for i from 1 to 35, covers days 10i to 10i+9.
            // Span 36 covers days 360 to 365. Each span's start is inclusive and its end is
            // exclusive.
            for (int i = 0; i < 37; i++) {
                StudyFragment.PageSpan pageSpan = fragment.new PageSpan();
                if (i == 0) {
                    pageSpan.setStart(1);
                    pageSpan.setEnd(10);
                } else if (i == 36) {
                    pageSpan.setStart(fragment.pageSpans.get(i - 1).getEnd());
                    pageSpan.setEnd(366);
                } else {
                    pageSpan.setStart(fragment.pageSpans.get(i - 1).getEnd());
                    pageSpan.setEnd(fragment.pageSpans.get(i - 1).getEnd() + 10);
                }
                // For example, day 25 falls in span 2 (days 20 to 29), so pageIndex,
                // lastPageIndex, totalPages and checkedPages all become 2. Day 0, or any day above
                // 365, matches no span and leaves these fields unchanged.
                if (pageSpan.getStart() <= fragment.stepOffset && pageSpan.getEnd() > fragment.stepOffset) {
                    fragment.pageIndex = i;
                    fragment.lastPageIndex = i;
                    fragment.totalPages = i;
                    fragment.checkedPages = i;
                    // When the current day lies in span 0, load-more on refresh10 is turned off.
                    if (fragment.lastPageIndex == 0) {
                        fragment.refresh10.setEnableLoadMore(false);
                    }
                }
                fragment.pageSpans.add(pageSpan);
            }
            LogUtils.logTest(JsonUtils.toJson3(fragment.pageSpans));
            if (fragment.userType.equals("5") || fragment.userType.equals("6")) {
                fragment.loadPage(2);
            }
        }
    }

    @Override
    protected void onFailure(String status, String message, Throwable t) {
        fragment.isLoading = false;
        fragment.showNegativeToast(status);
    }
}
