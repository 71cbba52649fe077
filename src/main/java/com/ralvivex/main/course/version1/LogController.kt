/*
 * Collects live-course logs on a background HandlerThread, then zips and uploads the log
 * directory. startLog must run first, because messages sent through handler while it is null are
 * dropped. Messages select the work: 1000 creates the three log files, 2000 appends a line to the
 * user log, and 4000 shuts the thread down. stopLog closes the shared writer and then zips and
 * uploads. Every upload outcome posts 4000, so the thread ends whether the upload succeeds or
 * fails. writer is shared between the caller's thread and the handler thread, and the synchronized
 * methods serialize access to it.
 */
package com.ralvivex.main.course.version1

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message

import app.graphql.SaveAndroidLogMutation

import com.blankj.utilcode.util.FileUtils
import com.ralvivex.main.callback.EmptyListener
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.upload.UploadCallback
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.date.DateUtils
import com.jalmetro.common.download.ZipUtils
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference

import java.io.File
import java.io.FileWriter

/**
 * version becomes the suffix of each log file name, for example "1.2" gives "liveCourseRTM.1.2".
 */
class LogController(version:String) {
    private var thead: HandlerThread? = null
    var handler: Handler? = null
    var writer:FileWriter? = null
    private var callBack: EmptyListener? = null
    /**
     * This only makes sure the directory and an empty file exist. An existing file is left
     * untouched.
     */
    private fun checkFile(name:String){
        if(!dir.exists()){
            dir.mkdirs()
        }
        val logFile = File(dir, name)
        if(!logFile.exists()){
            logFile.createNewFile()
        }
    }

    /**
     * The text travels in the message bundle under "log". Before startLog, or after 4000 has
     * cleared handler, the line is silently lost.
     */
    fun addLog(str:String){
        val msgg = Message.obtain()
        msgg.what  = 2000
        val bundle = Bundle()
        bundle.putString("log",str)
        msgg.data = bundle
        handler?.sendMessage(msgg)
    }

    var rtmLog = "liveCourseRTM.$version"
    var rtcLog = "liveCourseRTC.$version"
    var userLog = "liveCourseUser.$version"
    val dir = MyFileControl().getLogDir()

    fun getRTCLogPath():String{
        checkFile(rtcLog)
        return "${dir.absolutePath}${File.separator}$rtcLog"

    }

    fun getRTMLogPath():String{
        checkFile(rtmLog)
        return "${dir.absolutePath}${File.separator}$rtmLog"
    }

    fun getUSERLogPath():String{
        checkFile(userLog)
        return "${dir.absolutePath}${File.separator}$userLog"
    }

    var name:String = ""

    fun startLog(){
        // The timestamp becomes the thread name used in the start and exit debug lines.
        name = DateUtils.formatWithOffset("yyyy-MM-dd*HH:mm:ss",System.currentTimeMillis(),8)
        // A new thread is created only when there is none or the previous one has died, so a
        // running thread is reused.
        if((thead == null) || (thead != null && thead?.isAlive == false)){
            thead = HandlerThread(name)
        }
        if(thead!=  null){
            if((thead == null) || (thead != null && thead?.isAlive == false)){
                thead?.start()
            }
            AppLog.logDebug("live","线程($name) 启动")
            // getLooper waits until a started thread has prepared its looper. It returns null only
            // if the thread is not alive.
            if(thead!!.looper != null){
                // Each startLog call replaces handler with a new one bound to the current thread's
                // looper.
                handler = Handler(thead!!.looper, Handler.Callback {
                    // 1000: 创建日志文件, 2000: 写入日志, 4000: 退出线程
                    when(it.what){
                        1000 -> {
                            getRTCLogPath()
                            getRTMLogPath()
                            getUSERLogPath()
                        }

                        2000 -> {
                            it.data.getString("log")?.let {
                                // Empty strings are skipped, so they never open the writer.
                                if(it.isNotEmpty()){
                                    writeFile(it)
                                }
                            }
                        }

                        4000 -> {
                            // handler is cleared before quitting, so addLog calls made afterwards
                            // are dropped instead of queued on a dead looper.
                            handler = null
                            thead?.quitSafely()
                            thead = null
                            AppLog.logDebug("live", "线程($name) 退出")
                        }
                    }
                    // Returning true marks every message as handled, including unknown codes.
                    return@Callback true
                })
            }else{
                AppLog.logDebug("live","thead.getLooper() = " + null)
            }
        }else{
            AppLog.logDebug("live","thead = " + null)
        }
        // Queued first, so the files exist before any 2000 write is processed.
        handler?.sendEmptyMessage(1000)
    }

    fun stopLog(zipPath: String){
        writeEnd()
        zipFile(zipPath)
    }

    @Synchronized
    fun writeEnd(){
        try {
            writer?.close()
            writer = null
            // Pending create and write messages are discarded so they do not reopen the writer
            // after it is closed.
            handler?.removeMessages(1000)
            handler?.removeMessages(2000)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @Synchronized
    fun writeFile(str:String){
        try {
            // The writer opens lazily in append mode. After writeEnd, the next write reopens the
            // file and keeps its earlier content.
            if(null == writer){
                writer = FileWriter(getUSERLogPath(),true)
            }
            writer?.write(str)
            writer?.flush()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun zipFile(zipPath: String?){
        // A null or empty path skips zipping and only logs the failure and ends the thread.
        if(zipPath != null && zipPath.isNotEmpty()){
            try {
                val logFile = File(zipPath)
                // The parent folder of the zip is created so the zip can be written there.
                val logDirPath = logFile.parent
                val logDir = File(logDirPath)
                if(!logDir.exists()){
                    logDir.mkdirs()
                }
                addLog("打包${dir.absolutePath} 文件夹=》$zipPath")
                // The whole log directory is zipped with a null password into zipPath.
                ZipUtils.zipWithPassword(dir.absolutePath,zipPath,null)
                UpFileController().uploadFileWithKey(logFile,logFile.name, object : UploadCallback {
                    // Once the upload returns a key, the key and the stored token are submitted.
                    override fun getUrl(key: String) {
                        val preference = Preference.getInstance()
                        ApiClient.submitLogUrl(preference.getToken(),key, object : ApolloSubscriber<SaveAndroidLogMutation.SaveAndroidLogData>(){
                            override fun onFail(e: Exception) {
                                // On failure only the zip is removed and the log directory is
                                // kept.
                                logFile.delete()
                                addLog("上传日志失败: $e")
                                handler?.sendEmptyMessage(4000)
                            }

                            override fun OnSuccess(response: SaveAndroidLogMutation.SaveAndroidLogData) {
                                logFile.delete()
                                // On success both the zip and the whole log directory are deleted.
                                FileUtils.delete(dir)
                                addLog("上传日志成功 : $key")
                                handler?.sendEmptyMessage(4000)
                                AppLog.logDebug("live","上传日志成功 : $key")
                            }
                        })
                    }

                    override fun getUrlFail(msg: String) {
                        logFile.delete()
                        addLog("上传日志失败: $msg")
                        handler?.sendEmptyMessage(4000)
                    }

                })
            }catch (e:Exception){
                addLog("上传日志失败:$e")
                handler?.sendEmptyMessage(4000)
            }
        }else{
            addLog("上传日志失败: zipPath = null")
            handler?.sendEmptyMessage(4000)
        }
    }
}
