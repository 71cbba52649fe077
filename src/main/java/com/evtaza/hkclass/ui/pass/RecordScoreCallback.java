/*
 * Handles the record score dialog closing: only in unit-test mode it reports a page change with
 * the stored time, then acts by score.
 */
package com.evtaza.hkclass.ui.pass;

import com.evtaza.hkclass.dialog.RecordScoreDialog;

public final class RecordScoreCallback implements RecordScoreDialog.DismissListener {
    final int time;
    final boolean replay;
    final _initStudyPanel$3 owner;

    RecordScoreCallback(_initStudyPanel$3 owner, int time, boolean replay) {
        this.owner = owner;
        this.time = time;
        this.replay = replay;
    }

    @Override
    public void onDismissed(int score) {
        if (owner.this$0.isUnitTest() == true) {
            PassFragment.onPageChanged(owner.this$0, this.time);
            // On replay the result is submitted only if already shown and the score is above 0;
            // otherwise a score of 80 goes to the next page while 0 stays put.
            if (this.replay) {
                if (PassFragment.isResultShown(owner.this$0) == true &&
                        score > 0) {
                    PassFragment.submitPassResult(owner.this$0);
                }
            } else if (score > 0) {
                PassFragment.goToNextPage(owner.this$0);
            }
        }
    }
}
