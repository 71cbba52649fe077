/*
 * Reports a slider verification error. It packs the exception, origin, message, thread name, user
 * and time into an UpErrorData, logs its JSON, and posts that JSON to CrashReport as a caught
 * exception. Unlike the other report tasks, it collects no IP, ping or file path and stores no
 * user-data pieces.
 */
package com.ralvivex.main.upload;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.readplayer.version4.bean.UpErrorData;
import com.tencent.bugly.crashreport.CrashReport;
import com.jalmetro.common.date.DateUtils;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;

class ReportSlideErrorTask implements Runnable {
    final NetworkHelper reporter;
    final Exception exception;
    final String from, message, threadName;
    ReportSlideErrorTask(NetworkHelper reporter, Exception e, String from, String m, String t) {
        this.reporter = reporter;
        this.exception = e;
        this.from = from;
        this.message = m;
        this.threadName = t;
    }

    @Override
    public void run() {
        CrashReport.setUserId(Preference.getInstance().getUserId()+"");
        UpErrorData u = new UpErrorData();
        u.setE(exception);
        u.setFrom(from);
        u.setMessage(message);
        int userId = Preference.getInstance().getUserId();
        String userType  = Preference.getInstance().getUserType();
        String time = DateUtils.formatWithPattern(System.currentTimeMillis(),"");
        u.setTime(time);
        u.setUserId(userId);
        u.setUserType(userType);
        u.setThreadName(threadName);
        // The whole JSON record becomes the exception message, so nothing is split.
        String str = JSON.toJSONString(u);
        AppLog.logErrorWithTag("<上报滑块错误> ---> ", "upCodeBarError", str);
        CrashReport.postCatchedException(new Exception(str, new Throwable("验证码滑块错误")));
    }
}
