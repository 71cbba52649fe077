/*
 * Loads a work's details into HomeWorkDetailActivty and ends the pull-to-refresh on every success
 * path and on every failure that reaches a live activity.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.WorkDetails
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable

class WorkDetailCallback(
  private val activity: HomeWorkDetailActivty,
  disposable: CompositeDisposable?
) : BaseApiObserver<WorkDetails>(disposable) {

  override fun onSuccess(bean: WorkDetails) {
    // A work is shown only when backendDelete is 0 and status is 1; any other value shows the
    // deletion toast and closes the screen.
    if (bean.backendDelete == 0
      && bean.status == 1) {
      activity.workDetails = bean
      activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
      activity.bindWorkDetails(bean)
      activity.setWorkDetails(bean)
    } else {
      activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
      activity.showErrorToast("该作品已被删除")
      activity.finish()
    }
  }

  override fun onFailure(message: String, e: Throwable) {
    // Nothing runs once the activity is destroyed, so its views are not touched after teardown.
    if (!activity.isDestroyed) {
      // A failure whose message equals "success" is treated as a deleted work and closes the
      // screen; any other message is shown as a toast and the screen stays open.
      if (message == "success") {
        activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        activity.showErrorToast("该作品已被删除")
       activity.finish()
      } else {
        activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        activity.showErrorToast(message)
      }
    }
  }
}
