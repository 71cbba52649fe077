/*
 * Tracks app use time per user per day and a reading-session timer, persisting each as JSON
 * through FileStore. The app record lives in cacheDir under "apptime". When the stored record
 * belongs to another user or day, it is archived as up_<userId>_<date> in the addUserUseTimeRecord
 * folder and replaced by a fresh one. uploadRecords later sends past-day archives, and
 * UploadTimeCallback marks them uploaded. The read record lives in the user dir under "readtime";
 * resumeRead and finishRead bracket a session, and scheduleReadTimeout posts message 999 on
 * eyeHandler for when the read limit runs out.
 */
package com.ralvivex.main.controller;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syrenor.qicaobear.type.UseTimeInput;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.http.ApiClient;
import com.jalmetro.common.control.MyFileControl;
import com.ralvivex.main.m.MyTimeData;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;

import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class UseTimeRecorder {

    /**
     * Fixed at creation; the read record uses it, while the app-record checks compare against the
     * current Preference user id.
     */
    private final int userId;

    /**
     * The last app record loaded or built; saveAppRecord writes it only when non-null.
     */
    private MyTimeData appRecord;

    /**
     * The last read record; each method that changes it also saves it.
     */
    private MyTimeData readRecord;

    private final String cacheDir;

    private final String appKey = "apptime";

    private final String readKey = "readtime";

    private UseTimeRecorder(int userId) {
        cacheDir = new MyFileControl().getTimeRecordDir().getAbsolutePath();
        this.userId = userId;
    }

    /**
     * Returns null when no user is logged in, so callers must check before use.
     */
    public static UseTimeRecorder create() {
        return Preference.getInstance().isLoggedIn() ? new UseTimeRecorder(Preference.getInstance().getUserId()) : null;
    }

    /**
     * Cancelling first keeps at most one 999 message pending.
     */
    public void scheduleReadTimeout(long delay) {
        cancelReadTimeout();
        QCBModuleInit.eyeHandler.sendEmptyMessageDelayed(999, delay);
        AppLog.logDebug(readKey, " sendMessageDelayed:" + delay);
    }

    /**
     * Same user and day: adds the time since timeStart when it lies strictly between 0 and 24
     * hours, so 10:00 to 10:30 adds 1,800,000 ms. Setting timeStart to -1 then stops a second call
     * from counting twice. Another user or day archives the stored record and starts a zero
     * record. With nothing stored, the in-memory record is saved unchanged.
     */
    public void finishApp() {
        MyTimeData dAppRecord = loadAppRecord();
        long curTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String now = sdf.format(new Date(curTime));

        if (dAppRecord != null) {
            String last = dAppRecord.getDateTime();
            int lastId = dAppRecord.getUserId();
            if (Preference.getInstance().getUserId() == lastId && last.equals(now)) {
                appRecord = dAppRecord;
                if (appRecord.getTimeStart() > 0) {
                    long use = curTime - appRecord.getTimeStart();
                    //大于0并且时间差小于24小时的合理时间记录
                    if (use > 0L && use < 24 * 60 * 60 * 1000L) {
                        appRecord.setUseTime(appRecord.getUseTime() + use);
                    }
                }
                appRecord.setTimeStart(-1L);
            } else { //将前一个文件保存到缓存，并创建一个新的文件
                FileStore.write(cacheDir + "/" + "addUserUseTimeRecord", "up_" + lastId + "_" + last, JSON.toJSONString(dAppRecord));
                appRecord = new MyTimeData();
                appRecord.setUserId(Preference.getInstance().getUserId());
                appRecord.setUseTime(0L);
                appRecord.setDateTime(now);
                appRecord.setTimeStart(-1L);
            }
        }
        saveAppRecord();
    }

    /**
     * A start of 1000 ms or less, such as the -1 left by a previous finish, counts as now and adds
     * 0. Otherwise the elapsed span is added, so start 1,000,000 and now 1,600,000 add 600,000.
     * dateTime holds the leave time in ms for resumeRead. A negative span replaces the record with
     * a fresh one.
     */
    public void finishRead() {
        cancelReadTimeout();
        long curTime = System.currentTimeMillis();
        MyTimeData dReadRecord = loadReadRecord();
        if (dReadRecord != null) {
            long start = dReadRecord.getTimeStart();
            //没有有效的开始时间时本次用时按0计算
            if (start <= 1000) {
                start = curTime;
            }
            long use = curTime - start;
            if (use >= 0) {
                readRecord = dReadRecord;
                readRecord.setUseTime(readRecord.getUseTime() + use);
                readRecord.setTimeStart(-1L);
                readRecord.setDateTime(String.valueOf(curTime));

                saveReadRecord();
            }
            else {
                beginReadRecord();
            }
        }
        // readRecord may still come from an earlier call when nothing was loaded.
        if (readRecord != null) {
            AppLog.logDebug(readKey, "endRead 离开时间:" + readRecord.getDateTime() + " time:" + readRecord.getUseTime());
        }
    }

    /**
     * Each up_ archive is read whole. Files already marked up "true" are deleted. The rest are
     * queued with their path, except records dated today, because today's total can still grow.
     * Read or parse failures skip that file.
     */
    public void uploadRecords() {
        String cachedMsgFile = cacheDir + "/" + "addUserUseTimeRecord";
        java.io.File file = new java.io.File(cachedMsgFile);
        ArrayList<MyTimeData> ls = new ArrayList<MyTimeData>();
        if (file.exists()) {
            File[] files = file.listFiles();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            long now = System.currentTimeMillis();
            String today = sdf.format(new Date(now));
            for (File f : files) {
                String filename = f.getName();
                if (filename.contains("up_")) {
                    try (FileReader fileReader = new FileReader(f)) {
                        char[] chararr = new char[1024];
                        int b;
                        StringBuilder build = new StringBuilder();
                        while ((b = fileReader.read(chararr)) != -1) {
                            build.append(chararr, 0, b);
                        }
                        MyTimeData m = JSON.parseObject(build.toString(), MyTimeData.class);
                        if (m != null) {
                            if (!TextUtils.isEmpty(m.getUp()) && m.getUp().equals("true")) {
                                //如果已提交过就删除它
                                AppLog.logDebug("up", "(" + f.delete() + ") 删除" + m.getFilepath());
                            }
                            else {
                                //没有过的要提交
                                //跳过当前日期的
                                if (!m.getDateTime().equals(today)) {
                                    m.setFilepath(f.getAbsolutePath());
                                    ls.add(m);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        ArrayList<UseTimeInput> requestList = new ArrayList<>();
        for (MyTimeData log : ls) {
            UseTimeInput.Builder input = UseTimeInput.builder();
            input.setDateTime(log.getDateTime());
            input.setUserId(log.getUserId());
            // Milliseconds become whole seconds, so 90,500 ms is sent as 90.
            input.setUseTime(Long.valueOf(log.getUseTime() / 1000).intValue());
            requestList.add(input.build());
        }
        // The request is sent even when no records are queued.
        ApiClient.uploadUseTimeRecords(requestList, new UploadTimeCallback(this, ls));
    }

    /**
     * Starts a session at zero used time, with timeStart set to now and no leave time, and saves
     * it at once.
     */
    public void beginReadRecord() {
        long curTime = System.currentTimeMillis();
        readRecord = new MyTimeData();
        readRecord.setTimeStart(curTime);
        readRecord.setUserId(userId);
        readRecord.setUseTime(0L);
        saveReadRecord();
        AppLog.logDebug(readKey, "newRead start:" + readRecord.getTimeStart() + " time:" + readRecord.getUseTime());
    }

    public MyTimeData loadAppRecord() {
        String dAppRecord = FileStore.read(cacheDir, appKey);
        return JSON.parseObject(dAppRecord, MyTimeData.class);
    }

    public MyTimeData loadReadRecord() {
        // Read records are per user: they are stored in this user's own dir, not in cacheDir.
        String dReadRecord = FileStore.read(new MyFileControl().getUserDir(userId).getAbsolutePath(), readKey);
        return JSON.parseObject(dReadRecord, MyTimeData.class);
    }

    public void cancelReadTimeout() {
        QCBModuleInit.eyeHandler.removeMessages(999);
        AppLog.logDebug(readKey," removeMessage:999");
    }

    /**
     * Like addAppTime, but a same-day record only gets a new timeStart; no elapsed time is added,
     * because the previous start was closed by finishApp.
     */
    public void startApp() {
        MyTimeData dAppRecord = loadAppRecord();
        long curTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String now = sdf.format(new Date(curTime));

        if (dAppRecord == null) {
            appRecord = new MyTimeData();
            appRecord.setUserId(userId);
            appRecord.setUseTime(0L);
            appRecord.setDateTime(now);
            appRecord.setTimeStart(curTime);
        } else {
            String last = dAppRecord.getDateTime();
            int lastId = dAppRecord.getUserId();
            if (Preference.getInstance().getUserId() == lastId && last.equals(now)) {
                appRecord = dAppRecord;
                appRecord.setTimeStart(curTime);
            } else { //将前一个文件保存到缓存，并创建一个新的文件
                FileStore.write(cacheDir + "/" + "addUserUseTimeRecord", "up_" + lastId + "_" + last, JSON.toJSONString(dAppRecord));
                appRecord = new MyTimeData();
                appRecord.setUserId(Preference.getInstance().getUserId());
                appRecord.setUseTime(0L);
                appRecord.setDateTime(now);
                appRecord.setTimeStart(curTime);
            }
        }
        AppLog.logDebug(appKey, "startApp start:" + appRecord.getTimeStart() + " time:" + appRecord.getUseTime());
        saveAppRecord();
    }


    /**
     * Time away is now minus the leave time finishApp stored; a missing or invalid leave time
     * counts as 0 away. Remaining time is the limit minus used time, so a 30-minute limit with 20
     * minutes used leaves 600,000 ms. Under 15 minutes away the session continues, with dateTime
     * "-1" marking it open. If no time is left, a fresh session starts and the timeout fires at
     * once. At 15 minutes or more, or with no record, a fresh session gets the full limit.
     */
    public void resumeRead() {
        long curTime = System.currentTimeMillis();
        MyTimeData dReadRecord = loadReadRecord();
        long killTime = 0;
        long delay = 0;
        if (dReadRecord != null) {
            String dateTime = dReadRecord.getDateTime();
            long leaveTime = parseTimeOrZero(dateTime);
            //没有有效的离开时间时按0计算
            if (leaveTime < 1000) {
                leaveTime = curTime;
            }
            killTime = curTime - leaveTime;
            delay = Preference.getInstance().getReadLimitMinutes() * 60 * 1000L - dReadRecord.getUseTime();
            AppLog.logDebug(readKey, "-----startRead \n离开:" + killTime + " 剩余:" + delay);
            //15分钟就清除
            if (killTime < 15 * 60 * 1000) {
                readRecord = dReadRecord;
                readRecord.setDateTime("-1");
                readRecord.setTimeStart(curTime);
                if (delay <= 0) {
                    AppLog.logDebug(readKey, "到时");
                    beginReadRecord();
                    delay = 0;
                } else {
                    saveReadRecord();
                }
            }
            else { //超过15分钟
                AppLog.logDebug(readKey, "超过15分钟清除");
                beginReadRecord();
                delay = Preference.getInstance().getReadLimitMinutes() * 60 * 1000L;
            }
            scheduleReadTimeout(delay);
        }
        else {
            beginReadRecord();
            delay = Preference.getInstance().getReadLimitMinutes() * 60 * 1000L;
            scheduleReadTimeout(delay);
        }
        AppLog.logDebug(readKey, "-----startRead \nstart:" + readRecord.getTimeStart() + " 使用:" + readRecord.getUseTime());
    }

    public void saveAppRecord() {
        if (appRecord != null) {
            FileStore.write(cacheDir, appKey, JSON.toJSONString(appRecord));
        }
    }

    public void saveReadRecord() {
        if (readRecord != null) { //这里存在一定可能是新生成的
            FileStore.write(new MyFileControl().getUserDir(userId).getAbsolutePath(), readKey, JSON.toJSONString(readRecord));
        }
    }

    /**
     * Folds elapsed time into today's total and restarts timeStart at now, so the clock keeps
     * running. It returns today's total in ms, so 5 minutes stored plus 2 minutes elapsed returns
     * 420,000. Elapsed spans of 24 hours or more, or not above 0, are dropped.
     */
    public long addAppTime() {
        MyTimeData dAppRecord = loadAppRecord();
        long curTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String now = sdf.format(new Date(curTime));

        if (dAppRecord == null) {
            appRecord = new MyTimeData();
            appRecord.setUserId(userId);
            appRecord.setUseTime(0L);
            appRecord.setDateTime(now);
            appRecord.setTimeStart(curTime);
        } else {
            String last = dAppRecord.getDateTime();
            int lastId = dAppRecord.getUserId();
            if (Preference.getInstance().getUserId() == lastId && last.equals(now)) {
                appRecord = dAppRecord;
                if (appRecord.getTimeStart() > 0) {
                    long use = curTime - appRecord.getTimeStart();
                    //大于0并且时间差小于24小时的合理时间记录
                    if (use > 0 && use < 24 * 60 * 60 * 1000L) {
                        appRecord.setUseTime(appRecord.getUseTime() + use);
                    }
                }
                appRecord.setTimeStart(curTime);
            } else { //将前一个文件保存到缓存，并创建一个新的文件
                FileStore.write(cacheDir + "/" + "addUserUseTimeRecord", "up_" + lastId + "_" + last, JSON.toJSONString(dAppRecord));
                appRecord = new MyTimeData();
                appRecord.setUserId(Preference.getInstance().getUserId());
                appRecord.setUseTime(0L);
                appRecord.setDateTime(now);
                appRecord.setTimeStart(curTime);
            }
        }
        AppLog.logDebug(appKey, "addApp start:" + appRecord.getTimeStart() + " time:" + appRecord.getUseTime());
        saveAppRecord();
        return appRecord.getUseTime();
    }

    /**
     * Empty text gives 0, text starting with digits (optionally after a minus) is parsed, so "-1"
     * gives -1 and "600000" gives 600000, and anything else gives 0.
     */
    private long parseTimeOrZero(String str) {
        return TextUtils.isEmpty(str) ? 0: str.matches("-?[0-9]+.*[0-9]*")?Long.valueOf(str).longValue():0;
    }

}
