/*
 * Runs the recording permission check as PassFragment extensions. If all three permissions are
 * held, showNeedPermissionWithPermissionCheck goes straight to showRecordPermissionDialog.
 * Otherwise it shows the rationale through PassFragmentPermissionRequest or requests the
 * permissions directly with code 1. The fragment must pass its grant results to
 * onRequestPermissionsResult, which sorts the answer to code 1 into granted, denied, or never ask
 * again.
 */
package com.evtaza.hkclass.ui.pass

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val PERMISSION_NEED_RECORD_PERMISSION = arrayOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * 权限检测 Fragment 扩展 - 开始录音检测权限
 */
fun PassFragment.showNeedPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *RECORD_PERMISSIONS)) {
        //有权限
        showRecordPermissionDialog()

    } else {
        // Should we show an explanation?
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *RECORD_PERMISSIONS)) {
            // 没有直接拒绝,但也没有选择拒绝且不在提醒
            val permissionRequest =
                PassFragmentPermissionRequest(this)
            // The rationale UI decides whether to call proceed on this request and re-ask.
            showRationaleForRecord(permissionRequest)
        } else {
            // No explanation needed, we can request the permission.
            requestPermissions(RECORD_PERMISSIONS, 1)
        }
    }
}

internal val RECORD_PERMISSIONS: Array<String>
    get() = PERMISSION_NEED_RECORD_PERMISSION

fun PassFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        1 -> {
            // verifyPermissions is true only when every entry in grantResults is granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) { //有权限
                showRecordPermissionDialog()
            } else {
                // After a denial, having no rationale to show means the user chose not to be asked
                // again, so the request can no longer be shown.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *RECORD_PERMISSIONS)) {
                    onRecordPermissionNeverAskAgain()
                } else { // 被拒绝,但没有勾选不在提醒
                    onRecordPermissionDenied()
                }
            }

        }
        else -> {
        }
    }
}
