package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * The "no camera/storage/microphone permission" notice's button: opens the app's page in the system settings, where
 * the permission can be granted.
 */
internal class CameraSettingsListener(private val handler: CameraPermissionDenyHandler) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
