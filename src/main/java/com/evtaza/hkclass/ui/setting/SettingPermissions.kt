/*
 * Gates the avatar flow behind camera and storage permissions, using request code 3 both for the
 * direct request and on the rationale path. The check calls onAvatarPermissionGranted at once when
 * all three are held and requests them otherwise; the result handler then decides what happens
 * next.
 */
package com.evtaza.hkclass.ui.setting

import permissions.dispatcher.PermissionUtils

/**
 * ShowNeedPermissionRequest also reads this array, so both request paths ask for the same three
 * permissions.
 */
internal val permissions = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun SettingFragment.showNeedPermissionWithPermissionCheck() {
    val activity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
        onAvatarPermissionGranted()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
            proceedPermissionRequest(ShowNeedPermissionRequest(this))
        } else {
            requestPermissions(permissions, 3)
        }
    }
}

/**
 * A denial with no rationale left to show (the user chose not to be asked again) leads to
 * showPermissionDialog, and a plain denial only toasts; other request codes are ignored.
 */
fun SettingFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        3 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onAvatarPermissionGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
                showPermissionDialog()
            } else {
                showPermissionDeniedToast()
            }
        }
    }
}
