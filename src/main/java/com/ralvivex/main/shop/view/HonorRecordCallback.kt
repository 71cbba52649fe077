/*
 * Shows a GetHonerDialog when the record reply carries a medal name, wiring its share button to a
 * ShareClickListener.
 */
package com.ralvivex.main.shop.view

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.view.GetHonerDialog
import io.reactivex.disposables.CompositeDisposable

class HonorRecordCallback(val activity: BookDetailActivity, d: CompositeDisposable) :
    BaseApiObserver<InsertRecordBean>(d) {

    override fun onFailure(s: String?, e: Throwable?) {}
    override fun onSuccess(bean: InsertRecordBean?) {
        // Needs a bean, a medal name and a live activity; otherwise no dialog appears.
        if (bean != null && bean.data.name != null && !activity.isDestroyed) {
            val dialog = GetHonerDialog(activity, bean, 1, ShareClickListener(this, bean))
            // The dialog is shown only when it has a window, whose background is made transparent
            // first.
            if (null != dialog.window) {
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            }
        }
    }
}
