/*
 * Posted by ExplainChoiceClickListener 700 ms after a right answer; it reaches the activity
 * through that listener.
 */
package com.ralvivex.main.new_study;

/**
 * Replays review audio without starting page3SoundAnim.
 */
class PlayReviewAudioRunnable implements Runnable {
    final ExplainChoiceClickListener holder;

    PlayReviewAudioRunnable(ExplainChoiceClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.playReviewAudio();
    }
}
