/*
 * Runs as a Runnable that blocks its thread for 500 ms, then builds a download object for the
 * activity's bookId through DownloadBookManager and requests the book with the stored token and
 * the shared Retrofit client.
 */
package com.ralvivex.main.shop.view

import com.ralvivex.main.http.ApiClient
import com.dorratra.reader.newdownload.DownloadBookManager
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference

internal class BookDownloadTask(private val activity: ReadBookActivity) : Runnable{
    override fun run() {
        Thread.sleep(500)
        val downloadBook = DownloadBookManager.getInstance().createObject(activity.bookId,MyFileControl())
        AppLog.logDebug("down", downloadBook.toString()+" ReadBook getBook() ")
        val preference = Preference.getInstance()
        downloadBook.getBook(110, preference.token, ApiClient.retrofit)
    }

}
