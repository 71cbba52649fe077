/*
 * Turns the record-sound API response into RecordActivity's page models, then asks the activity to
 * request the record list. On failure it shows the message, or the throwable's text when the
 * message is empty, and closes the activity.
 */
package com.ralvivex.main.mvp.activity

import android.text.TextUtils
import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.mvp.bean.RecordSoundBean
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.utils.ListUtils
import io.reactivex.disposables.CompositeDisposable
import com.jalmetro.common.log.AppLog

class RecordSoundCallback(private val mActivity: RecordActivity, disposable: CompositeDisposable) : BaseApiObserver<RecordSoundBean>(disposable) {
    override fun onSuccess(recordSoundBean: RecordSoundBean) {
        var itemsData: List<RecordSoundBean.DataBean>?
        try {
            itemsData = recordSoundBean.data
            // An empty or null data list skips the rebuild, so pageModels keeps its previous
            // entries, but invokeRequestRecordList still runs.
            if (!ListUtils.isEmpty(itemsData)) {
                mActivity.pageModels.clear()
                itemsData?.forEach {
                    val recordPageItemModel = RecordPageItemModel(it.bookDetailId)
                    recordPageItemModel.recordID = mActivity.recordId
                    recordPageItemModel.sound = it.sentenceUrl
                    // The picture prefers noWordUrl and falls back to url when noWordUrl is null
                    // or empty.
                    recordPageItemModel.pic = if (it.noWordUrl.isNullOrEmpty()) {
                        it.url
                    } else {
                        it.noWordUrl
                    }
                    recordPageItemModel.content = it.sentenceContent
                    recordPageItemModel.soundTime = it.sentenceTime
                    // Only needAudio == 1 makes the item visible; 0 or any other value hides it.
                    recordPageItemModel.isVisible = it.needAudio == 1
                    recordPageItemModel.recordSoundUrl = it.recordUrl
                    recordPageItemModel.score = it.score
                    recordPageItemModel.recordTime = it.recordTime

                    mActivity.pageModels.add(recordPageItemModel)
                    mActivity.logMessage("http2_getRecord_Work map add $recordPageItemModel")
                }
            }
            // This call runs only after the whole list is rebuilt, so the follow-up request sees
            // every page model.
            mActivity.invokeRequestRecordList()
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }

    override fun onFailure(message: String, e: Throwable) {
        try{
            if (!TextUtils.isEmpty(message)) {
                mActivity.showNegativeToast2("$message")
            } else {
                mActivity.showNegativeToast2("$e")
            }
            // The activity closes after any failure, so the screen never stays open without its
            // page data.
            mActivity.finish()
        }catch (e: Exception){
            AppLog.logException("", e.toString(), e)
        }
    }
}
