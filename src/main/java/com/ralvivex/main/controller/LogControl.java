/*
 * Keeps a per-user text log file and writes to it on one background HandlerThread. Callers pass
 * lines to log(), which posts message 200 to a Handler whose MessageLogHandler callback calls
 * writeLog on that thread, so file writes stay off the caller's thread. startThread posts message
 * 100 first, which makes that thread create the log file. The FileWriter is shared state that
 * writeLog opens lazily and closeWriter closes. uploadLog sends the file under a
 * user-and-timestamp key, and UrlListener deletes the file afterwards whatever the outcome.
 */
package com.ralvivex.main.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.blankj.utilcode.util.TimeUtils;
import com.ralvivex.main.upload.UpFileController;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogControl {

    private HandlerThread thread;

    /**
     * Bound to the background thread's looper; stays null until startThread runs, and log() posts
     * nothing while it is null.
     */
    private Handler handler = null;

    private static LogControl instance;

    /**
     * Opened in append mode on the first write and set back to null by closeWriter, so the next
     * write reopens it.
     */
    private FileWriter writer;

    /**
     * The file is named after the current user id and sits in the log dir; the dir and file are
     * created on demand, and null comes back only when creating the file throws.
     */
    public File getLogFile(){

        File dir = new MyFileControl().getLogDir();
        if (!dir.exists()){
            dir.mkdirs();
        }
        File logFile = new File(dir,""+ Preference.getInstance().getUserId());
        if (!logFile.exists()){
            try{
                logFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
                logFile = null;
            }
        }
        return logFile;
    }

    public void deleteLogFile(){
        File logFile = getLogFile();
        if (logFile != null && logFile.exists()){
            logFile.delete();
        }
    }

    /**
     * The upload key is "<userId>-<timestamp>"; UrlListener deletes the local file in both its
     * success and failure callbacks.
     */
    public void uploadLog(){
        String fileName = Preference.getInstance().getUserId() + "-" + currentTimestamp();
        if (getLogFile() != null){
            new UpFileController().uploadFileWithKey(getLogFile(),fileName,new UrlListener(this));
        }
    }

    /**
     * Called on the handler thread. Each line is prefixed with the timestamp and flushed at once;
     * any exception is printed and that line is lost.
     */
    final void writeLog(String log){
        try{
            if (writer == null && getLogFile() != null && getLogFile().exists()){
                writer = new FileWriter(getLogFile(),true);
            }
            writer.write(currentTimestamp() + " : " + log + "\n");
            AppLog.logDebug("BaseLogControl",log);
            writer.flush();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Also drops queued open (100) and write (200) messages, so lines posted but not yet written
     * are discarded.
     */
    public void closeWriter(){
        try{
            if (writer != null){
                writer.close();
            }
            writer = null;
            handler.removeMessages(100);
            handler.removeMessages(200);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static LogControl getInstance(){
        if (instance == null){
            instance = new LogControl();
        }
        return instance;
    }

    /**
     * Month-day hour:minute:second in the device locale; it carries no year.
     */
    private String currentTimestamp(){
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
        return TimeUtils.getNowString(format);
    }

    /**
     * Does one read into a 1024-char buffer, so at most the first 1024 characters come back; an
     * empty string comes back when there is no file or reading fails.
     */
    public String readLogText(){
        if (getLogFile() != null){
            char[] chararr = new char[1024];
            StringBuilder build = new StringBuilder();
            int b;
            try (FileReader fileReader = new FileReader(getLogFile())){
                if ((b = fileReader.read(chararr)) != -1){
                    build.append(chararr,0,b);
                }
                return build.toString();
            }catch (IOException e){
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    /**
     * A new HandlerThread replaces a missing or dead one. A fresh Handler is bound to its looper
     * on every call, and message 100 then makes that thread create the log file.
     */
    public void startThread(){
        if (thread == null || !thread.isAlive()){
            thread = new HandlerThread("handerThread");
        }
        if (thread != null){
            if (!thread.isAlive()){
                thread.start();
            }
            if (thread.getLooper() != null){
                handler = new Handler(thread.getLooper(),new MessageLogHandler(this));
            }
        }
        handler.sendEmptyMessage(100);
    }

    /**
     * Null lines are ignored. The first call starts the thread, and each line travels to writeLog
     * in the bundle under "log".
     */
    public void log(String str){
        if (str == null){
            return;
        }
        if (thread == null){
            startThread();
        }
        Message msg = Message.obtain();
        msg.what = 200;
        Bundle bundle = new Bundle();
        bundle.putString("log",str);
        msg.setData(bundle);
        if (handler != null){
            handler.sendMessage(msg);
        }
    }

}
