/*
 * Shows a course-ware PDF chosen by a routed URL. Injected params give courseWareUrl, and initView
 * builds the top bar and a non-cancelable spinner. It then opens a GET HttpURLConnection with
 * 30-second timeouts and starts CourseWareLoadTask on a new thread with this activity. The
 * connection, pdfView and progressDialog are public fields that share state with that task, and
 * onDestroy disconnects the connection.
 */
package com.evtaza.hkclass.ui.study

import android.app.ProgressDialog
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.barteksc.pdfviewer.PDFView
import com.evtaza.hkclass.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jalmetro.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_course_ware_detail.*
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

@Route(path = "/hk/study/courseware")
class CourseWareDetailActivity : BaseActivity() {

    /**
     * The generated injector fills this map from the intent's serialized "params" extra, and only
     * the "courseWareUrl" key is read from it.
     */
    @Autowired(name = "params")
    @JvmField
    var params: Map<String, Any?> = HashMap()

    private lateinit var courseWareUrl: String

    var progressDialog: ProgressDialog? = null

    var pdfView: PDFView? = null

    var connection: HttpURLConnection? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_course_ware_detail
    }

    override fun initParams() {
        try {
            // The elvis fallback means a missing or null entry still gives a string, so toString
            // never gets null.
            courseWareUrl = (params["courseWareUrl"] ?: "").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    var loadListener: PDFView.Configurator? = null

    override fun initData() {

    }


    override fun initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // This must run before the URL is parsed, because reading the lateinit courseWareUrl unset
        // would throw.
        initParams()
        topbar.addLeftBackImageButton().setOnClickListener(CourseWareDetailFinishListener(this))
        topbar.setTitle("查看课件")
        val statusBar = findViewById<View>(R.id.statusBar)
        statusBar.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        pdfView = findViewById(R.id.vPdfView)
        progressDialog = ProgressDialog(this)
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setTitle("课件加载中")
        try {
            progressDialog?.show()
            // A malformed URL throws MalformedURLException, which is an IOException, so it is
            // caught below and the dialog is dismissed. The load task is started either way.
            val url = URL(courseWareUrl)
            connection = url.openConnection() as HttpURLConnection
            connection?.connectTimeout = 30000
            connection?.readTimeout = 30000
            connection?.requestMethod = "GET"
        } catch (e: IOException) {
            e.printStackTrace()
            progressDialog?.dismiss()
        }

        // The task gets this activity, whose connection, pdfView and progressDialog fields are
        // assigned above.
        val task = CourseWareLoadTask(this)
        Thread(task).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. call skips disconnecting when initView never assigned a connection.
        connection?.disconnect()
    }
}
