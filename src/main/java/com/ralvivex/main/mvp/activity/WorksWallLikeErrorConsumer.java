/*
 * Error handler for a like request: logs the throwable at debug level, then undoes the like on the
 * detail screen through unlikeLocally.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.log.AppLog;

import io.reactivex.functions.Consumer;

final class WorksWallLikeErrorConsumer<T> implements Consumer<Throwable> {
  final CourseWorksWallDetailActivity activity;

  @Override
  public final void accept(Throwable it) {
    AppLog.logDebug("show", "[dianzan失败回调]" + it);
    activity.unlikeLocally();
  }

  WorksWallLikeErrorConsumer(CourseWorksWallDetailActivity activity) {
    this.activity = activity;
  }
}
