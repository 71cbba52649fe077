package com.ralvivex.main.new_study;

/**
 * Replays review audio without starting page3SoundAnim.
 */
class WordStudyStartRunnable2 implements Runnable {
    final ExplainChoiceClickListener holder;

    WordStudyStartRunnable2(ExplainChoiceClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.playReviewAudio();
    }
}
