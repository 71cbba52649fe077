/*
 * Handles one page of check-in map records for StudyFragment. It splits the records into pages of
 * at most ten, tags each page with a page index and stores the pages in bookList and the adapter.
 * When the page holding the current day arrives, it sets the adapter on lvCardMap and schedules a
 * scroll. Mode 2 clears the earlier pages first, and every reply resets isLoading.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.BookRoadMapBean;
import com.ralvivex.main.utils.LogUtils;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

//打卡地图：
class StudyFragmentRoadMapCallback extends ProgressApiObserver<BookRoadMapBean> {
    final StudyFragment fragment;
    final int mode;

    StudyFragmentRoadMapCallback(StudyFragment fragment, Context context, CompositeDisposable disposable, int mode) {
        super(context, disposable);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    protected void onSuccess(BookRoadMapBean bean) {
        fragment.isLoading = false;
        LogUtils.logLongString("--打卡地图--->>" + JsonUtils.toJson3(bean));
        if (bean != null && bean.getRecords() != null) {
            // In mode 2, both bookList and the adapter start empty for this reply.
            if (mode == 2) {
                fragment.bookList.clear();
                fragment.adapter.replaceData(fragment.bookList);
            }

            if (fragment.pageIndex <= fragment.lastPageIndex) {

                // Page 0 gets one extra empty record appended to its list.
                if (fragment.pageIndex == 0) {
                    BookRoadMapBean.RecordsBean record = new BookRoadMapBean.RecordsBean();
                    bean.getRecords().add(record);
                }

                // Longer lists are cut from the end in chunks of ten. With 23 records, pages is 3:
                // page 0 takes records 13 to 22, page 1 takes records 3 to 12, and the last page
                // takes records 0 to 2.
                if (bean.getRecords().size() > 10) {
                    int pages = (bean.getRecords().size() + 9) / 10;
                    for (int i = 0; i < pages; i++) {
                        if (i != pages - 1) {
                            BookRoadMapBean pageBean = new BookRoadMapBean();
                            pageBean.setPageIndex(fragment.pageIndex + i);
                            // These chunks are subList views backed by the reply's record list,
                            // while the last page is copied into its own ArrayList.
                            pageBean.setRecords(bean.getRecords().subList(bean.getRecords().size() - 10 * (i + 1), bean.getRecords().size() - 10 * (i)));
                            pageBean.setSize(pageBean.getRecords().size());
                            fragment.bookList.add(pageBean);
                            if (fragment.lastPageIndex != fragment.pageIndex) {
                                fragment.adapter.addData(pageBean);
                            }
                        } else {
                            BookRoadMapBean pageBean = new BookRoadMapBean();
                            List<BookRoadMapBean.RecordsBean> records = new ArrayList<>();
                            // A record count that is an exact multiple of ten fills the last page
                            // with ten records, for example records 0 to 9 of 20.
                            if (bean.getRecords().size() % 10 == 0) {
                                records.addAll(bean.getRecords().subList(0, 10));
                            } else {
                                records.addAll(bean.getRecords().subList(0, bean.getRecords().size() % 10));
                            }
                            pageBean.setSize(records.size());
                            pageBean.setRecords(records);
                            pageBean.setPageIndex(fragment.pageIndex + i);
                            fragment.bookList.add(pageBean);
                            if (fragment.lastPageIndex != fragment.pageIndex) {
                                fragment.adapter.addData(pageBean);
                            }
                        }
                    }
                } else {
                    bean.setPageIndex(fragment.pageIndex);
                    // Pages after the first are padded at the front to ten records; a page of 7
                    // records gets 3 empty ones before them.
                    if (fragment.pageIndex != 0 && bean.getRecords().size() < 10) {
                        int missing = 10 - bean.getRecords().size();
                        for (int i = 0; i < missing; i++) {
                            BookRoadMapBean.RecordsBean record = new BookRoadMapBean.RecordsBean();
                            bean.getRecords().add(0, record);
                        }
                    }
                    // For the current-day page the adapter is filled from bookList below, so the
                    // page is not added here.
                    if (fragment.lastPageIndex != fragment.pageIndex) {
                        fragment.adapter.addData(0, bean);
                    }
                    fragment.bookList.add(0, bean);
                }
                LogUtils.logLongString("--打卡地图List--->>" + JsonUtils.toJson3(fragment.bookList));

                // The adapter gets its data and is set on lvCardMap only when pageIndex equals
                // lastPageIndex, that is, for the current-day page.
                if (fragment.lastPageIndex == fragment.pageIndex) {
                    fragment.adapter.addData(fragment.bookList);
                    fragment.lvCardMap.setAdapter(fragment.adapter);
                }

                if (fragment.pageIndex == fragment.lastPageIndex) {
                    // Message 1 is sent after 700 ms, and StudyFragmentMessageCallback then posts
                    // a scroll on lvCardMap.
                    fragment.handler.sendEmptyMessageDelayed(1, 700);
                }
            }

            // isSvip is cleared here only for a reply that has a record list; a null reply or null
            // records leave isSvip and the lists as they were.
            fragment.isSvip = false;
        }
    }

    @Override
    protected void onFailure(String status, String message, Throwable t) {
        // Failure ends loading, clears isSvip and shows the status.
        fragment.isLoading = false;
        fragment.isSvip = false;
        fragment.showNegativeToast(status);
    }
}
