/*
 * Shows a reading report screen with a transparent status bar and a close image wired to
 * ReadReportCloseListener. On creation it asks the book API for the app resource keyed by
 * "userCenter" and "studyReportHref". The response is mapped through NewBaseResponseMapper and
 * moved between threads by RxUtils.ioMainTransformer. ReadReportSubscriber then handles the
 * result, tied to this activity and its composite disposable.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.controller.ReadReportChart
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils

class ReadReportActivity2 : BaseActivity() {
    private val reportController = ReadReportChart()
    private var pageIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.transparentStatusBar(true)
        this.setContentView(R.layout.activtiy_read_report2)

        findViewById<ImageView>(R.id.iv_finish10)?.setOnClickListener(ReadReportCloseListener(this))

        loadStudyReport()
    }


    private fun loadStudyReport() {
        // The shared RetrofitClient instance gets its base URL and is rebuilt before createService
        // is called, so the service uses ApiClient.baseUrl.
        RetrofitClient.getInstance().apply {
            this.setBaseUrl(ApiClient.baseUrl)
            this.buildUnsafeRetrofit()
        }.createService(BookApiService::class.java)
            .getAppResourcesByParam("userCenter", "studyReportHref")
            .map(NewBaseResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(ReadReportSubscriber(this, this, mCompositeDisposable))

    }
}
