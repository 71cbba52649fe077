package com.ralvivex.main.mvp.activity

import com.jalmetro.common.control.MyFileControl
import com.ralvivex.main.mvp.bean.PictureBook

/**
 * Removes a book taken off the shelf from the device: its downloaded folder with everything in it.
 * Runs on a pooled thread.
 */
internal class DeleteBookTask(private val book: PictureBook) : Runnable {

    constructor(activity: PictureBookManagerActivity, book: PictureBook) : this(book)

    override fun run() {
        MyFileControl().getBookDirectory(book.id.toString()).deleteRecursively()
    }
}
