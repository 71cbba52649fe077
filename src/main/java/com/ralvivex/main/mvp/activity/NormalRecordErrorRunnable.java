/*
 * Shows an error for a failed record detail load and then closes the record screen.
 */
package com.ralvivex.main.mvp.activity;

final class NormalRecordErrorRunnable implements Runnable {
    final NormalRecordDetailCallback owner;
    final String message;
    final Throwable error;

    @Override
    public final void run() {
        // message must not be null because its length is read here; an empty message falls back to
        // the error's text.
        boolean messageIsEmpty = message.length() == 0;
        if (!messageIsEmpty) {
            NormalRecordActivity.showMessage(owner.activity, "" + message);

        } else {
            // String concatenation turns a null error into the text "null" instead of throwing.
            NormalRecordActivity.showMessage(owner.activity, ""+error);
        }
        // The activity is finished on both branches, after the message is shown.
        owner.activity.finish();
    }

    NormalRecordErrorRunnable(NormalRecordDetailCallback owner, String message, Throwable error) {
        this.owner = owner;
        this.message = message;
        this.error = error;
    }
}
