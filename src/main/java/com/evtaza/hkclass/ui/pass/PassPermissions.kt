/*
 * Gates submitPass() behind camera, audio and storage permissions for PassVideoRecordFragment. If
 * the permissions are already granted it submits at once. Otherwise it shows a rationale through
 * PermissionRequestCallback or requests them directly with code 2, whose result must be forwarded
 * to onRequestPermissionsResult.
 */
package com.evtaza.hkclass.ui.pass

import permissions.dispatcher.PermissionUtils

internal val PERMISSIONS = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun PassVideoRecordFragment.showNeedPermissionWithPermissionCheck() {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *PERMISSIONS)) {
        submitPass()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSIONS)) {
            onPermissionRequest(PermissionRequestCallback(this))
        } else {
            requestPermissions(PERMISSIONS, 2)
        }
    }
}

fun PassVideoRecordFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results with any other request code are ignored.
    if (requestCode == 2) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            submitPass()
        } else {
            // With no rationale after a denial, the permission dialog is shown; otherwise the
            // activity is finished.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSIONS)) {
                showPermissionDialog()
            } else {
                finishActivity()
            }
        }
    }
}
