/*
 * Forwards each study-panel click to a PassSubjectController, reading and moving its current
 * index, audio path and media player. Audio playback goes through the controller's static helpers.
 * Navigation changes currentIndex before notifying onIndexChanged.
 */
package com.evtaza.hkclass.ui.pass

import com.evtaza.hkclass.widget.AudioAnimationView
import com.evtaza.hkclass.widget.ListenOriginalSoundView
import com.evtaza.hkclass.widget.MyRecordSoundView
import com.evtaza.hkclass.widget.StudyPanelView
import com.jalmetro.common.utils.FileUtils

internal class StudyPanelHandler(private val host: PassSubjectController) : StudyPanelView.StudyPanelClickListener {
    override fun onListenOriginalClick(view: ListenOriginalSoundView) {
        PassSubjectController.playSubjectAudioFor(host, host.currentSubject)
    }

    /**
     * The start flag is ignored. The panel's callback is wrapped and handed to onStartRecord,
     * which reports success later.
     */
    override fun onRecordClick(start: Boolean, onResult: (Boolean) -> Unit) {
        host.onStartRecord.invoke({ result: Boolean -> onResult.invoke(result) })
    }

    override fun onHornClick(view: AudioAnimationView) {
        PassSubjectController.playHornAudioFor(host, host.currentSubject.audio)
    }

    /**
     * Does nothing until a passing recording has set currentAudioPath and the file is still on
     * disk.
     */
    override fun onMySoundClick(view: MyRecordSoundView) {
        if (host.currentAudioPath != null && FileUtils.isFileExists(host.currentAudioPath!!)) {
            PassSubjectController.playAnswerAudioFor(host, host.currentAudioPath!!)
        }
    }

    /**
     * A true goAhead steps back one subject. From index 0 it clamps to 0 and returns without
     * notifying or redrawing.
     */
    override fun onCompleteClick(goAhead: Boolean) {
        if (goAhead) {
            host.currentIndex = host.currentIndex - 1
            if (host.currentIndex < 0) {
                host. currentIndex = 0
                return
            }
            host.onIndexChanged.invoke(host. currentIndex)
            host.showSubject(host. currentIndex)
        } else {
            // An index already past lastIndex is pulled back to it without advancing. Otherwise
            // nextSubject moves on, and the resulting index is reported.
            if (host.currentIndex > host.lastIndex) {
                host. currentIndex = host.lastIndex;
                return
            }
            PassSubjectController.nextSubject(host)
            host.onIndexChanged.invoke(host. currentIndex)
        }
    }

    /**
     * Any playing audio is stopped before submitting, so playback does not continue past
     * submission.
     */
    override fun onNextClick() {
        if (host.mediaPlayer != null && host. mediaPlayer!!.isPlaying) {
            host.mediaPlayer?.stop()
        }
        host.submitListener.invoke()
    }


}
