/*
 * Runs two seconds after a right answer: it hides pageView6 and unlocks the answered option. If
 * another review exercise follows, it advances reviewIndex and shows the page for that exercise's
 * code.
 */
package com.ralvivex.main.new_study;

import android.view.View;

/** 答对后切换到下一道复习题 */
class WordStudyNextExerciseTask implements Runnable {

    private final WordStudyChoiceClickListener owner;
    private final int index;

    WordStudyNextExerciseTask(WordStudyChoiceClickListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        owner.activity.pageView6.setVisibility(View.GONE);
        owner.activity.page4Answers.get(index).setClickable(true);
        if (owner.activity.reviewIndex < owner.activity.reviewExercises.size() - 1) {
            owner.activity.reviewIndex++;
            // Only the pictureChoose, wordBlocks and wordExplainChoose codes open a page; any
            // other code advances the index but shows nothing.
            if (owner.activity.reviewExercises.get(owner.activity.reviewIndex).getCode().equals("pictureChoose")) {
                owner.activity.showReviewPage();
            } else if (owner.activity.reviewExercises.get(owner.activity.reviewIndex).getCode().equals("wordBlocks")) {
                owner.activity.showWordBlocksPage();
            } else if (owner.activity.reviewExercises.get(owner.activity.reviewIndex).getCode().equals("wordExplainChoose")) {
                owner.activity.showExplainPage();
            }
        }
    }
}
