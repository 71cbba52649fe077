/*
 * Takes the image-sort puzzle data and stores it on the activity only when both image lists are
 * present. The right-order list becomes the top targets and the random list the bottom pieces, and
 * then the view is built.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.ImageSortBean;

class ImageSortCallback extends ProgressApiObserver<ImageSortBean> {
    final ImageSortActivity activity;

    ImageSortCallback(ImageSortActivity imageSortActivity, Context context, io.reactivex.disposables.CompositeDisposable disposable, Boolean bool) {
        super(context, disposable, bool);
        this.activity = imageSortActivity;
    }

    /**
     * Failures are ignored, so the screen stays unbuilt.
     */
    @Override
    protected void onFailure(String errorCode, String errorMsg, Throwable e) {
    }

    @Override
    protected void onSuccess(ImageSortBean imageSortBean) {
        // If either list is missing, nothing is stored and initView is not called.
        if (imageSortBean != null && imageSortBean.getRandomImgList() != null && imageSortBean.getRightImgList() != null) {
            this.activity.sortData = imageSortBean;
            this.activity.topImageList = imageSortBean.getRightImgList();
            this.activity.bottomImageList = imageSortBean.getRandomImgList();
            this.activity.initView();
        }
    }
}
