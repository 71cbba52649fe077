/*
 * Receives the result of a picture upload. On success it sends the uploaded key, with the book and
 * page details, to the save-drawing API, and SavePicCallback handles the reply. On failure it
 * clears loading and shows a toast and a save-failed prompt.
 */
package com.ralvivex.main.new_study.drawingboard

import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.request.DbSavePicReq
import com.ralvivex.main.upload.UploadCallback

class PicUploadHandler(val activity: DrawingBoardActivity) : UploadCallback {
    override fun getUrlFail(str: String) {
        activity.dismissLoading()
        activity.showNegativeToast("上传失败！")
        activity.showPromptDialog(activity.getString(R.string.draw_board_save_fail))
    }

    override fun getUrl(key: String) {
        // When basicBook is null the request still goes out, with -1 as the detail id and an empty
        // url.
        val req = DbSavePicReq(
            activity.bookId, activity.basicBook?.bookDetailId
                ?: -1, activity.basicBook?.url ?: "", key
        )
        ApiClient.saveDrawingPicture(
            SavePicCallback(this, activity, activity.mCompositeDisposable), req)
    }
}
