/*
 * Handler callback for RecordActivity that acts only on messages whose what is 100. In those
 * messages, arg1 is the page number and obj is a ReleaseCallback. It starts the upload for that
 * page and shows progress against the adapter's page count. Once the record holds one item per
 * page, it uploads the whole record with the same callback.
 */
package com.ralvivex.main.mvp.activity

import android.os.Handler
import android.os.Message
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R
import com.ralvivex.main.adapter.RecordFragmentAdapter
import com.ralvivex.main.intface.ReleaseCallback
import com.ralvivex.main.view.CustomViewPager

class RecordUploadHandler(val activity: RecordActivity):Handler.Callback{
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 100) {
            activity.invokeUploadRecords(msg.arg1, msg.obj as ReleaseCallback)
            val viewPage: ViewPager = activity.findViewById<CustomViewPager>(R.id.viewpage119)
            val adapter = viewPage.adapter
            // Progress text and the final upload only happen when the pager's adapter is a
            // RecordFragmentAdapter.
            if (adapter is RecordFragmentAdapter) {
                val bookSize = adapter.myBook.size
                activity.findViewById<TextView>(R.id.tv_progress).text =
                    "正在上传第" + msg.arg1 + "/" + bookSize + "页"
                val record = activity.upRecord
                val recordItems = record?.recordItems
                // For example, with 12 book pages, 12 recordItems trigger the full upload, while
                // 11 wait for a later message.
                if (recordItems != null && recordItems.size == bookSize) {
                    activity.uploadWithCallback(activity.upRecord, msg.obj as ReleaseCallback)
                }
            }
        }
        // Returning true for every message, including other what values, marks each one as
        // handled.
        return true
    }
}
