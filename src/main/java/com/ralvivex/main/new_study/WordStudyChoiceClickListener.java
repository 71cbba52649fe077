/*
 * Marks a tapped review answer, whose index comes from the tag, and locks it against repeat taps.
 * A right answer plays the right sound, turns green, posts message 1 after one second and, if more
 * exercises remain, schedules the next one two seconds later. A wrong answer plays the wrong
 * sound, turns red and is cleared after one second.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.R;

/** 多选正误监听器（选中答案时的响应逻辑） */
class WordStudyChoiceClickListener implements View.OnClickListener {

    final WordStudyActivity activity;

    WordStudyChoiceClickListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();
        activity.page4AnswerMarks.get(index).setVisibility(View.VISIBLE);
        activity.page4Answers.get(index).setClickable(false);
        // With no review list, or with the index past its end, the tapped answer still shows its
        // mark and stays locked but gets no sound or colour.
        if (activity.reviewExercises != null && activity.reviewIndex < activity.reviewExercises.size()) {
            if (index == activity.reviewExercises.get(activity.reviewIndex).getSubExercisesDto().getAnswerIndex()) {
                activity.rightSoundPool.play(activity.rightSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                activity.page4AnswerMarks.get(index).setImageResource(R.drawable.ic_exercises_right);
                activity.page4Answers.get(index).setBackgroundResource(R.drawable.bg_white_stroke_green_round10);
                activity.handler.sendEmptyMessageDelayed(1, 1000);
                if (activity.reviewIndex < activity.reviewExercises.size() - 1) {
                    activity.page4Answers.get(index).postDelayed(new WordStudyNextExerciseTask(this, index), 2000);
                }
            } else {
                activity.wrongSoundPool.play(activity.wrongSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                activity.page4AnswerMarks.get(index).setImageResource(R.drawable.ic_exercises_wrong);
                activity.page4Answers.get(index).setBackgroundResource(R.drawable.bg_white_stroke_red_round10);
                activity.page4Answers.get(index).postDelayed(new ClearHighlightRunnable(this, index), 1000);
            }
        }
    }
}
