/*
 * Permission flow for the photo picker, written as extensions on FeedbackFragment. The check opens
 * the gallery when camera and storage are already granted; otherwise it proceeds through a
 * rationale request or asks the system with code 0. The result handler reacts only to that code:
 * it opens the gallery if every permission was granted, and otherwise shows the settings dialog or
 * the rationale toast.
 */
package com.evtaza.hkclass.ui.user.feedback

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal val PERMISSIONS = arrayOf(
  Manifest.permission.CAMERA,
  Manifest.permission.READ_EXTERNAL_STORAGE,
  Manifest.permission.WRITE_EXTERNAL_STORAGE
)

private const val PERMISSION_ACCESS_SELECT_DOC = 0

fun FeedbackFragment.showNeedPermissionWithPermissionCheck() {
  val context = requireActivity()
  if (PermissionUtils.hasSelfPermissions(
      context,
      *PERMISSIONS
    )
  ) {
    openGalleryWithPermission()
  } else {
    // This is true after an earlier denial, as long as the user did not choose to stop being
    // asked.
    if (PermissionUtils.shouldShowRequestPermissionRationale(
        this,
        *PERMISSIONS
      )
    ) {
      proceedWithRequest(FeedbackPermissionRequest(this))

    } else {
      // Do not have permissions, request them now
      requestPermissions(
        PERMISSIONS,
        PERMISSION_ACCESS_SELECT_DOC
      )
    }
  }
}

fun FeedbackFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    PERMISSION_ACCESS_SELECT_DOC -> {
      if (PermissionUtils.verifyPermissions(
          *grantResults
        )
      ) {
        // Permission has been granted.
        openGalleryWithPermission()
      } else {
        // Permission request was denied.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSIONS
          )
        ) {
          //设置中禁用权限
          showPermissionDeniedToast()
          return
        } else {
          showPermissionRationale()
        }
      }
    }
  }
}
