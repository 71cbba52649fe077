/*
 * Loads the word-study data and builds WordStudyActivity's first page from it; on failure it shows
 * the message and finishes the activity. On success it stores the response as studyBean and fills
 * the review list and its progress bar. In the "study" stage it also fills the study list, gathers
 * the image and star views, creates the three speaker animations and the record animation, sets
 * study progress and opens the page named by the current exercise's code. In any other stage it
 * marks study progress full, hides both study pages and opens the review page that matches the
 * current review code. It may then start audio through message 6.
 */
package com.ralvivex.main.new_study;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.WordStudyNewBean;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.view.MyAnimationView;

import io.reactivex.disposables.CompositeDisposable;

class WordStudyWordsCallback extends ProgressApiObserver<WordStudyNewBean> {
    final WordStudyActivity activity;

    WordStudyWordsCallback(WordStudyActivity activity, Context context, CompositeDisposable d) {
        super(context, d);
        this.activity = activity;
    }

    @Override
    protected void onFailure(String message, String traceId, Throwable e) {
        activity.showNegativeToast(message);
        activity.finish();
    }

    @Override
    protected void onSuccess(WordStudyNewBean response) {
        LogUtils.logTest("----单词预习-----");
        LogUtils.logLongString(JsonUtils.toJson3(response));

        if (response != null) {
            activity.studyBean = response;

            if (response.getReviewExercises() != null) {
                activity.reviewExercises.addAll(response.getReviewExercises());
                // Review progress uses 30 units per word: 10 total words give a max of 300, and 4
                // reviewed words give a progress of 120.
                activity.pbProgress2.setMax(response.getTotalWordNum() * 3 * 10);
                if (response.getReviewWordNum() != 0) {
                    activity.ivPStar2.setImageResource(R.mipmap.ic_star_progress);
                    activity.pbProgress2.setProgress(response.getReviewWordNum() * 3 * 10);
                }
            }

            if (response.getStage().equals("study")) {
                if (response.getStudyExercises() != null) {
                    activity.studyExercises.addAll(response.getStudyExercises());
                }
                // These lists are only added to, so the views must not already be in them when
                // this runs.
                activity.page1Images.add(activity.ivLittleImage1);
                activity.page1Images.add(activity.ivLittleImage2);
                activity.page1Images.add(activity.ivLittleImage3);

                activity.starViews.add(activity.ivStar1);
                activity.starViews.add(activity.ivStar2);
                activity.starViews.add(activity.ivStar3);


                activity.anim1 = new MyAnimationView(activity.ivWordVoice);
                activity.anim3 = new MyAnimationView(activity.ivYuansheng);
                activity.anim2 = new MyAnimationView(activity.ivWode);

                activity.ivRecord.setImageResource(R.drawable.start_yellow_peiyin);
                // The cast holds only while start_yellow_peiyin is an animation-list drawable.
                activity.studyAnim = (AnimationDrawable) activity.ivRecord.getDrawable();

                // All three speaker animations use the same frame duration of 120.
                activity.anim1.setDuration(120);
                activity.anim3.setDuration(120);
                activity.anim2.setDuration(120);

                if (activity.studyExercises.size() != 0) {
                    // Study progress uses 20 units per word: 10 total words give a max of 200, and
                    // 6 studied words give a progress of 120.
                    activity.pbProgress1.setMax(response.getTotalWordNum() * 2 * 10);
                    activity.pbProgress1.setProgress(response.getStudyWordNum() * 2 * 10);
                    // activity.index selects the exercise to open: "wordDub" opens showStudyPage,
                    // "wordListen" opens showChoosePage, and any other code opens neither.
                    if (activity.studyExercises.get(activity.index).getCode().equals("wordDub")) {
                        activity.showStudyPage();


                    } else if (activity.studyExercises.get(activity.index).getCode().equals("wordListen")) {
                        activity.showChoosePage();

                    }
                } else {
                    activity.pbProgress1.setProgress(100);
                }
            } else {
                activity.pbProgress1.setProgress(100);
                activity.pageView1.setVisibility(View.GONE);
                activity.pageView2.setVisibility(View.GONE);
                if (response.getReviewExercises() != null) {
                    activity.ivPStar2.setImageResource(R.mipmap.ic_star_progress);
                    // reviewIndex picks the review exercise whose code chooses the page; codes
                    // other than these three open no page.
                    if (activity.reviewExercises.get(activity.reviewIndex).getCode().equals("pictureChoose")) {
                        activity.showReviewPage();
                    } else if (activity.reviewExercises.get(activity.reviewIndex).getCode().equals("wordBlocks")) {
                        activity.showWordBlocksPage();
                    } else if (activity.reviewExercises.get(activity.reviewIndex).getCode().equals("wordExplainChoose")) {
                        activity.showExplainPage();
                    }
                }
            }
        }
        // jumpView is hidden before message 6 is posted, so audio is started only once even if
        // another callback takes the same path.
        if (!activity.pageReady) {
            if (activity.jumpView.getVisibility() == View.VISIBLE) {
                activity.jumpView.setVisibility(View.GONE);
                activity.handler.sendEmptyMessage(6);
            }
        }
    }
}
