/*
 * Counts runs on the record screen's unit counter and requests a share card on every second run,
 * then starts the count over. For example, 0 becomes 1 with no request, and 1 becomes 2, resets to
 * 0 and calls requestShareCard(true, 2).
 */
package com.ralvivex.main.mvp.activity;

final class RecordCountdownRunnable implements Runnable {
    final RecordResponseCallback holder;

    @Override
    public final void run() {
        holder.activity.setUnitCount(holder.activity.getUnitCount() + 1);

        if (holder.activity.getUnitCount() == 2) {
            holder.activity.setUnitCount(0);
            holder.activity.requestShareCard(true, 2);
        }
    }

    RecordCountdownRunnable(RecordResponseCallback holder) {
        this.holder = holder;
    }
}
