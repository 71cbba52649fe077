/*
 * Process-wide downloader. Each download call starts its own thread, which fetches the URLs in
 * turn with one shared OkHttpClient and streams each body into folder under the matching name.
 * Calls in flight sit in a list locked on itself, so cancelAll can cancel them from another
 * thread.
 */
package com.jalmetro.common.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalmetro.common.callback.ProgressListener
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads files into a folder one after another, under the names given beside the URLs. The
 * listener hears the bytes written so far and, on the main thread, the end of the last file.
 */
class DownloadHelper private constructor() {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val calls = mutableListOf<Call>()

    /**
     * names needs an entry for each URL. onProgress runs on the download thread, once per buffer
     * read.
     */
    fun download(urls: Array<String>, names: Array<String>, folder: String, listener: ProgressListener) {
        Thread {
            // Counts bytes across all files, so with files of 300 and 200 bytes the last
            // onProgress reports 500.
            var written = 0L
            File(folder).mkdirs()
            for (i in urls.indices) {
                val call = synchronized(calls) { client.newCall(Request.Builder().url(urls[i]).build()).also { calls.add(it) } }
                try {
                    // A response outside 2xx silently ends the whole download at that file.
                    call.execute().use { response ->
                        if (!response.isSuccessful) return@Thread
                        response.body!!.byteStream().use { input ->
                            File(folder, names[i]).outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    written += n
                                    listener.onProgress(written)
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    // A failed or cancelled call, or a URL that cannot be parsed, ends the thread
                    // without onSuccess; files already written stay.
                    return@Thread
                } catch (e: IllegalArgumentException) {
                    return@Thread
                } finally {
                    synchronized(calls) { calls.remove(call) }
                }
            }
            // Reached only when every file has been written; an empty urls array posts it at once.
            mainHandler.post { listener.onSuccess() }
        }.start()
    }

    fun cancelAll() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }

    companion object {
        @Volatile
        private var instance: DownloadHelper? = null

        @JvmStatic
        fun getInstance(context: Context): DownloadHelper =
            instance ?: synchronized(this) { instance ?: DownloadHelper().also { instance = it } }
    }
}
