/*
 * Reports a v4 reader error. It fills an UpErrorData with the exception, file path, origin,
 * message, user, time and thread name, logs it as JSON, stores that JSON in CrashReport user data
 * in pieces, and posts a caught exception. Unlike the download and upload tasks, it looks up no IP
 * and runs no ping.
 */
package com.ralvivex.main.upload;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.readplayer.version4.bean.UpErrorData;
import com.tencent.bugly.crashreport.CrashReport;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.date.DateUtils;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;

class ReportV4ReaderErrorTask implements Runnable {
    final NetworkHelper reporter;
    final Exception exception;
    final String filePath;
    final String from, message, threadName;

    ReportV4ReaderErrorTask(NetworkHelper reporter, Exception e, String path, String from, String m, String t) {
        this.reporter = reporter;
        this.exception = e;
        this.filePath = path;
        this.from = from;
        this.message = m;
        this.threadName = t;
    }

    @Override
    public void run() {
        CrashReport.setUserId(Preference.getInstance().getUserId()+"");
        UpErrorData u = new UpErrorData();
        u.setE(exception);
        u.setFilePath(filePath);
        u.setFrom(from);
        u.setMessage(message);
        int userId = Preference.getInstance().getUserId();
        String userType  = Preference.getInstance().getUserType();
        String time = DateUtils.formatWithPattern(System.currentTimeMillis(),"");
        u.setTime(time);
        u.setUserId(userId);
        u.setUserType(userType);
        u.setThreadName(threadName);
        String str = JSON.toJSONString(u);
        AppLog.logErrorWithTag("<上报v4阅读器错误> ---> ", "upV4ReaderError", str);
        int size = 200;
        int time1 = (int) Math.ceil((str.length()*1.0)/(size*1.0));
        // Each piece covers i*200 up to i*200+200, cut at the end of the string. A 200-character
        // JSON gives one piece, and 201 characters give two.
        for(int i=0; i<time1; i++){
            int start = i*size;
            int end = start+size;
            if(end > str.length()){
                end = str.length();
            }
            String substring = str.substring(start, end);
            CrashReport.putUserData(BuglyAppLike.getAppContext(),"v4ReaderError"+i,substring);
        }

        // Only the exception is serialized into the message; the file path and user fields travel
        // in the user-data pieces.
        CrashReport.postCatchedException(new Exception(JSON.toJSONString(u.getE()), new Throwable("v4阅读器异常")));
    }
}
