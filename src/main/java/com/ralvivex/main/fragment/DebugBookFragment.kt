/*
 * Debug screen for picture books: the user chooses a numeric book id, toggles book debugging, and
 * starts download, parse or resource jobs. The chosen id lives in DebugControl.selectedBookId; the
 * last id typed in the dialog is also persisted through FileStore under the key debugBookId in the
 * cache directory, and showStatus offers it again as a tappable shortcut. Each job runs on
 * ThreadPools.getSmallFixedPool(), builds its own MyFileControl, prepares the target directory and
 * names its task with the current time in milliseconds. BookDownloadEvent and DebugModeEvent
 * arrive through EventBus on the main thread; registration happens in onViewCreated and lasts
 * until onDestroy.
 */
package com.ralvivex.main.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.bookplayer.download.BookDownloadTask
import com.ralvivex.bookplayer.download.BookDownloadEvent
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.readplayer.version3.V3zipDownloader
import com.jalmetro.common.app.FileController
import com.jalmetro.common.control.DebugControl
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.DownloadTaskInfo as DownloadTask
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.download.TaskListener
import com.jalmetro.common.thread.ThreadPools

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DebugBookFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_debugbook, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here keeps the fragment subscribed after its view is gone, which is
        // why changeDebugMode checks view for null.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view can be recreated for the same fragment instance while it is still registered,
        // and a second register call would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Both calls look up widgets through view!!, so they must run here, after the view exists.
        showStatus()
        addClickListener()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Refreshes the id labels and toggle button when the fragment becomes visible after creation,
     * since DebugControl may have changed meanwhile.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser && created) {
            showStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDownloadEvent(event: BookDownloadEvent) {
        // Every BookDownloadEvent is shown as a long toast built from its message, on the main
        // thread because of the ThreadMode.
        ToastUtils.showLong(event.message)
    }

    fun showStatus() {
        val cacheDir = MyFileControl().getCacheDirectory().absolutePath
        // An empty result hides the shortcut; any other value is shown and can be tapped to
        // reselect it.
        val lastId = FileStore.read(cacheDir, "debugBookId")
        if (lastId.isEmpty()) {
            view!!.findViewById<TextView>(R.id.lastbookid187).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.lastbookid187).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.lastbookid187).text = lastId
        }
        // The string template prints the current selectedBookId whatever its value, including one
        // that was never set here.
        view!!.findViewById<TextView>(R.id.selBookId187).text = "${DebugControl.selectedBookId}"
        if (DebugControl.bookDebug) {
            view!!.findViewById<Button>(R.id.close187).text = "绘本调试开启中"
            view!!.findViewById<Button>(R.id.close187).setBackgroundColor(-0xff0100)
        } else {
            view!!.findViewById<Button>(R.id.close187).text = "绘本调试已关闭"
            view!!.findViewById<Button>(R.id.close187).setBackgroundColor(-0x10000)
        }
    }

    fun addClickListener() {
        // Parses the shown shortcut text with toInt, which throws NumberFormatException for
        // non-integer text; ids written by the dialog below have already passed toIntOrNull, so
        // those parse.
        view!!.findViewById<TextView>(R.id.lastbookid187).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val str = view!!.findViewById<TextView>(R.id.lastbookid187).text.toString()
                        DebugControl.selectedBookId = str.toInt()
                        showStatus()
                    }
                }
        )
        view!!.findViewById<TextView>(R.id.editbookid187).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The dialog needs a Context, so a tap that arrives while the fragment is
                        // detached does nothing.
                        context ?: return
                        val builder = AlertDialog.Builder(context!!)
                        val text = EditText(context)
                        builder.setView(text)
                        builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface?, arg1: Int) {
                                val str = text.text.toString()
                                // isNumber alone accepts decimals and signs, so toIntOrNull
                                // narrows it to values that fit in Int: "42" and "-3" pass, "3.5"
                                // and "99999999999" get the digits-only toast.
                                if (isNumber(str) && str.toIntOrNull() != null) {
                                    val cacheDir = MyFileControl().getCacheDirectory().absolutePath
                                    // The id is persisted before selectedBookId is set, so the
                                    // following showStatus shows it both as the shortcut and as
                                    // the selection.
                                    FileStore.write(cacheDir, "debugBookId", str)
                                    DebugControl.selectedBookId = str.toInt()
                                    showStatus()
                                } else {
                                    ToastUtils.showLong("必须数字")
                                }
                                // The dialog is dismissed whether or not the input was accepted.
                                di?.dismiss()
                            }
                        })
                        builder.setNeutralButton("取消", object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface?, arg1: Int) {
                                di?.dismiss()
                            }
                        })
                        builder.show()
                    }
                }
        )

        // Book debugging can only be flipped while the global debugMode is on; after each flip the
        // button is repainted.
        view!!.findViewById<Button>(R.id.close187).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (DebugControl.debugMode) {
                            DebugControl.bookDebug = !DebugControl.bookDebug
                            showStatus()
                        } else {
                            ToastUtils.showLong("先开启右上角调试模式")
                        }
                    }
                }
        )
        // Downloads the selected book on a pool thread so network and file work stay off the main
        // thread; the shared books directory is prepared before the task is created.
        view!!.findViewById<TextView>(R.id.xiazai187).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ThreadPools.getSmallFixedPool().execute(object : Runnable {
                            override fun run() {
                                val fileControl: FileController = MyFileControl()
                                val cache = fileControl.getAllBooksDirectory()
                                fileControl.prepareDirectory(cache.absolutePath)
                                // Only taskEnd reacts, with a short toast; start, progress and
                                // error callbacks are empty, so failures give no feedback here.
                                val task = BookDownloadTask(DebugControl.selectedBookId, fileControl, System.currentTimeMillis().toString(), object: TaskListener {
                                    override fun taskStart(task: DownloadTask) {
                                    }
                                    override fun taskProgress(task: DownloadTask) {
                                    }
                                    override fun taskError(task: DownloadTask) {
                                    }
                                    override fun taskEnd(task: DownloadTask) {
                                        ToastUtils.showLong("ok")
                                    }
                                })
                                task.getBook(ApiClient.retrofit)
                            }
                        })
                    }
                }
        )
        // Uses the same setup as the download button, but calls writeJson on the task instead of
        // fetching the book.
        view!!.findViewById<TextView>(R.id.jiexi187).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ThreadPools.getSmallFixedPool().execute(object : Runnable {
                            override fun run() {
                                val fileControl: FileController = MyFileControl()
                                val cache = fileControl.getAllBooksDirectory()
                                fileControl.prepareDirectory(cache.absolutePath)
                                val task = BookDownloadTask(DebugControl.selectedBookId, fileControl, System.currentTimeMillis().toString(), object: TaskListener {
                                    override fun taskStart(task: DownloadTask) {
                                    }
                                    override fun taskProgress(task: DownloadTask) {
                                    }
                                    override fun taskError(task: DownloadTask) {
                                    }
                                    override fun taskEnd(task: DownloadTask) {
                                        ToastUtils.showLong("ok")
                                    }
                                })
                                task.writeJson()
                            }
                        })
                    }
                }
        )
        // Always works on book 1084, not the selected id; the directory name "1084" and the
        // downloader id 1084 must stay equal for the files to land where the task expects them.
        view!!.findViewById<TextView>(R.id.bookresouce187).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ThreadPools.getSmallFixedPool().execute(object : Runnable {
                            override fun run() {
                                val fileControl: FileController = MyFileControl()
                                val cache = fileControl.getAnBookDirectory("1084")
                                fileControl.prepareDirectory(cache.absolutePath)
                                val task = V3zipDownloader(1084,fileControl, System.currentTimeMillis().toString(),
                                        object: TaskListener {
                                            override fun taskStart(task: DownloadTask) {
                                            }
                                            override fun taskProgress(task: DownloadTask) {
                                            }
                                            override fun taskError(task: DownloadTask) {
                                            }
                                            // Every callback is empty, so this job reports nothing
                                            // back to the screen.
                                            override fun taskEnd(task: DownloadTask) {

                                            }
                                        }
                                )
                                task.zipDownloadEnd()
                            }
                        })
                    }
                }
        )
        view!!.findViewById<TextView>(R.id.downv3187).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ThreadPools.getSmallFixedPool().execute(object : Runnable {
                            override fun run() {
                                // selectedBookId is read once on the worker thread, so the
                                // directory and the downloader use the same id even if the
                                // selection changes mid-job.
                                val bookId = DebugControl.selectedBookId
                                val fileControl: FileController = MyFileControl()
                                val cache = fileControl.getAnBookDirectory("" + bookId)
                                fileControl.prepareDirectory(cache.absolutePath)
                                val task = V3zipDownloader(bookId, fileControl, System.currentTimeMillis().toString(),
                                        object: TaskListener {
                                            override fun taskStart(task: DownloadTask) {
                                            }
                                            override fun taskProgress(task: DownloadTask) {
                                            }
                                            override fun taskError(task: DownloadTask) {
                                            }
                                            override fun taskEnd(task: DownloadTask) {

                                            }
                                        }
                                )
                                task.getBook(ApiClient.retrofit)
                            }
                        })
                    }
                }
        )
    }

    /**
     * 是否是数字
     */
    fun isNumber(value: String?): Boolean {
        // Null returns false; otherwise the text must be an optional minus sign, one or more
        // digits, and an optional dot followed by digits: "-7" and "2.50" match, "1.", "+5" and an
        // empty string do not. The pattern is compiled on every call.
        value ?: return false
        val patter = Pattern.compile("^-?\\d+(\\.\\d+)?$")
        val mather = patter.matcher(value)
        return mather.matches()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeDebugMode(event: DebugControl.DebugModeEvent) {
        // The fragment stays registered until onDestroy, after its view has been destroyed, and
        // showStatus dereferences view with !!, so events that arrive without a view are skipped.
        if (event.action == "changeDebugMode" && view != null) {
            showStatus()
        }
    }

}
