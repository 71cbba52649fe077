package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.upload.UploadCallback

class VideoPicCallback(internal val outer: VideoPicUploader) : UploadCallback {
    override fun getUrl(key: String) {
        outer.activity.videoPicHolder.videoPic = key
        ApiClient.uploadVideoPic(outer.activity.videoPicHolder,
                outer.activity.mCompositeDisposable,
                VideoPicSaveSuccessHandler(this),
                VideoPicSaveFailureHandler(this))
    }

    override fun getUrlFail(key: String?) {
        outer.activity.logMessage("")
    }
}
