/*
 * Runs a debug screen whose rows launch test actions, and drives two batch jobs that walk a book
 * list read from Downloads/server/booklist. Tapping row 3 or 4 sets idx from the text field and
 * posts message 1000 or 2000 to handler. Each message downloads one row's zip or picture with
 * OkDownload, and the listener's taskEnd uploads the result, records the uploaded URL in mapUrl
 * and on the row, bumps idx and posts the same message again a second later. When idx passes the
 * end of the list, handler writes the whole list, with URLs swapped in from mapUrl, to booklist2;
 * idx, allbook and mapUrl carry the state between these steps.
 */
package com.ralvivex.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.ralvivex.main.R
import com.ralvivex.main.adapter.DebugOtherAdapter
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.AllBook
import com.ralvivex.main.mvp.bean.BookInfoData
import com.ralvivex.main.mvp.bean.ItemAccountData
import com.ralvivex.main.readplayer.version3.V3Player
import com.ralvivex.main.upload.UploadCallback
import com.ralvivex.main.upload.UpFileController
import com.sh.sdk.shareinstall.ShareInstall
import com.sh.sdk.shareinstall.listener.AppGetInfoListener
import com.jalmetro.common.app.FileController
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.BookDownloadTask
import com.jalmetro.common.download.DownloadTaskInfo
import com.jalmetro.common.download.ZipUtils
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.download.TaskListener
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.thread.ThreadPools
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Its list of five debug rows is built in initList once the view exists; the two batch jobs run as
 * a chain of handler messages and download callbacks on this instance.
 */
class DebugOtherFragment : BaseFragment() {

