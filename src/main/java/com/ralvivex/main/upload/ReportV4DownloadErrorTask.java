/*
 * Reports a v4 download failure. It builds an UpErrorData with the exception, file path, origin,
 * IP, message, user, time and thread name, logs its JSON, stores that JSON in CrashReport user
 * data in pieces, and posts a caught exception. It follows the same steps as
 * ReportQiniuUploadErrorTask, minus the pings.
 */
package com.ralvivex.main.upload;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.readplayer.version4.bean.UpErrorData;
import com.tencent.bugly.crashreport.CrashReport;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.date.DateUtils;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;

class ReportV4DownloadErrorTask implements Runnable {
    final NetworkHelper reporter;
    final Exception exception;
    final String filePath;
    final String from, message, threadName;

    ReportV4DownloadErrorTask(NetworkHelper reporter, Exception e, String path, String from, String m, String t) {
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
        String ip;
        // Reuses the static NetworkHelper.cachedIp when it is non-empty. Otherwise it fetches the
        // IP and stores it, where the upload report task will also find it.
        if(TextUtils.isEmpty(NetworkHelper.cachedIp)){
            ip = reporter.fetchIp(BuglyAppLike.getAppContext(),0);
            NetworkHelper.cachedIp = ip;
        }else{
            ip = NetworkHelper.cachedIp;
        }
        u.setIp(ip);
        u.setMessage(message);
        int userId = Preference.getInstance().getUserId();
        String userType  = Preference.getInstance().getUserType();
        String time = DateUtils.formatWithPattern(System.currentTimeMillis(),"");
        u.setTime(time);
        u.setUserId(userId);
        u.setUserType(userType);
        u.setThreadName(threadName);
        String str = JSON.toJSONString(u);
        AppLog.logErrorWithTag("<上报v4下载错误> ---> ", "upDownloadError", str);
        int size = 200;
        // Counts the 200-character pieces, rounded up. A 401-character string gives ceil(2.005) =
        // 3 pieces, and the last piece holds one character.
        int time1 = (int) Math.ceil((str.length()*1.0)/(size*1.0));
        for(int i=0; i<time1; i++){
            int start = i*size;
            int end = start+size;
            if(end > str.length()){
                end = str.length();
            }
            String substring = str.substring(start, end);
            // Keys run v4DownloadError0, v4DownloadError1 and so on; the prefix keeps them apart
            // from the keys of the other tasks.
            CrashReport.putUserData(BuglyAppLike.getAppContext(),"v4DownloadError"+i,substring);
        }

        CrashReport.postCatchedException(new Exception(JSON.toJSONString(u.getE()), new Throwable("v4下载异常")));
    }
}
