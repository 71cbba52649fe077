/*
 * Receives the media picker's result and uploads the first item's compressed file as the
 * fragment's avatar; an empty result returns early and cancelling does nothing.
 */
package com.evtaza.hkclass.ui.setting

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class PhotoResultCallback(private val fragment: SettingFragment) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: MutableList<LocalMedia>) {
        val first = result.firstOrNull() ?: return
        val file = File(first.compressPath)
        if (result.isNotEmpty()) {
            fragment.uploadAvatar(file)
        }
    }

    override fun onCancel() {
    }

}
