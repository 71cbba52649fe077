/*
 * Extension functions that give PermissionDescFragment a check for camera, microphone and storage
 * permissions, using PermissionsDispatcher utilities. showNeedPermissionWithCheck calls
 * onPermissionGranted when all four are held; otherwise it shows a rationale or requests them
 * under REQUEST_NEEDPERMISSION. The fragment must pass its results to
 * handleRequestPermissionsResult to complete the flow.
 */
package com.ralvivex.main.mvp.activity

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val requiredPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun PermissionDescFragment.showNeedPermissionWithCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *requiredPermissions)) {
        onPermissionGranted()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *requiredPermissions)) {
            onShowRationale(PermissionDescRequest(this))
        } else {
            requestPermissions(requiredPermissions,REQUEST_NEEDPERMISSION)
        }
    }
}

fun PermissionDescFragment.handleRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Other request codes fall through untouched, so the fragment can forward every result here.
    when (requestCode) {
        REQUEST_NEEDPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onPermissionGranted()
            } else {
                // After a denial, the absence of any rationale to show is treated as the user
                // having chosen never ask again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *requiredPermissions)) {
                    onPermissionNeverAskAgain()
                } else {
                    onPermissionDenied()
                }
            }
        }
    }
}

fun getRequiredPermissions(): Array<String> = requiredPermissions

private const val REQUEST_NEEDPERMISSION = 0
