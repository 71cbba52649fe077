/*
 * Error consumer for the daily lesson preview screen that shows the throwable's toString text (its
 * class name, plus its message when present) as an error toast.
 */
package com.ralvivex.main.mvp.activity;

final class EveryDayErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    final EveryDayLessonPreviewActivity activity;

    @Override
    public final void accept(Throwable it) {
        activity.showErrorToast(it.toString());
    }

    EveryDayErrorConsumer(EveryDayLessonPreviewActivity activity) {
        this.activity = activity;
    }
}
