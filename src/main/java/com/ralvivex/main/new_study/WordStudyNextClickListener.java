/*
 * Handles "next" on the word-study screen. It requires a recording for the current exercise,
 * records a problem entry when the score is below 60, saves the local report and moves on: to the
 * next study exercise, or, after the last one, to the first review exercise. Progress lives in the
 * activity's shared fields index, praiseCount, firstFailCount and reviewIndex, which this handler
 * changes in step with one another.
 */
package com.ralvivex.main.new_study;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookReadReportParams;
import com.ralvivex.main.utils.VipUtils;

class WordStudyNextClickListener implements View.OnClickListener {
    final WordStudyActivity activity;

    WordStudyNextClickListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // praiseCount doubles as the index into recordPaths: with three paths and praiseCount 3,
        // or an empty path at that slot, the user is told there is no recording yet.
        if (this.activity.praiseCount < this.activity.recordPaths.size() && !TextUtils.isEmpty(this.activity.recordPaths.get(this.activity.praiseCount))) {
            // While isPreparing is false a tap does nothing at all, not even a toast.
            if (this.activity.isPreparing) {
                // When VipUtils.isFastClick(300) returns false, the tap is rejected with a "too
                // fast" toast before any state changes.
                if (!VipUtils.isFastClick(300)) {
                    ToastUtils.showShort("点击过快");
                    return;
                }

                BookReadReportParams.ProblemEnunciationDtoListBean bean;
                // Example: a score of 59 logs the word, its Chinese explanation, the reference
                // audio and the user's audio as a problem; 60 or above adds nothing.
                if (this.activity.overallScore < 60) {
                    bean = new BookReadReportParams.ProblemEnunciationDtoListBean();
                    bean.setAudioUrl(this.activity.studyExercises.get(this.activity.index).getMp3());
                    bean.setExplains(this.activity.studyExercises.get(this.activity.index).getWordZh());
                    bean.setWord(this.activity.studyExercises.get(this.activity.index).getWord());
                    bean.setUserAudioUrl(this.activity.audioUrl);
                    this.activity.problemList.add(bean);
                }

                // Saved after any problem entry is added, so the report includes it.
                this.activity.saveLocalReport();
                // Example: with four exercises and index 2, index becomes 3; at index 3 control
                // falls through to the review branch.
                if (this.activity.index < this.activity.studyExercises.size() - 1) {
                    ++this.activity.index;
                    // praiseCount moves with index so the next tap checks the recording for the
                    // new exercise.
                    ++this.activity.praiseCount;
                    this.activity.firstFailCount = 0;
                    // getCode() must be non-null here; "wordListen" gets the choice page and every
                    // other code gets the study page.
                    if (this.activity.studyExercises.get(this.activity.index).getCode().equals("wordListen")) {
                        this.activity.showChoosePage();
                    } else {
                        this.activity.showStudyPage();
                    }
                } else if (this.activity.reviewExercises.size() != 0) {
                    this.activity.reviewIndex = 0;
                    // Both study pages are hidden before the review page is shown.
                    this.activity.pageView1.setVisibility(View.GONE);
                    this.activity.pageView2.setVisibility(View.GONE);
                    this.activity.ivPStar2.setImageResource(R.mipmap.ic_star_progress);
                    // Only the first review exercise is opened here, dispatched on its code; a
                    // code other than these three shows no page, and a null code would throw.
                    if (this.activity.reviewExercises.get(this.activity.reviewIndex).getCode().equals("pictureChoose")) {
                        this.activity.showReviewPage();
                    } else if (this.activity.reviewExercises.get(this.activity.reviewIndex).getCode().equals("wordBlocks")) {
                        this.activity.showWordBlocksPage();
                    } else if (this.activity.reviewExercises.get(this.activity.reviewIndex).getCode().equals("wordExplainChoose")) {
                        this.activity.showExplainPage();
                    }
                }
            }
        } else {
            // Shown when no recording exists for the current exercise.
            ToastUtils.showShort("还没有配音哦~");
        }

    }
}
