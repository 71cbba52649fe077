/*
 * Applies a speech-evaluation result to the current page of the recording screen, then saves and
 * uploads the recording. It reads the response's result object, stores the overall score and wave
 * time through RecordActivity helpers, and passes the reference text and per-word details to the
 * fragment. It then either rejects a short recording with a toast or fills the page model and a
 * BeanAnRecord, uploads the sound through RecordUrlCallback and copies it into the draft or record
 * folder.
 */
package com.ralvivex.main.mvp.activity

import com.alibaba.fastjson.JSON
import com.ralvivex.main.R
import com.ralvivex.main.adapter.RecordFragmentAdapter
import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.mvp.bean.XianShengDetailBean
import com.ralvivex.main.mvp.bean.XianShengProDetailBean
import com.ralvivex.main.net.bean.BeanAnRecord
import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.view.CustomViewPager
import org.json.JSONObject
import java.io.File

class RecordScoreRunnable(
    val host: RecordResultListener,
    private val model: RecordPageItemModel,
    private val response: JSONObject?
) : Runnable {
    override fun run() {
        val activity = host.activity
        // Words are counted by splitting on single spaces and dropping trailing empty pieces, so
        // "a b c " gives 3; more than 15 words picks the paragraph layout below, otherwise the
        // sentence layout.
        val ss = model.content.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val pager = activity.findViewById<CustomViewPager>(R.id.viewpage119)
        val adapter = pager.adapter
        val pageModel = activity.currentPageModel
        if (pageModel != null && adapter is RecordFragmentAdapter) {
            var scored = false
            try {
                val result = response?.getJSONObject("result")
                // A missing result object stores 0 for both score and wave time, which the
                // wave-time check below then rejects.
                RecordActivity.setLastScore(activity, result?.getInt("overall") ?: 0)
                RecordActivity.setPagePosition(activity,result?.getInt("wavetime")?:0)
                // scored marks that both values were stored: a parse error after this point is
                // logged and saving still goes on, while one before it returns without saving.
                scored = true
                val detailPro2 = result?.getJSONArray("details").toString() //json
                val str =
                    CommonUtils.replaceChinesePunctuation(response?.getString("refText"))
                pageModel.reftext = str
                pageModel.detailPro = detailPro2
                if (ss.size > 15) {
                    pageModel.isSentence = false
                    val listBean =
                        JSON.parseArray(detailPro2, XianShengProDetailBean::class.java)
                    val fragmentRef2 = activity.getFragmentRef()?.get()
                    if(fragmentRef2!=null){
                        fragmentRef2.setProContent1(str,listBean)
                    }
                } else {
                    pageModel.isSentence = true
                    val listBean =
                        JSON.parseArray(detailPro2, XianShengDetailBean::class.java)
                    val fragmentRef2 = activity.getFragmentRef()?.get()
                    if(fragmentRef2!=null){
                        fragmentRef2.setTextContent1(str,listBean)
                    }
                }
            } catch (e: Exception) {
                activity.logMessage(e.toString())
                if (!scored) return
            }
        }
        // If the try block was skipped, the score and wave time read here are whatever
        // RecordActivity last stored.
        val recordScore = RecordActivity.getLastScore(activity)
        val recordTime = RecordActivity.getPagePosition(activity)
        // A wave time under 300 only shows a toast, and nothing is saved or uploaded.
        if (recordTime < 300) {
            val pager2 = activity.findViewById<CustomViewPager>(R.id.viewpage119)
            activity.logMessage("recordActivity:评测,第 = ${pager2.currentItem}页成功,但录音时间小于1s")
            RecordActivity.showNegativeToast2(activity, "录音时间小于1秒,请重新录音")
        } else if (pageModel != null) {
            pageModel.recordSoundUrl = null
            pageModel.score = recordScore
            pageModel.recordTime = recordTime
            val sound = File(RecordActivity.getVoiceRecorder(activity).getRecordPath())
            if (sound.exists()) {
                val pager2 = activity.findViewById<CustomViewPager>(R.id.viewpage119)
                activity.logMessage("recordActivity:评测,第${pager2.currentItem + 1}页成功,先声返回文件存在,recordScore = $recordScore")
            } else {
                val pager2 = activity.findViewById<CustomViewPager>(R.id.viewpage119)
                activity.logMessage("recordActivity:评测,第${pager2.currentItem}页成功,先声返回文件不存在")
            }
            // The file name is recorded even when the file is missing, but the upload and copy
            // happen only if it exists.
            val fileName = sound.name
            pageModel.recordSound = fileName

            val record = BeanAnRecord()
            record.bookDetailId = pageModel.pageID.toString()
            record.recordTime = pageModel.recordTime
            record.score = pageModel.score
            // optString with a null fallback leaves soundUrl null when the response has no
            // audioUrl.
            record.soundUrl = response?.optString("audioUrl", null)
            record.recordUrl = ""

            pageModel.beanAnRecord = record

            val fileController = UpFileController(RecordUrlCallback(this, record, pageModel))
            if (sound.exists()) {
                fileController.uploadFile(sound)
                val fileController1 = RecordActivity.getFileController(activity)
                // The copy overwrites any file with the same name. It goes to the draft folder
                // when the controller's parent directory is named draftParentDir, and to the
                // record folder otherwise.
                if (fileController1.getParentDirName() == "draftParentDir") {
                    sound.copyTo(File(fileController1.getDraftDir(), fileName), true, 1024)
                } else {
                    sound.copyTo(File(fileController1.getRecordDir(), fileName), true, 1024)
                }
            }
        }
    }
}
