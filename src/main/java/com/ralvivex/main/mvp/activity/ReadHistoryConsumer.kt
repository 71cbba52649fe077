package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.ReadHistoryBean
import io.reactivex.functions.Consumer

class ReadHistoryConsumer<T>(private val activity: MyBookShrefActivity) : Consumer<ReadHistoryBean> {
    override fun accept(bean: ReadHistoryBean) {
        // totalCount is stored first because the history label reads it back through getPosition.
        activity.setPosition(bean.data.totalCount)
        activity.setLoading(true)
        // Labels change only when everything is selected; the adapter list is replaced either way.
        if (activity.isAllSelected()) {
            activity.findViewById<TextView>(R.id.download_book).text = "已下载绘本" + activity.getBooks().size
            activity.findViewById<TextView>(R.id.read_book_history123).text = "历史阅读" + activity.getPosition()
        }
        activity.getHistoryAdapter()?.replaceData(bean.data.data)
    }
}
