/*
 * Shows the about screen and wires its buttons to listener classes. It builds a serial string from
 * the device model, the SDK version code and a stored suffix. The update-log entry is shown only
 * when the preference enables it. A click on it goes through the companion's uploadLog into the
 * private uploadLogFile, which opens a loading dialog and sends the log file as a multipart map.
 * AboutUsUploadLogConsumer receives a successful upload and UploadLogErrorConsumer a failed one.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.LogUtils
import com.ralvivex.main.view.Loading
import com.ralvivex.main.controller.LogControl
import io.reactivex.functions.Consumer
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_about_us.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class AboutUsActivity : BaseActivity() {
    var pageIndex = 1
    /**
     * Set once in onCreate; other classes can read it but only this class writes it.
     */
    var serialNumber = ""
        private set

    private fun uploadLogFile(file: File?) {
        Loading.showLoadingDialog(this, "上传中...", true)
        LogUtils.logTest("------上传日志开始--->>")
        val fileList = HashMap<String, RequestBody>()
        // A null or empty file adds no part, but the upload call below is still made, with an
        // empty map.
        if (file != null && file.length() > 0) {
            // The key carries the part's name and filename, e.g. file"; filename="app.log for a
            // file named app.log.
            fileList[formDataHeader("file", file.name)] = buildFilePart(file)
        }
        ApiClient.uploadFiles(fileList, "android", AboutUsUploadLogConsumer<Any>(this), UploadLogErrorConsumer(this))
    }

    private fun setListener() {
        back.setOnClickListener(AboutUsCloseListener(this))
        copy_version.setOnClickListener(AboutUsShareListener(this))
        agreement.setOnClickListener(UserAgreementClickListener(this))
        tv_secret.setOnClickListener(PrivacyClickListener(this))
        val preference = Preference.getInstance()
        // The listener below is attached either way, but a GONE view cannot be clicked.
        if (preference.isUpdateLogEnabled()) {
            update_log.visibility = View.VISIBLE
        } else {
            update_log.visibility = View.GONE
        }
        update_log.setOnClickListener(UpdateLogClickListener(this))
    }

    companion object {
        @JvmStatic
        fun toastPositive(activity: AboutUsActivity, s: String) {
            activity.showPositiveToast(s)
        }

        @JvmStatic
        fun uploadLog(activity: AboutUsActivity, file: File?) {
            activity.uploadLogFile(file)
        }
    }

    fun buildFilePart(file: File): RequestBody {
        // The parsable constant means toMediaTypeOrNull returns a real media type here.
        return file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        ButterKnife.bind(this)
        // Despite the names, appVersionName holds the device model and versionCode the SDK version
        // code, so the serial reads like MODEL_30_suffix.
        val appVersionName = com.blankj.utilcode.util.DeviceUtils.getModel()
        val versionCode = com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode()
        val preference = Preference.getInstance()
        serialNumber = "${appVersionName}_${versionCode}_${preference.getSerialSuffix()}"
        // The version number in this text is a fixed literal and is not read from the installed
        // package.
        versionName?.text = "当前版本:1.1.0\n序列号:" + serialNumber

        versionName?.setOnClickListener(AboutUsClickCounterListener(this, "release"))

        setListener()
    }

    // Multipart map key; the part header turns it into name="key"; filename="fileName"
    fun formDataHeader(key: String, fileName: String): String {
        // For key file and fileName a.log this returns file"; filename="a.log.
        return "$key\"; filename=\"$fileName"
    }

    /** A failed log upload: the loading dialog closes and the user is told. */
    class UploadLogErrorConsumer(private val activity: AboutUsActivity) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtils.logTest("------上传日志-error--->>" + t.message)
            Loading.closeLoadingDialog()
            activity.showNegativeToast("上传失败")
        }
    }

    /** The update-log entry: uploads this user's log file. */
    class UpdateLogClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            uploadLog(activity, LogControl.getInstance().getLogFile())
        }
    }
}
