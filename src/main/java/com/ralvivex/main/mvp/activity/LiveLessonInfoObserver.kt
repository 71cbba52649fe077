package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.net.bean.LessonUserInfo
import io.reactivex.disposables.CompositeDisposable

/**
 * The user's live-lesson state in the study park: the "buy lesson" button shows only while the
 * lessons are not paid (isPay 1 means paid); the paid state is the park's currentPosition, which opens the lesson history.
 */
class LiveLessonInfoObserver(
    private val activity: StudyParkActivity, disposable: CompositeDisposable
) : BaseApiObserver<LessonUserInfo>(disposable) {
    override fun onSuccess(info: LessonUserInfo?) {
        if (info == null || activity.isDestroyed) return
        activity.currentPosition = info.isPay ?: 0
        activity.findViewById<View>(R.id.buy_lesson143).visibility =
            if (info.isPay == 1) View.GONE else View.VISIBLE
    }

    override fun onFailure(message: String?, e: Throwable?) {
    }
}
