/*
 * Turns an evaluation response into a stored and displayed recording score, and is run as a
 * Runnable. It writes the overall score onto the listener. If the score passes 60 and the
 * recording file exists, it enables playback of the user's recording, records that path, and saves
 * the score in one database row per subject. It always ends by reporting the outcome through
 * onRecordResult.
 */
package com.evtaza.hkclass.ui.pass

import com.evtaza.hkclass.HKModuleInit
import com.evtaza.hkclass.db.AudioEntity
import com.evtaza.hkclass.db.AudioEntityDao
import com.evtaza.hkclass.db.DaoSession
import com.jalmetro.common.utils.FileUtils
import org.greenrobot.greendao.query.QueryBuilder
import org.json.JSONObject

class ScoreUpdateTask(private val evaluation: StudyResultListener, private val response: JSONObject?) : Runnable {
    override fun run() {
        evaluation.recordIndex =
            try {
                // A null response, or a missing result object, falls back to 0 through the elvis
                // operator, and optInt also gives 0 when overall is absent, so any of these counts
                // as a failing score.
                response?.optJSONObject("result")?.optInt("overall") ?: 0
            } catch (e: Exception) {
                0
            }
        val controller: PassSubjectController = evaluation.controller
        // Only recordings scoring above 60 with an existing file are kept
        if (this.evaluation.recordIndex <= 60 || controller.recorder.recordPath == null || !FileUtils.isFileExists(
                controller.recorder.recordPath
            )
        ) {
            // At the cutoff, a score of exactly 60 lands here and the user's recording stays
            // unplayable.
            controller.panelView?.mySoundEnabled = false;
        } else {
            controller.panelView?.mySoundEnabled =true
            controller.currentAudioPath = controller.recorder.recordPath
            val audioEntity = AudioEntity()
            audioEntity.path = controller.recorder.recordPath
            audioEntity.score = evaluation.recordIndex;
            audioEntity.subjectId = controller.currentSubject.subjectId;
            var list: MutableList<AudioEntity>? = null
            var builder: QueryBuilder<AudioEntity>?;
            val database: DaoSession? = HKModuleInit.database
            if (database != null) {
                builder = database.audioEntityDao.queryBuilder()
                builder.where(AudioEntityDao.Properties.SubjectId.eq(controller.currentSubject.subjectId))
            } else {
                builder = null
            }
            if (builder != null) {
                list = builder.list()
            }
            // The row is updated rather than inserted. Copying the first matching row's id makes
            // update overwrite that row, so repeated passes for one subject reuse one row.
            if (list != null && list.isNotEmpty()) {
                audioEntity.id = list.first().id
                HKModuleInit.database?.audioEntityDao?.update(audioEntity);
            } else {
                // When the database is null, neither insert nor update happens, yet the score is
                // still shown and reported.
                database?.audioEntityDao?.insert(audioEntity)
            }
            controller.panelView?.setRecordScore(this.evaluation.recordIndex)
        }
        // This runs on both branches. Callers therefore receive the score and recorder path even
        // when the recording was rejected.
        controller.onRecordResult.invoke(
            this.evaluation.recordIndex,
            controller.recorder.recordPath,
            controller.currentSubject.subjectId,
            controller.currentSubject.subjectType,
            PassSubjectController.checkAtLastIndex(controller),
            controller.currentIndex
        )
    }
}
