/*
 * Handles a tap on one of the review page's answer choices in word study. The tapped view's tag is
 * its index into page3Answers and page3AnswerMarks, and it is checked against the current review
 * exercise's answer index. A wrong choice plays the wrong sound and turns red, and the first miss
 * requeues the exercise at the end of reviewExercises. A right choice plays the right sound, turns
 * green, replays the audio and schedules the next exercise. A record is uploaded only when the
 * exercise had no earlier miss.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.WordStudyNewBean;
import com.ralvivex.main.mvp.bean.WordStudyRecordParams;
import com.jalmetro.common.utils.Preference;

class ExplainChoiceClickListener implements View.OnClickListener {
    final WordStudyActivity activity;

    ExplainChoiceClickListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Counts every accepted tap, right or wrong; the tapped choice is then made unclickable so
        // it cannot be counted twice.
        activity.step3AllNum++;
        // The tag must hold an Integer; a missing tag throws on unboxing.
        int index = (int) v.getTag();
        activity.page3Answers.get(index).setClickable(false);
        activity.page3AnswerMarks.get(index).setVisibility(View.VISIBLE);
        // With no review list, or the index past its end, the tap only counts, locks the choice
        // and shows its mark.
        if (activity.reviewExercises != null && activity.reviewIndex < activity.reviewExercises.size()) {
            if (index != activity.reviewExercises.get(activity.reviewIndex).getAnswerIndex()) {//选错
                // Only the first miss, while wrongCount is 0, requeues the exercise; later misses
                // skip this block.
                if (activity.wrongCount == 0) {
                    //答错的题追加到末尾
                    for (int i = activity.reviewIndex; i < activity.reviewExercises.size(); i++) {
                        // The last index always matches, so exactly one copy of the current
                        // exercise is appended, and i then jumps past the new size to end the
                        // loop. For example, codes [A,B] at index 0: i=0 is A and not last, i=1 is
                        // B, so A is appended, giving [A,B,A].
                        if (!activity.reviewExercises.get(i).getCode().equals(activity.reviewExercises.get(activity.reviewIndex).getCode()) || i == activity.reviewExercises.size() - 1) {
                            activity.reviewExercises.add(activity.reviewExercises.get(activity.reviewIndex));
                            i = activity.reviewExercises.size();
                        }
                    }
                    activity.wrongCount++;
                }
                activity.wrongSoundPool.play(activity.wrongSoundId, 1, 1, 0, 0, 1);
                //选项变红
                activity.page3AnswerMarks.get(index).setImageResource(R.drawable.ic_exercises_wrong);
                activity.page3Answers.get(index).setBackgroundResource(R.drawable.bg_white_stroke_red_round10);
                // WordStudyResetItemRunnable gets this choice's index one second later.
                activity.page3Answers.get(index).postDelayed(new WordStudyResetItemRunnable(this, index), 1000);
            } else {
                activity.vClick.setVisibility(View.VISIBLE);
                if (activity.wrongCount == 0) {
                    // First-right exercises alone add 10 to the second progress bar and upload a
                    // study record.
                    activity.step3FirstRightNum++;
                    //第一个答案就选择正确
                    activity.pbProgress2.setProgress(activity.pbProgress2.getProgress() + 10);
                    // isLastReview is 1, with recordKey from Preference, only at the list's
                    // current last index; requeued copies push that index further back, as in
                    // [A,B,A] where it is 2.
                    if (activity.reviewIndex == activity.reviewExercises.size() - 1) {
                        activity.isLastReview = 1;
                        activity.recordKey = Preference.getInstance().getRecordKey();
                    } else {
                        activity.isLastReview = 0;
                        activity.recordKey = "";
                    }
                    activity.uploadRecord(new WordStudyRecordParams(activity.bookId, activity.reviewExercises.get(activity.reviewIndex).getCode(), "review", activity.studyType, activity.reviewExercises.get(activity.reviewIndex).getWordId(), activity.isLastReview));
                }
                activity.rightSoundPool.play(activity.rightSoundId, 1, 1, 0, 0, 1);
                //选项变绿
                activity.page3AnswerMarks.get(index).setImageResource(R.drawable.ic_exercises_right);
                activity.page3Answers.get(index).setBackgroundResource(R.drawable.bg_white_stroke_green_round10);
                // After 700 ms, PlayReviewAudioRunnable replays the review audio.
                activity.page3AnswerMarks.get(index).postDelayed(new PlayReviewAudioRunnable(this), 700);
                // The next exercise is posted 2.5 s later only if one remains; on the last one,
                // the third progress star image is set instead.
                if (activity.reviewIndex < activity.reviewExercises.size() - 1) {
                    activity.page3Answers.get(index).postDelayed(new ReviewExerciseRunnable(this), 2500);
                } else {
                    activity.ivPStar3.setImageResource(R.mipmap.ic_star_progress);
                }
                // The local report is saved on every right answer, whether first try or not.
                activity.saveLocalReport();
            }
        }
    }
}
