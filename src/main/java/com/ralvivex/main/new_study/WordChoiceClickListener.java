package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.WordStudyNewBean;
import com.ralvivex.main.mvp.bean.WordStudyRecordParams;
import com.jalmetro.common.utils.Preference;

class WordChoiceClickListener implements View.OnClickListener {
    final WordStudyActivity activity;

    WordChoiceClickListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.page3AllNum++;
        int index = (int) v.getTag();
        activity.page3Answers.get(index).setClickable(false);
        activity.page3AnswerMarks.get(index).setVisibility(View.VISIBLE);
        if (activity.page3Exrs != null && activity.page3Index < activity.page3Exrs.size()) {
            if (index != activity.page3Exrs.get(activity.page3Index).getAnswerIndex()) {//选错
                if (activity.page3WrongCount == 0) {
                    //答错的题追加到末尾
                    for (int i = activity.page3Index; i < activity.page3Exrs.size(); i++) {
                        if (!activity.page3Exrs.get(i).getCode().equals(activity.page3Exrs.get(activity.page3Index).getCode()) || i == activity.page3Exrs.size() - 1) {
                            activity.page3Exrs.add(activity.page3Exrs.get(activity.page3Index));
                            i = activity.page3Exrs.size();
                        }
                    }
                    activity.page3WrongCount++;
                }
                activity.mWrongSoundPool.play(activity.wrongId, 1, 1, 0, 0, 1);
                //选项变红
                activity.page3AnswerMarks.get(index).setImageResource(R.drawable.ic_exercises_wrong);
                activity.page3Answers.get(index).setBackgroundResource(R.drawable.bg_white_stroke_red_round10);
                activity.page3Answers.get(index).postDelayed(new WordStudyResetItemRunnable(this, index), 1000);
            } else {
                activity.vClick.setVisibility(View.VISIBLE);
                if (activity.page3WrongCount == 0) {
                    activity.page3RightAllNum++;
                    //第一个答案就选择正确
                    activity.pbProgress2.setProgress(activity.pbProgress2.getProgress() + 10);
                    if (activity.page3Index == activity.page3Exrs.size() - 1) {
                        activity.isLastReview = 1;
                        activity.recordKey = Preference.getInstance().getRecordKey();
                    } else {
                        activity.isLastReview = 0;
                        activity.recordKey = "";
                    }
                    activity.uploadRecord(new WordStudyRecordParams(activity.bookId, activity.page3Exrs.get(activity.page3Index).getCode(), "review", activity.mType, activity.page3Exrs.get(activity.page3Index).getWordId(), activity.isLastReview));
                }
                activity.mRightSoundPool.play(activity.rightId, 1, 1, 0, 0, 1);
                //选项变绿
                activity.page3AnswerMarks.get(index).setImageResource(R.drawable.ic_exercises_right);
                activity.page3Answers.get(index).setBackgroundResource(R.drawable.bg_white_stroke_green_round10);
                activity.page3AnswerMarks.get(index).postDelayed(new WordStudyStartRunnable2(this), 700);
                if (activity.page3Index < activity.page3Exrs.size() - 1) {
                    activity.page3Answers.get(index).postDelayed(new ReviewExerciseRunnable(this), 2500);
                } else {
                    activity.ivPStar3.setImageResource(R.mipmap.ic_star_progress);
                }
                activity.saveLocalReport();
            }
        }
    }
}
