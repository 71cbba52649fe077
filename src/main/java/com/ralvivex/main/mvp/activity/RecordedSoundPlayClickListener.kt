/*
 * Plays the current page's recorded sound when tapped. A non-empty recordSoundUrl wins and is
 * played remotely. Without one, the local recordSound name is resolved in the draft or record
 * directory of the activity's file controller and played only if the file exists. Before either
 * playback, page turning and scrolling are turned off and page animations 2 and 3 start.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.http.ApiClient
import java.io.File

class RecordedSoundPlayClickListener(@JvmField val activity: RecordActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With no current page, or when the activity is not ready to record, the tap is ignored.
        val model = activity.currentPageModel ?: return

        if (!activity.isReadyToRecord) {
            return
        }

        if (model.recordSoundUrl.isNullOrEmpty()) {
            val recordSound = model.recordSound
            if (!recordSound.isNullOrEmpty()) {
                val fileController = RecordActivity.getFileController(activity)
                // The parent dir name "draftParentDir" picks the draft directory; any other name
                // picks the record directory.
                val file = if (fileController.getParentDirName() == "draftParentDir") {
                    File(fileController.getDraftDir(), model.recordSound)
                } else {
                    File(fileController.getRecordDir(), model.recordSound)
                }
                // If the file is missing, nothing changes: paging stays enabled and no animation
                // starts.
                if (file.exists()) {
                    activity.isAllowPageTurn = false

                    activity.playPageAnimation(2)
                    activity.playPageAnimation(3)
                    activity.setPageScrollable(false)
                    activity.getSoundPlayer()?.load(
                        activity,
                        file.absolutePath,
                        0,
                        PlaybackCallback(this)
                    )
                }
            }
        } else {
            activity.isAllowPageTurn = false
            activity.setPageScrollable(false)
            activity.playPageAnimation(2)
            activity.playPageAnimation(3)
            // The path is prefixed before loading, and this branch uses AnimatorPlaybackCallback
            // rather than PlaybackCallback.
            activity.getSoundPlayer()?.loadURL(
                activity,
                ApiClient.prependUrlPrefix(model.recordSoundUrl),
                0,
                AnimatorPlaybackCallback(this)
            )
        }
    }
}
