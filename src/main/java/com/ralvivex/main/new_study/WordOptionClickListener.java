/*
 * Handles a tap on one answer option in the word blocks review exercise; the tapped view's tag
 * holds the option index. A right tap marks the option, then either moves blockState to the next
 * block or, on the last block, schedules the wordChineseLayout reveal and the next question and
 * saves the local report. A wrong tap marks the option red, re-queues the exercise on the first
 * miss, and re-enables the option after one second. Counters, indexes and views all live on
 * WordStudyActivity and are shared with the delayed tasks posted here.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.WordStudyRecordParams;
import com.jalmetro.common.utils.Preference;

class WordOptionClickListener implements View.OnClickListener {

    final WordStudyActivity activity;

    WordOptionClickListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every tap adds to the total, right or wrong, while step2FirstRightNum counts only
        // credited first-try answers.
        activity.step2AllNum++;
        // The tag must be an Integer index into both page2Answers and page2AnswerMarks; the cast
        // throws if it is absent.
        int position = (int) view.getTag();
        // Disabling the option first blocks a second tap on it while its mark is shown. Only the
        // wrong-answer path makes it clickable again.
        activity.page2Answers.get(position).setClickable(false);
        activity.page2AnswerMarks.get(position).setVisibility(View.VISIBLE);
        // An option is right when its index equals the expected answer index for the current block
        // of the current exercise.
        if (position == activity.reviewExercises.get(activity.reviewIndex).getWordBlocksAnswers().get(activity.blockState)) {
            // Credit requires wrongCount 0 and blockState 1. With two blocks, this happens once,
            // when the second block is answered with no miss in the exercise.
            if (activity.wrongCount == 0 && activity.blockState == 1) {
                activity.step2FirstRightNum++;
                activity.pbProgress2.setProgress(activity.pbProgress2.getProgress() + 10);
                if (activity.reviewIndex == activity.reviewExercises.size() - 1) {
                    activity.isLastReview = 1;
                    activity.recordKey = Preference.getInstance().getUserToken();
                } else {
                    activity.isLastReview = 0;
                    activity.recordKey = "";
                }
                activity.uploadRecord(new WordStudyRecordParams(activity.bookId, activity.reviewExercises.get(activity.reviewIndex).getCode(), "review", activity.studyType, activity.reviewExercises.get(activity.reviewIndex).getWordId(), activity.isLastReview));
            }
            // SoundPool arguments: full volume on both channels, priority 0, no loop, normal rate.
            activity.rightSoundPool.play(activity.rightSoundId, 1, 1, 0, 0, 1);
            activity.page2AnswerMarks.get(position).setImageResource(R.drawable.ic_exercises_right);
            activity.page2Answers.get(position).setBackgroundResource(R.drawable.bg_white_stroke_green_round10);
            activity.page2Answers.get(position).setClickable(false);
            // After one second the mark hides and the background returns to the neutral style,
            // while the option stays disabled.
            activity.page2Answers.get(position).postDelayed(new WordOptionCorrectResetTask(this, position), 1000);
            // More blocks remain, so the code moves to the next one and recolors the word and
            // underline views to show which block is current.
            if (activity.blockState < activity.reviewExercises.get(activity.reviewIndex).getWordBlocksAnswers().size() - 1) {
                activity.blockState++;
                activity.page2WordView1.setTextColor(activity.getResources().getColor(R.color.color_333333));
                activity.page2Line1.setBackgroundResource(R.color.c_CCCCCC);
                activity.page2Line2.setBackgroundResource(R.color.colorPrimary);
            } else {
                // All blocks are answered. vClick is shown, and 700 ms later the word block layout
                // gives way to the meaning layout with review audio.
                activity.vClick.setVisibility(View.VISIBLE);
                activity.page2AnswerMarks.get(position).postDelayed(new WordStudyCompleteTask(this), 700);
                activity.page2WordView2.setTextColor(activity.getResources().getColor(R.color.color_333333));
                // The next question opens after 2.5 s only if another exercise follows. On the
                // last exercise, the third star image is set instead.
                if (activity.reviewIndex < activity.reviewExercises.size() - 1) {
                    activity.page2WordView2.postDelayed(new WordStudyNextQuestionTask(this), 2500);
                } else {
                    activity.ivPStar3.setImageResource(R.mipmap.ic_star_progress);
                }
                activity.saveLocalReport();
            }
        } else {
            // Only the first miss re-queues the exercise and raises wrongCount, so later misses
            // add no copies and leave the count unchanged.
            if (activity.wrongCount == 0) {
                // Re-queue the missed exercise before the next one of a different type
                for (int i = activity.reviewIndex; i < activity.reviewExercises.size(); i++) {
                    // i starts at reviewIndex, which always matches itself. The copy lands just
                    // before the first later exercise with a different code, so codes [A*, A, B]
                    // at index 0 become [A*, A, A*, B]. If all remaining exercises share the code,
                    // nothing is inserted.
                    if (!activity.reviewExercises.get(i).getCode().equals(activity.reviewExercises.get(activity.reviewIndex).getCode())) {
                        activity.reviewExercises.add(i, activity.reviewExercises.get(activity.reviewIndex));
                        break;
                    }
                }
                activity.wrongCount++;
            }
            // The wrong sound uses the same SoundPool settings. WordOptionResetTask clears the red
            // mark and background one second later.
            activity.wrongSoundPool.play(activity.wrongSoundId, 1, 1, 0, 0, 1);
            activity.page2AnswerMarks.get(position).setImageResource(R.drawable.ic_exercises_wrong);
            activity.page2Answers.get(position).setBackgroundResource(R.drawable.bg_white_stroke_red_round10);
            activity.page2Answers.get(position).postDelayed(new WordOptionResetTask(this, position), 1000);
        }
    }
}
