/*
 * Moves the word study on after an answer has been shown. Any wrong answers send the user back to
 * the picture-choose page; otherwise the next review exercise opens according to its code. After
 * the last exercise, the third progress star is set.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.R;

class WordStudyNextRunnable implements Runnable {
    final WordStudyAnswerRunnable owner;

    WordStudyNextRunnable(WordStudyAnswerRunnable wordStudyAnswerRunnable) {
        this.owner = wordStudyAnswerRunnable;
    }

    @Override
    public void run() {
        this.owner.activity.vClick.setVisibility(View.GONE);
        if (this.owner.activity.wrongCount > 0) {
            this.owner.activity.showPictureChoosePage();
        } else if (this.owner.activity.reviewIndex < this.owner.activity.reviewExercises.size() - 1) {
            this.owner.activity.reviewIndex++;
            // An unknown code still advances reviewIndex but opens no page.
            if (this.owner.activity.reviewExercises.get(this.owner.activity.reviewIndex).getCode().equals("pictureChoose")) {
                this.owner.activity.showReviewPage();
            } else if (this.owner.activity.reviewExercises.get(this.owner.activity.reviewIndex).getCode().equals("wordBlocks")) {
                this.owner.activity.showWordBlocksPage();
            } else if (this.owner.activity.reviewExercises.get(this.owner.activity.reviewIndex).getCode().equals("wordExplainChoose")) {
                this.owner.activity.showExplainPage();
            }
        } else {
            this.owner.activity.ivPStar3.setImageResource(R.mipmap.ic_star_progress);
        }
    }
}
