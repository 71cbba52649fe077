/*
 * Fills BookStudyActivity with the book's study progress. It stores the bean and sets the title,
 * the cover, and the advanced-reading and report visuals. When every basic step has been read, it
 * switches to advanced mode. It then refreshes the steps and hides the system UI. Any exception
 * during binding is logged and swallowed, and a request failure is only logged.
 */
package com.ralvivex.main.new_study;

import android.content.Context;
import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

class BookStudyInfoCallback extends ProgressApiObserver<BooKStudyInfoBean> {
    final /* synthetic */ BookStudyActivity activity;

    BookStudyInfoCallback(BookStudyActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(BooKStudyInfoBean data) {
        // Starts true and is cleared by any basic step whose isRead is 0.
        boolean all = true;
        // Set before the null checks, so it becomes true even when the response has no basic
        // steps.
        activity.basicReadDone = true;
        LogUtils.logToXlog("---当前学习进度---" + com.blankj.utilcode.util.GsonUtils.toJson(data));
        try {
            activity.closeLoading();
            // A null bean or a null basic step list leaves the screen unchanged apart from closing
            // the loading view.
            if (data != null && data.getBasicStep() != null) {
                activity.studyInfo = data;
                activity.tvBookName.setText(data.getBookName());
                // The cover is loaded only on the first display, while it is still invisible;
                // later responses do not reload it. Both images use a 176 by 235 crop.
                if (activity.rlBookCover.getVisibility() == View.INVISIBLE) {
                    activity.rlBookCover.setVisibility(View.VISIBLE);
                    activity.ivBookCover01.setImageURI(ImageUrlUtils.cropUrl(data.getCover(), 176, 235));
                    activity.ivBookCover02.setImageURI(ImageUrlUtils.cropUrl(data.getCover(), 176, 235));
                }
                //解锁进阶读
                if (data.getIsOpenAdvance() != 1) {
                    activity.llUpRead.setVisibility(View.GONE);
                } else {
                    activity.llUpRead.setVisibility(View.VISIBLE);
                }

                //学习报告
                if (data.getIsShowStudyReport() != 1) {
                    activity.tvStudyReport.setImageResource(R.mipmap.ic_study_report_un);
                } else {
                    activity.tvStudyReport.setImageResource(R.mipmap.ic_study_report);
                }

                // Switches automatically only when lastPosition is negative and advanced steps
                // exist. For example, basic isRead values 1, 1, 1 with two advanced steps select
                // advance mode, while a single 0 keeps the current mode.
                if (activity.lastPosition < 0 && data.getAdvanceStep() != null && data.getAdvanceStep().size() != 0 && (data.getBasicStep() != null)) {
                    for (int i = 0; i < data.getBasicStep().size(); i++) {
                        if (data.getBasicStep().get(i).getIsRead() == 0) {
                            all = false;
                        }
                    }
                    if (all) {
                        activity.ivBaseRead.setVisibility(View.GONE);
                        activity.ivUpRead.setVisibility(View.VISIBLE);
                        activity.ivStudyReport.setVisibility(View.GONE);
                        activity.studyMode = "advance";
                        activity.tvUpRead.setBackgroundResource(R.drawable.bg_ff6600_round30_white_strock);
                        activity.tvBaseRead.setBackgroundResource(R.drawable.bg_yellow_30);
                    }
                }
                activity.refreshSteps();
                activity.hideSystemUI();
            }
        } catch (Exception e) {
            // An exception part way through skips the remaining steps, including refreshSteps and
            // hideSystemUI.
            LogUtils.logToXlog("出现错误" + e.getMessage());
        }
    }

    @Override
    protected void onFailure(String code, String msg, Throwable throwable) {
        // Only the code is logged; the screen is left as it was.
        LogUtils.logTest("--------失败了失败了失败了---------" + code);
    }
}