    /**
     * Backs the list186 RecyclerView; showStatus rebinds it.
     */
    private val adapter = DebugOtherAdapter()
    /**
     * Index into allbook.list of the row the running batch job is working on. It is set from the
     * ed186 field, advanced only after a successful upload, and read by the upload callback to
     * pick the row to update.
     */
    var idx: Int = 0
    /**
     * Loaded on the first handler message and kept for every later message, so changes to the
     * booklist file after that first load are not seen while this fragment lives.
     */
    var allbook: AllBook? = null
    /**
     * Maps a source URL (row.zip or row.pic) to its uploaded URL. A zip URL is first stored with
     * an empty value when its download starts, and the upload callback overwrites it.
     */
    val mapUrl = HashMap<String, String>()
    /**
     * Runs one step of a batch job per message, with 1000 for zips and 2000 for pictures. Each
     * step either queues one download and returns, or, once idx reaches the end of the list, falls
     * out of the loop and writes booklist2.
     */
    val handler: Handler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {

            if (msg.what == 1000) {
                // 下载zip
                do {
                    if (allbook == null) {
                        val s =
                            FileStore.readFile(
                                File(
                                    Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOWNLOADS
                                    ), "server"
                                ).absolutePath, "booklist"
                            )
                        // If parsing yields null, or an object without a list, the next check ends
                        // the job at once.
                        allbook = JSON.parseObject(s, AllBook::class.java)
                    }

                    if (allbook?.list == null) {
                        break
                    }

                    // Stops once idx runs past the last row; e.g. with 12 rows, idx 12 breaks to
                    // the final write.
                    if (idx >= (allbook?.list?.size ?: 0)) {
                        break
                    }

                    val row = allbook?.list?.get(idx) ?: return true

                    // http下载地址  zip文件  目录名字
                    val zipurl = row.zip
                    // The local file name comes from idx, not from the book, so row 7 downloads to
                    // 7.zip in the download directory, while the unpack folder is named after
                    // bookId.
                    val zip = "" + idx + ".zip"
                    val zipdirname = row.bookId

                    mapUrl.put(zipurl, "")

                    AppLog.logDebug(
                        "show", "http下载地址：" + zipurl +
                                "\n zip文件：" + zip +
                                " \n 解压文件夹：" + zipdirname
                    )

                    downloadZip(
                        zipurl,
                        zip,
                        zipdirname
                    )

                    // Returning here ends this step. The next step is posted by the upload
                    // callback in downloadZip, so only one row is in flight at a time.
                    return true

                } while (true)

                // Reached only through a break. Rows never queued in this run have no map entry
                // and get a null zipUrl; rows whose upload never succeeded keep the empty marker.
                if (allbook?.list == null) {
                } else {
                    for (row in allbook!!.list) {
                        row.zipUrl = mapUrl[row.zip]
                    }

                    FileStore.writeFile(
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ), "server"
                        ).absolutePath, "booklist2", JSON.toJSONString(allbook)
                    )

                }

            } else if (msg.what == 2000) {
                // 下载图片
                do {
                    // Same lazy load as the zip branch, sharing the allbook and idx state, so
                    // running one job after the other continues from the current idx unless the
                    // field resets it.
                    if (allbook == null) {
                        val s =
                            FileStore.readFile(
                                File(
                                    Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOWNLOADS
                                    ), "server"
                                ).absolutePath, "booklist"
                            )
                        allbook = JSON.parseObject(s, AllBook::class.java)
                    }

                    if (allbook?.list == null) {
                        break
                    }

                    if (idx >= (allbook?.list?.size ?: 0)) {
                        break
                    }

                    val row = allbook?.list?.get(idx) ?: return true

                    val bookid = row.bookId
                    val picUrl = row.pic
                    // The picture file name is also based on idx, e.g. row 3 downloads to 3.jpg.
                    val pic = "" + idx + ".jpg"

                    AppLog.logDebug(
                        "show", "http下载地址：" + picUrl +
                                "\n pic文件：" + pic
                    )

                    // Unlike the zip branch, no mapUrl entry is made before the download; an entry
                    // appears only after a successful upload.
                    downloadPic(picUrl, pic)
                    return true

                } while (true)

                if (allbook?.list == null) {
                } else {
                    for (row in allbook!!.list) {
                        // A missing entry here keeps the row's existing picUrl, so rows outside
                        // the processed range keep their old value in booklist2.
                        row.picUrl = mapUrl[row.pic] ?: row.picUrl
                    }

                    FileStore.writeFile(
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ), "server"
                        ).absolutePath, "booklist2", JSON.toJSONString(allbook)
                    )

                }
            }

            return true

        }
    })

    /**
     * Downloads one picture by url into the FileController download directory as zipName, then
     * uploads the finished file. On success the callback stores the uploaded URL and posts message
     * 2000 to handler to move on to the next row.
     */
    fun downloadPic(url: String, zipName: String) {
        val control: FileController = MyFileControl()

        // Progress callbacks arrive at most every 30 ms, and a completed file of the same name is
        // fetched again instead of being reused.
        val task = DownloadTask.Builder(
            url,
            control.getDownloadDir()
        ).setFilename(zipName)
            .setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false)
            .build()
        task.enqueue(
            object : DownloadListener {
                // Fallback total of 10,000,000 bytes, used for the logged percentage until
                // BreakpointInfo reports a positive length; e.g. 2,500,000 bytes fetched then logs
                // 25.0.
                private var contentLength = (1000 * 10000).toLong()
                private var contentProgress: Long = 0

                override fun downloadFromBeginning(
                    task: DownloadTask,
                    info: BreakpointInfo,
                    cause: ResumeFailedCause
                ) {
                    if (info.getTotalLength() > 0) {
                        contentLength = info.getTotalLength()
                    }
                }

                override fun downloadFromBreakpoint(
                    task: DownloadTask,
                    info: BreakpointInfo
                ) {
                    if (info.getTotalLength() > 0) {
                        contentLength = info.getTotalLength()
                    }
                    // On resume the counter starts at the bytes already held, the sum of every
                    // block's current offset; e.g. two blocks at 300 and 500 start it at 800.
                    var count = info.getBlockCount()
                    for (i in 0 until count) {
                        var block = info.getBlock(i)
                        contentProgress += block.getCurrentOffset()
                    }
                }

                override fun connectTrialStart(
                    task: DownloadTask,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun connectTrialEnd(
                    task: DownloadTask,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun fetchStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    contentLength: Long
                ) {
                }

                override fun fetchProgress(
                    task: DownloadTask,
                    blockIndex: Int,
                    increaseBytes: Long
                ) {
                    synchronized(contentProgress) {
                        contentProgress += increaseBytes
                        // Logs running bytes over the total and the percentage as a float.
                        AppLog.logDebug(
                            "show",
                            "" + contentProgress + " / " + contentLength + " = " + contentProgress * 100f / contentLength
                        )

                    }

                }

                override fun fetchEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    contentLength: Long
                ) {
                }

                override fun taskStart(task: DownloadTask) {

                }

                override fun connectStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun connectEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: java.lang.Exception?
                ) {
                    // Success needs both a COMPLETED cause and a non-null file. SAME_TASK_BUSY
                    // leaves the file alone, and any other end marks the file for deletion when
                    // the JVM exits.
                    val path = task.getFile()
                    realCause?.let {
                        AppLog.logDebug("p", "realCause = " + it.toString())
                    }
                    // 完成
                    if (EndCause.COMPLETED == cause && path != null) {

                        AppLog.logDebug("show", "下载OK " + zipName + "  \n  " + url)

                        val uploadx =
                            UpFileController(object : UploadCallback {
                                // A null URL is ignored, and then the job does not advance.
                                override fun getUrl(uploadedUrl: String?) {
                                    if (uploadedUrl == null) {
                                        return
                                    }

                                    AppLog.logDebug(
                                        "show",
                                        "" + url + "  (上传OK) \n" + ApiClient.prependUrlPrefix(uploadedUrl)
                                    )

                                    // Keyed by the picture URL, so the final booklist2 pass finds
                                    // it through row.pic.
                                    mapUrl.put(url, uploadedUrl)

                                    // idx is advanced only further down, so this is still the row
                                    // whose picture was just uploaded.
                                    val row: BookInfoData? =
                                        if ((allbook?.list == null)) null else allbook!!.list[idx]
                                    if (row != null) {
                                        row.picUrl = uploadedUrl
                                        // Each row is also saved on its own to
                                        // Downloads/server/<bookId> as soon as its upload ends, so
                                        // finished rows stay on disk even if the job stops midway.
                                        FileStore.writeFile(
                                            File(
                                                Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_DOWNLOADS
                                                ), "server"
                                            ).absolutePath, "" + row.bookId,
                                            JSON.toJSONString(row)
                                        )
                                    }

                                    // idx advances and the next step is posted only here, so a
                                    // failed download or upload stops the job at the current row;
                                    // tapping the row again with the same index retries it.
                                    idx++
                                    handler.sendEmptyMessageDelayed(2000, 1000)
                                }

                                // A failure only logs; idx and handler are left as they are.
                                override fun getUrlFail(url: String?) {
                                    if (url == null || url.isEmpty()) {
                                        return
                                    }
                                    AppLog.logDebug("show", "上传" + url + " 失败")
                                }

                            })

                        uploadx.uploadFile(path)

                    } else if (EndCause.SAME_TASK_BUSY == cause) {
                        // 同一任务
                    } else {
                        // 删除
                        path?.deleteOnExit()
                    }
                }
            })
    }

    /**
     * Follows the same download flow as downloadPic, but a completed zip is unpacked into the book
     * directory named after bookid and re-packed with a password, and the new archive is what gets
     * uploaded. The callback then advances idx and posts 1000.
     */
    fun downloadZip(url: String, zipName: String, bookid: Int) {
        val control = MyFileControl()

        val task = DownloadTask.Builder(
            url,
            control.getDownloadDir()
        ).setFilename(zipName)
            .setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false)
            .build()
        task.enqueue(
            object : DownloadListener {
                // Same fallback total and progress counting as in downloadPic.
                private var contentLength = (1000 * 10000).toLong()
                private var contentProgress: Long = 0

                override fun downloadFromBeginning(
                    task: DownloadTask,
                    info: BreakpointInfo,
                    cause: ResumeFailedCause
                ) {
                    if (info.getTotalLength() > 0) {
                        contentLength = info.getTotalLength()
                    }
                }

                override fun downloadFromBreakpoint(
                    task: DownloadTask,
                    info: BreakpointInfo
                ) {
                    if (info.getTotalLength() > 0) {
                        contentLength = info.getTotalLength()
                    }
                    var count = info.getBlockCount()
                    for (i in 0 until count) {
                        var block = info.getBlock(i)
                        contentProgress += block.getCurrentOffset()
                    }
                }

                override fun connectTrialStart(
                    task: DownloadTask,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun connectTrialEnd(
                    task: DownloadTask,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun fetchStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    contentLength: Long
                ) {
                }

                override fun fetchProgress(
                    task: DownloadTask,
                    blockIndex: Int,
                    increaseBytes: Long
                ) {
                    synchronized(contentProgress) {
                        contentProgress += increaseBytes
                        AppLog.logDebug(
                            "show",
                            "" + contentProgress + " / " + contentLength + " = " + contentProgress * 100f / contentLength
                        )

                    }

                }

                override fun fetchEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    contentLength: Long
                ) {
                }

                override fun taskStart(task: DownloadTask) {

                }

                override fun connectStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun connectEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: java.lang.Exception?
                ) {
                    val path = task.getFile()
                    realCause?.let {
                        AppLog.logDebug("p", "realCause = " + it.toString())
                    }
                    // 完成
                    if (EndCause.COMPLETED == cause && path != null) {

                        AppLog.logDebug("show", "下载OK " + zipName + "  \n  " + url)

                        // 解压
                        do {
                            // Unpack errors are logged and do not stop the flow, so re-packing
                            // then runs on whatever the book directory already holds.
                            try {
                                var zipdirname = bookid.toString()
                                val unzipdirct = control.getAnBookDirectory(zipdirname)
                                ZipUtils.unzip(path, unzipdirct.absolutePath, null)
                            } catch (e: Exception) {
                                AppLog.logException("201907061825", e.toString(), e)
                            }
                            // The downloaded archive is deleted whether or not
                            // unzipping succeeded.
                            path?.delete()
                        } while (false)

                        AppLog.logDebug("show", "解压OK " + " " + zipName + " ")

                        // 加密
                        var newzippath = ""
                        do {
                            try {
                                var id = bookid.toString()
                                var workzip = control.getAnBookDirectory(id)
                                // Re-packs the unpacked book directory with a fixed password; the
                                // path returned by ZipUtils.zip, not the downloaded file, is what
                                // gets uploaded below.
                                newzippath = ZipUtils.zip(workzip.absolutePath, "<zip-password>")
                                AppLog.logDebug("show", "压缩加密" + newzippath + " OK")
                            } catch (e: Exception) {
                                AppLog.logException("201907061850", e.toString(), e)
                                break
                            }
                        } while (false)

                        val uploadx =
                            UpFileController(object : UploadCallback {
                                override fun getUrl(uploadedUrl: String?) {
                                    if (uploadedUrl == null) {
                                        return
                                    }

                                    AppLog.logDebug("show", "" + url + "  (上传OK) \n" + uploadedUrl)

                                    // Keyed by the original zip URL, matching row.zip in the final
                                    // booklist2 pass and replacing the empty marker set when the
                                    // download began.
                                    mapUrl.put(url, uploadedUrl)

                                    val row: BookInfoData? =
                                        if ((allbook?.list == null)) null else allbook!!.list[idx]
                                    if (row != null) {
                                        // Updates the in-memory row before writing it, so
                                        // booklist2 at the end and the per-book file agree.
                                        row.zipUrl = uploadedUrl
                                        FileStore.writeFile(
                                            File(
                                                Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_DOWNLOADS
                                                ), "server"
                                            ).absolutePath, "" + row.bookId,
                                            JSON.toJSONString(row)
                                        )
                                    }

                                    // As in downloadPic, only a successful upload moves the zip
                                    // job to the next row.
                                    idx++
                                    handler.sendEmptyMessageDelayed(1000, 1000)
                                }

                                override fun getUrlFail(url: String?) {
                                    if (url == null || url.isEmpty()) {
                                        return
                                    }
                                    AppLog.logDebug("show", "上传" + url + " 失败")
                                }

                            })

                        uploadx.uploadFile(File(newzippath))

                    } else if (EndCause.SAME_TASK_BUSY == cause) {
                        // 同一任务
                    } else {
                        // 删除
                        path?.deleteOnExit()
                    }
                }
            })
    }

    /**
     * Builds the five debug rows. The click positions below follow the order in which rows are
     * added here, so inserting a row shifts every action.
     */
    fun initList() {
        // getView() is non-null only after onCreateView has returned, so this must run from
        // onViewCreated or later; the screen is kept on while the list is shown.
        val recyclerView = getView()!!.findViewById<RecyclerView>(R.id.list186)

        recyclerView.keepScreenOn = true

        // 显示数据
        val all = ArrayList<ItemAccountData>()
        all.add(ItemAccountData("邀请码", "测试【shareinstall】 SDK", Color.RED))
        all.add(ItemAccountData("下载ZIP", "测试【下载zip】 ", Color.GRAY))
        all.add(ItemAccountData("第三代指读阅读器", "测试【第三代指读阅读器】 ", Color.GRAY))
        all.add(ItemAccountData("zip下载更换url", "更换url ", Color.GRAY))
        all.add(ItemAccountData("pic下载更换url", "更换url ", Color.GRAY))
        adapter.replaceData(all)
        getView()!!.findViewById<RecyclerView>(R.id.list186).adapter = adapter
        getView()!!.findViewById<RecyclerView>(R.id.list186).layoutManager = GridLayoutManager(getContext(), 1)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                // Position 4 starts the picture job, 3 the zip job, 2 the player, 1 a test
                // download, and 0 the ShareInstall check.
                when (position) {
                    4 -> {
                        // The start row comes from the text field. Empty or non-numeric text leaves
                        // the job unstarted.
                        idx =
                            getView()!!.findViewById<EditText>(R.id.ed186).text.toString().toIntOrNull() ?: return
                        handler.sendEmptyMessage(2000)
                    }
                    3 -> {
                        // Parsed the same way as row 4; e.g. the text 5 starts the zip job at the
                        // sixth book.
                        idx =
                            getView()!!.findViewById<EditText>(R.id.ed186).text.toString().toIntOrNull() ?: return
                        handler.sendEmptyMessage(1000)
                    }
                    2 -> {
                        // Opens the player for book 1084 and then closes the hosting activity.
                        V3Player.play(getContext(), 1084, "")
                        activity?.finish()
                    }
                    1 -> {
                        // Runs the BookDownloadTask test for book 596 on the small thread pool and
                        // shows its state in text186.
                        ThreadPools.getSmallFixedPool().execute {
                            val control = MyFileControl()
                            BookDownloadTask(
                                596, "test",
                                control
                            ).startTask(
                                ApiClient.prependUrlPrefix("test.zip"),
                                object : TaskListener {
                                    override fun taskProgress(task: DownloadTaskInfo?) {
                                        if (task == null) {
                                            return
                                        }
                                        // The progress value is treated as hundredths of a
                                        // percent: e.g. 4550 shows as 45.5%.
                                        val progress = task.getProgress()
                                        getView()!!.findViewById<TextView>(R.id.text186).text =
                                            "" + (progress / 100f) + "%"
                                    }

                                    override fun taskStart(task: DownloadTaskInfo) {
                                        getView()!!.findViewById<TextView>(R.id.text186).text =
                                            "0%"
                                    }

                                    override fun taskEnd(task: DownloadTaskInfo) {
                                        getView()!!.findViewById<TextView>(R.id.text186).text =
                                            "完成"
                                    }

                                    override fun taskError(task: DownloadTaskInfo?) {
                                        // Shows the task's error text; a null task gives null
                                        // text.
                                        getView()!!.findViewById<TextView>(R.id.text186).text =
                                            task?.getError()
                                    }

                                })
                        }
                    }
                    0 -> {
                        // Shows the ShareInstall info for the activity's intent as a toast, then
                        // cancels every OkDownload task, which also halts any batch download in
                        // flight.
                        ShareInstall.getInstance().getInfo(activity?.intent, AppGetInfoListener { info -> ToastUtils.showShort(info) })
                        OkDownload.with().downloadDispatcher().cancelAll()
                    }
                }
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment host attaches it.
        return inflater.inflate(R.layout.fragment_debugother, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated and relies on the view just returned by onCreateView.
        initList()

        showStatus()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Stores the flag in the field inherited from BaseFragment; only a call that makes the
        // page visible refreshes the list.
        this.isVisibleToUser = isVisibleToUser

        if (!isVisibleToUser) {
            return
        }

        showStatus()
    }

    fun showStatus() {
        // Rebinds every row of the adapter from its current data.
        adapter.notifyDataSetChanged()
    }



}
