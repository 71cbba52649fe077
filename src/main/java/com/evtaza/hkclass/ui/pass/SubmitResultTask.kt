/*
 * Completes a pass submission on the fragment reached through holder.listener.fragment. It stops
 * preview playback, dismisses the progress dialog and builds one PassResult from the first detail
 * of loadedPass and the uploaded video's URL. It then hands that result to the host with the
 * elapsed seconds.
 */
package com.evtaza.hkclass.ui.pass

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.jalmetro.common.hk.net.SubmitPassResultReq
import com.jalmetro.common.utils.OssUploader

internal class SubmitResultTask(private val holder: FragmentHolder, private val uploadRequest: PutObjectRequest?) : Runnable {
    override fun run() {
        if (holder.listener.fragment.previewPlayer?.isPlaying == true) {
            holder.listener.fragment.previewPlayer?.stopPlay(true)
        }
        holder.listener.fragment.progressDialog?.dismiss()

        // loadedPass must be non-null and its details non-empty, or this throws.
        val subjectId: Int = holder.listener.fragment.loadedPass!!.details.first().subjectId
        val subjectType = holder.listener.fragment.loadedPass!!.details.first().subjectType
        // With the setting app.backend.url the video is served where OssUploader's client put it.
        val videoUrl = if (System.getProperty("app.backend.url").isNullOrEmpty()) "https://oss.app.example/${uploadRequest?.objectKey}"
                else OssUploader.oss.presignPublicObjectURL(uploadRequest?.bucketName, uploadRequest?.objectKey)
        val passResult = SubmitPassResultReq.PassResult(
                "" , 0 , "",1 , 100 , subjectId , subjectType , videoUrl
        )

        // Clearing first leaves the map holding exactly this one result, keyed by subject id.
        holder.listener.fragment.passResultMap.clear()
        holder.listener.fragment.passResultMap[passResult.subjectId] = passResult
        // Elapsed time is whole seconds since startTime, e.g. 125400 ms gives 125.
        holder.listener.fragment.host?.onSubmitted(
                holder.listener.fragment.passResultMap,
                (System.currentTimeMillis() - holder.listener.fragment.startTime) / 1000
        )
    }
}
