/*
 * Receives the adverts-by-position response for the home dialog and shows an XDialog when the
 * response holds at least one advert and code 200. AdvertViewBinder fills the dialog's image, and
 * AdvertDialogListener handles its taps. The activity is internal so that the listener can start
 * activities and read its context.
 */
package com.ralvivex.main

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.cl.xdialog.XDialog
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.AdvertByPositionBean

import io.reactivex.disposables.CompositeDisposable

class AdvertDialogObserver internal constructor(private val fragmentManager: FragmentManager, internal val activity: FragmentActivity,
                                                private val compositeDisposable: CompositeDisposable, disposable: CompositeDisposable) : BaseApiObserver<AdvertByPositionBean>(disposable) {


    override fun onSuccess(t: AdvertByPositionBean?) {
        // A null response skips this check but still shows nothing, because the code test below
        // also needs a non-null bean. A null or empty list returns early, so the later
        // bean.data[0] reads stay in range.
        if (t != null) {
            val data = t.data
            if (data == null || data.size == 0) {
                return
            }
        }
        if (t != null && t.code == 200) {
            XDialog.Builder(fragmentManager).apply {
                setLayoutRes(R.layout.dialog_home_advertising)
                // The dialog takes 70% of the screen width and 80% of its height.
                setScreenWidthAspect(activity, 0.7f)
                setScreenHeightAspect(activity, 0.8f)
                setOnBindViewListener(AdvertViewBinder(t))
                // Only these two views forward clicks to the listener.
                addOnClickListener(R.id.iv_close, R.id.iv_icon)
                setOnViewClickListener(AdvertDialogListener(this@AdvertDialogObserver, t))
            }.create().show()
        }
    }

    /**
     * Failures are ignored, so no dialog appears and nothing is reported.
     */
    override fun onFailure(message: String, e: Throwable) {

    }

}
