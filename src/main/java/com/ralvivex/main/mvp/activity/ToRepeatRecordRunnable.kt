/*
 * Opens the repeat-record screen from a download callback. run does nothing when response is null.
 * Otherwise it marks the host activity paused, routes with the activity's current fields plus the
 * text in contentRef, and then calls updateLoading(false, 100) on it.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.app.Route
import com.jalmetro.common.download.DownloadTask2
import kotlin.jvm.internal.Ref

internal class ToRepeatRecordRunnable(
        private val host: RepeatReadingDownloadListener,
        private val response: DownloadTask2?,
        private val contentRef: Ref.ObjectRef<String>) : Runnable {

    override fun run() {
        response?.let {
            host.activity.paused = true
            // contentRef.element is read when run executes, so a value stored after construction
            // is the one used.
            Route.ToRepeatRecordActivity(host.activity,
                    host.activity.traceReadId,
                    host.activity.statusText,
                    host.activity.scheme,
                    contentRef.element,
                    host.activity.task,
                    host.activity.levelId,
                    host.activity.groupId,
                    host.activity.taskId,
                    host.activity.imageUrl,
                    host.activity.contentName,
                    host.activity.difficultyId)
            host.activity.updateLoading(false, 100)
        }
    }
}
