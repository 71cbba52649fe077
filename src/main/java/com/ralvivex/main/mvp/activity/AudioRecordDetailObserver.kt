/*
 * Handles the audio record detail response for RecordActivity: on success it copies five data
 * fields onto the activity before calling startRecordFlow, so the flow sees them set; on failure
 * it shows a toast and closes the activity.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.AudioRecordDetailModel
import io.reactivex.disposables.CompositeDisposable

class AudioRecordDetailObserver(private val activity: RecordActivity, disposable: CompositeDisposable?):BaseApiObserver<AudioRecordDetailModel>(disposable){

    override fun onSuccess(it: AudioRecordDetailModel) {
        activity.avatarUrl = it.data.avatar
        activity.pendingSound = it.data.nickName
        activity.shareUserId = it.data.userId
        activity.pageIndex = it.data.userType
        activity.displayMode = it.data.isOpenShare
        activity.startRecordFlow()
    }

    override fun onFailure(message: String, e: Throwable) {
        // The message text is shown when present; otherwise the throwable's string form is shown.
        if (message.isNotEmpty()) {
            activity.showNegativeToast2("网络不给力:$message")
        } else {
            activity.showNegativeToast2("网络不给力:$e")
        }
        activity.finish()
    }

}
