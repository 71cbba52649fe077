/*
 * RxPermissions observer for the group report screen. A granted permission opens the picture
 * selector with the stored request code. A denial shows a toast, adding a settings hint when the
 * system will no longer ask. Each outcome, as well as error and completion, disposes the
 * subscription saved in onSubscribe, so handling ends after the first event.
 */
package com.ralvivex.main.mvp.activity

import android.widget.Toast
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ReportPermissionObserver(
    private val activity: GroupReportActivity,
    private val requestCode: Int
) : Observer<Permission> {

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(permission: Permission) {
        when {
            // Granted is checked first, so the rationale flag only decides between the two denial
            // toasts.
            permission.granted -> {
                activity.openPictureSelector(requestCode)
                if (null != disposable) {
                    disposable?.dispose()
                    disposable = null
                }
            }
            permission.shouldShowRequestPermissionRationale -> { // Denied permission without ask never again
                Toast.makeText(activity, permission.name + "", Toast.LENGTH_SHORT).show()
                if (null != disposable) {
                    disposable?.dispose()
                    disposable = null
                }
            }
            else -> { // Denied permission with ask never again
                // Need to go to the settings
                Toast.makeText(
                    activity,
                    permission.name + "权限被拒绝，请在设置里面开启相应权限",
                    Toast.LENGTH_SHORT
                ).show()
                if (null != disposable) {
                    disposable?.dispose()
                    disposable = null
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        if (null != disposable) {
            disposable?.dispose()
            disposable = null
        }
    }

    override fun onComplete() {
        if (null != disposable) {
            disposable?.dispose()
            disposable = null
        }
    }

    /**
     * Set in onSubscribe and reset to null after disposal, so each path disposes the subscription
     * at most once.
     */
    private var disposable: Disposable? = null

}
