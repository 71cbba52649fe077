/*
 * Handles the user info that follows the statistics request. It saves the user type in Preference,
 * shows the avatar and decides what StudyFragment reloads. Types "5" and "6" hide the dialog view
 * and fetch the book list only when nothing is loading and the type, days or study days differ
 * from the fragment's cached values. Any other type fetches the current book only when the type
 * changed.
 */
package com.ralvivex.main.new_study;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.BookMapStatisticsBean;
import com.ralvivex.main.mvp.bean.UserInfo;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.utils.Preference;

import io.reactivex.disposables.CompositeDisposable;

class UserInfoCallback extends ProgressApiObserver<UserInfo> {
    final /* synthetic */ BookMapStatisticsCallback parent;
    /**
     * Statistics from the preceding request; their days and studyDays are compared with the
     * fragment's cached values.
     */
    final /* synthetic */ BookMapStatisticsBean bean;

    UserInfoCallback(BookMapStatisticsCallback parent, Context context, CompositeDisposable disposable, BookMapStatisticsBean bean) {
        super(context, disposable);
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    protected void onFailure(String code, String msg, Throwable throwable) {
        parent.fragment.showNegativeToast(code);
    }

    @Override
    protected void onSuccess(UserInfo data) {
        LogUtils.logToXlog("--用户信息--->>" + JsonUtils.toJson3(data));
        if (data != null) {
            Preference.getInstance().setUserType(data.getType());
            // The avatar is set only when non-empty, with a 30 by 30 crop; otherwise the previous
            // image stays.
            if (!TextUtils.isEmpty(data.getAvatar())) {
                parent.fragment.ivHead10.setImageURI(ImageUrlUtils.cropUrl(data.getAvatar(), 30, 30));
            }
            if (data.getType().equals("5") || data.getType().equals("6")) {
                parent.fragment.inDialogView.setVisibility(View.GONE);
                // For example, with a cached type "5", days 3 and studyDays 2, a response with
                // days 4 triggers a reload. Identical values, or isLoading being true, skip it.
                if (!parent.fragment.isLoading && (
                        !parent.fragment.userType.equals(data.getType())
                                || parent.fragment.currentBookId != bean.getDays()
                                || parent.fragment.currentStage != bean.getStudyDays())) {
                    parent.fragment.userType = data.getType();
                    // currentBookId caches days and currentStage caches studyDays; these are the
                    // values the check above compares.
                    parent.fragment.currentBookId = bean.getDays();
                    parent.fragment.currentStage = bean.getStudyDays();
                    // Set before fetching, so another response arriving meanwhile does not start a
                    // second load.
                    parent.fragment.isLoading = true;
                    parent.fragment.fetchBookList();
                }
            } else {
                // On this path only a type change counts; the statistics are not compared.
                if (!parent.fragment.userType.equals(data.getType())) {
                    parent.fragment.userType = data.getType();
                    parent.fragment.fetchCurrentBook();
                }
            }
        }
    }
}
