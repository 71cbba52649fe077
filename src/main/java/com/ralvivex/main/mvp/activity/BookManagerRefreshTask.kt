/*
 * A Runnable that refreshes the book manager screen, but only while its list is attached to a
 * window. It updates the downloaded-count and history labels when triggerLoading returns true,
 * then calls triggerInitView.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvivex.main.R

internal class BookManagerRefreshTask(private val holder: MyBookShareRefreshTask) : Runnable {
    override fun run() {
        val recyclerView = holder.activity.findViewById<RecyclerView>(R.id.rv_book_manager)
        // When the list is detached, the whole run does nothing, so a late post has no effect.
        if (recyclerView.isAttachedToWindow) {
            if (MyBookShrefActivity.triggerLoading(holder.activity)) {
                holder.activity.findViewById<TextView>(R.id.download_book).text =
                    "已下载绘本" + holder.activity.books.size
                holder.activity.findViewById<TextView>(R.id.read_book_history123).text = "历史阅读" + MyBookShrefActivity.triggerPosition(holder.activity)
            }
            MyBookShrefActivity.triggerInitView(holder.activity)

        }
    }
}
