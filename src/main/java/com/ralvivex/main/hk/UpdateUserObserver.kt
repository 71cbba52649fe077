package com.ralvivex.main.hk

import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import io.reactivex.disposables.CompositeDisposable

/**
 * Channel update of the user: the result is ignored either way.
 */
class UpdateUserObserver(
    private val fragment: HKPictureBookFragment,
    context: Context?,
    disposable: CompositeDisposable?
) : ProgressApiObserver<Int>(context, disposable) {
    override fun onSuccess(data: Int) {
    }

    override fun onFailure(code: String, message: String, e: Throwable) {
    }
}
