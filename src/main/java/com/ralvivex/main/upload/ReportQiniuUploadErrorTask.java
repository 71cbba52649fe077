/*
 * Gathers context about an upload failure into an UpErrorData: the exception, file path, origin,
 * device IP, user, time, thread name and the output of two single-packet pings. It logs the record
 * as JSON, stores that JSON in CrashReport user data in 200-character pieces, and posts a caught
 * exception.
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

class ReportQiniuUploadErrorTask implements Runnable {
    final NetworkHelper reporter;
    final Exception exception;
    final String filePath;
    final String from, message, threadName;
    ReportQiniuUploadErrorTask(NetworkHelper reporter, Exception e, String path, String from, String m, String t) {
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
        // The IP is fetched once and kept in the static NetworkHelper.cachedIp, which
        // ReportV4DownloadErrorTask shares; later runs reuse it as long as it is non-empty.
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
        String str1 = reporter.execCommand("ping -c 1 -i 0.2 upload.qiniup.com");
        // indexOf returns -1 when the output lacks the total-loss text and the text's position
        // otherwise, so ret shows whether the ping got no reply at all.
        String pingStr = "ping upload.qiniup.com(ret:"+str1.indexOf("100% packet loss")+"):"+str1;
        u.setPing(pingStr);

        String str2 = reporter.execCommand("ping -c 1 -i 0.2 www.baidu.com");
        String pingStr2 = "pingBaidu www.baidu.com:(ret:"+str2.indexOf("100% packet loss")+"):"+str2;
        u.setPingBaidu(pingStr2);
        String str = JSON.toJSONString(u);
        AppLog.logErrorWithTag("<七牛上传异常> ---> ", "upDataNetFail", str);
        int size = 200;
        // Counts the 200-character pieces, rounded up. For 450 characters, ceil(2.25) = 3 pieces:
        // 0-200, 200-400 and 400-450.
        int time1 = (int) Math.ceil((str.length()*1.0)/(size*1.0));
        for(int i=0; i<time1; i++){
            int start = i*size;
            int end = start+size;
            if(end > str.length()){
                end = str.length();
            }
            String substring = str.substring(start, end);
            CrashReport.putUserData(BuglyAppLike.getAppContext(),"QiNiuUpError"+i,substring);
        }

        // The posted exception's message is only the JSON of the exception; the rest of the record
        // reaches CrashReport through the user-data pieces above.
        CrashReport.postCatchedException(new Exception(JSON.toJSONString(u.getE()), new Throwable("七牛上传异常")));
    }
}
