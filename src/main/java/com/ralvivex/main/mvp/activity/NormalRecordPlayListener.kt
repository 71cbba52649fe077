/*
 * Plays the current record's sound, preferring the remote URL. When there is no URL it plays a
 * local file named by recordSound. When neither exists it routes to the VIP activity.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient as HttpControl
import java.io.File

internal class NormalRecordPlayListener(private val activity: NormalRecordActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentRecord = activity.currentRecord
        // With no current record, the tap does nothing.
        if (currentRecord != null) {
            val recordSoundUrl = currentRecord.recordSoundUrl
            if (recordSoundUrl == null || recordSoundUrl.isEmpty()) {
                val recordSound = currentRecord.recordSound
                if (recordSound != null && !recordSound.isEmpty()) {
                    // The local file is in the draft directory only when dirType is
                    // draftParentDir, and otherwise in the record directory. A file that does not
                    // exist is skipped without any message.
                    val file: File = if (activity.fileController.dirType == "draftParentDir") {
                        File(activity.fileController.draftDir, recordSound)
                    } else {
                        File(activity.fileController.recordDir, recordSound)
                    }
                    if (file.exists()) {
                        activity.soundPlayer?.load(activity, file.absolutePath, 0, LocalPlayCallback())
                    }
                } else Route.ToVIPActivity(activity)
            } else {
                activity.soundPlayer?.loadURL(activity, HttpControl.createUrl4QiNiu(currentRecord.recordSoundUrl), 0, RemotePlayCallback())
            }
        }
    }

}
