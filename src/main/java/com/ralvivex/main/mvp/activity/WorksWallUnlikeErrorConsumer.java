/*
 * On a failed unlike request on the works wall screen, logs the error at debug level under the tag
 * "show" and then calls the activity's likeLocally.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.log.AppLog;

import io.reactivex.functions.Consumer;

final class WorksWallUnlikeErrorConsumer<T> implements Consumer<Throwable> {
  final CourseWorksWallDetailActivity activity;

  @Override
  public final void accept(Throwable it) {
    AppLog.logDebug("show", "[quxiaodianzan失败回调]" + it);
    activity.likeLocally();
  }

  WorksWallUnlikeErrorConsumer(CourseWorksWallDetailActivity activity) {
    this.activity = activity;
  }
}
