/*
 * Moves the review on to the next exercise after an explain-choice answer. It hides vClick,
 * increments reviewIndex and shows the page that matches the new exercise's code.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class ReviewExerciseRunnable implements Runnable {
    final ExplainChoiceClickListener holder;

    ReviewExerciseRunnable(ExplainChoiceClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.vClick.setVisibility(View.GONE);
        // The new reviewIndex is read straight away, so reviewExercises must hold an entry at it.
        holder.activity.reviewIndex++;

        // A code matching none of the three names leaves no new page shown after vClick is hidden.
        if (holder.activity.reviewExercises.get(holder.activity.reviewIndex).getCode().equals("pictureChoose")) {
            holder.activity.showReviewPage();
        } else if (holder.activity.reviewExercises.get(holder.activity.reviewIndex).getCode().equals("wordBlocks")) {
            holder.activity.showWordBlocksPage();
        } else if (holder.activity.reviewExercises.get(holder.activity.reviewIndex).getCode().equals("wordExplainChoose")) {
            holder.activity.showExplainPage();
        }
    }
}
