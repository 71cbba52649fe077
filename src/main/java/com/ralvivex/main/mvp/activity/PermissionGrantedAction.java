/*
 * Grant action for the daily-lesson permission request: once permissions are granted, it starts
 * recording on the click listener's activity and ignores the granted list.
 */
package com.ralvivex.main.mvp.activity;

import java.util.List;

final class PermissionGrantedAction<T> implements com.yanzhenjie.permission.Action<List<String>> {
    final EveryDayLessonPermissionClickListener holder;
    @Override
    public final void onAction(List<String> list) {
        EveryDayLessonActivity.startRecording(holder.activity);
    }
    PermissionGrantedAction(EveryDayLessonPermissionClickListener holder) {
        this.holder = holder;
    }
}
