/*
 * Takes a reading-history reply and stores its total count as the position. It sets loading to
 * true and refreshes both tab labels only when triggerAllSelected is true. Then it puts the
 * reply's records into the history adapter.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.ReadHistoryBean
import io.reactivex.functions.Consumer

class ReadHistoryConsumer<T>(private val activity: MyBookShrefActivity) : Consumer<ReadHistoryBean> {
    override fun accept(bean: ReadHistoryBean) {
        MyBookShrefActivity.setPosition(activity, bean.data.totalCount)
        MyBookShrefActivity.setLoading(activity, true)
        if (MyBookShrefActivity.triggerAllSelected(activity)) {
            activity.findViewById<TextView>(R.id.download_book).text = "已下载绘本" + activity.books.size
            activity.findViewById<TextView>(R.id.read_book_history123).text = "历史阅读" + MyBookShrefActivity.triggerPosition(activity)
        }
        // A null adapter skips the update.
        MyBookShrefActivity.triggerHistoryAdapter(activity)?.replaceData(bean.data.data)
    }
}
