/*
 * On any successful response, increments the activity's shareTimes and shows the new count in
 * share_sum133. For example, 4 becomes 5. The response body is never read, and failures are
 * ignored.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.disposables.CompositeDisposable

class ShareCountCallback(
    private val activity: RepeatPlayActivity,
    disposable: CompositeDisposable
) : BaseApiObserver<BaseResponse<String>>(disposable) {

    override fun onSuccess(stringBaseResponse: BaseResponse<String>) {
        activity.shareTimes = activity.shareTimes + 1
        activity.findViewById<TextView>(R.id.share_sum133).setText("${activity.shareTimes}")
    }

    override fun onFailure(message: String, e: Throwable) {
    }
}
