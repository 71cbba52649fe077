package com.ralvivex.main.course.version1

import com.blankj.utilcode.util.EncryptUtils
import com.ralvivex.main.upload.FileDownloader
import com.jalmetro.common.control.MyFileControl

/**
 * Downloads url into the avatar directory under the name EncryptUtils.encryptMD5ToString(url), with no progress listener.
 */
class ShowImageUrlRunnable(private val url: String) : Runnable {
    override fun run() {
        val downloader = FileDownloader()
        val file = MyFileControl().avatarDirectory
        downloader.download(url, file.absolutePath, EncryptUtils.encryptMD5ToString(url), FileDownloader.NoOpDownloadListener())
    }
}
