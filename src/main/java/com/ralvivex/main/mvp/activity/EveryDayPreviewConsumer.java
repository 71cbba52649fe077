/*
 * Rx consumer that ignores the received BaseBean's contents and only tells the lesson preview
 * screen that a result arrived.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.net.bean.BaseBean;

import io.reactivex.functions.Consumer;

final class EveryDayPreviewConsumer<T> implements Consumer<BaseBean> {

    final EveryDayLessonPreviewActivity activity;

    EveryDayPreviewConsumer(EveryDayLessonPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseBean baseBean) {
        activity.onResultReceived();
    }
}
