/*
 * On success, copies avatar, nickname, user id, user type and share flag from the response data
 * into the activity.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.AudioRecordDetailModel
import io.reactivex.disposables.CompositeDisposable

class NormalRecordDetailCallback(private val activity: NormalRecordActivity, disposable: CompositeDisposable?) :
        BaseApiObserver<AudioRecordDetailModel>(disposable) {
    override fun onSuccess(it: AudioRecordDetailModel) {
        activity.setAvatar(it.data.avatar)
        activity.setNickName(it.data.nickName)
        activity.setUserId(it.data.userId)
        activity.setUserType(it.data.userType)
        activity.setOpenShare(it.data.isOpenShare)
        // Called after every field is set, so the view shows a complete profile.
        activity.showUserInfo()
    }

    override fun onFailure(message: String, e: Throwable) {
        // Failures are handed to NormalRecordErrorRunnable on the UI thread, together with the
        // message and the error.
        activity.runOnUiThread(NormalRecordErrorRunnable(this, message, e))
    }

}
