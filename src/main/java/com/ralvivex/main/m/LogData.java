/*
 * Throttles logging per user. For each user id, a HashMap of UserLogData keeps the time of the
 * last recorded log and an optional per-user interval, with a shared default of 30000 ms. Callers
 * ask isCheckLog whether enough time has passed, then call recordUserLogTime4now to stamp the new
 * time.
 */
package com.ralvivex.main.m;

import java.util.HashMap;

public class LogData {
    private long intervalTime;
    private HashMap<Integer, UserLogData> userMap = new HashMap<>();

    public LogData() {
        this.intervalTime = 30000;
    }

    /**
     * 添加一个 日志的时间
     */
    private void addUserLog(int userId) {
        // Uses the same two-argument form that recordUserLogTime4now fills with a timestamp, here
        // with 0, so a new user counts as never logged.
        UserLogData userLogData = new UserLogData(userId, 0);
        userMap.put(userId, userLogData);
    }

    /**
     * 获取一个 日志的时间
     */
    private UserLogData getUserLog(int userId) {
        return userMap.get(userId);
    }

    /**
     * 获取一个 日志的间隔时间
     */
    private long getUserLogIntervalTime(int userId) {
        // Looking up a user who is not in the map creates the user's entry before returning 0.
        UserLogData logData = userMap.get(userId);
        if (logData != null) {
            return logData.getIntervalTime();
        } else {
            addUserLog(userId);
            return 0;
        }
    }

    /**
     * 获取一个 日志的时间
     */
    private long getUserLogTime(int userId) {
        UserLogData logData = userMap.get(userId);
        if (logData != null) {
            return logData.getTime();
        } else {
            addUserLog(userId);
            return 0;
        }
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public HashMap<Integer, UserLogData> getUserMap() {
        return userMap;
    }

    /**
     * 检查该用户 距离上次发日志 是否 过长时间了 默认30秒
     */
    public boolean isCheckLog(int userId) {
        long currentTime = System.currentTimeMillis();
        // For an unknown user the stored time is 0, so diff is the whole current epoch time and
        // the check passes. With the default 30000 and a log recorded 20000 ms ago, diff 20000 is
        // not greater than the interval, so false is returned.
        long diff = currentTime - getUserLogTime(userId);
        // A per-user interval above 0 overrides the shared default; a value of 0 or below falls
        // back to intervalTime.
        if (getUserLogIntervalTime(userId) > 0) {
            if (diff > getUserLogIntervalTime(userId)) {
                return true;
            } else {
                return false;
            }
        } else {
            if (diff > intervalTime) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 记录该用户 当前 发日志的时间
     */
    public void recordUserLogTime4now(int userId, Long timeSpace) {
        long currentTime = System.currentTimeMillis();
        UserLogData userLogData = userMap.get(userId);
        if (userLogData == null) {
            // A null timeSpace keeps any existing per-user interval; for a new user it uses the
            // two-argument constructor.
            if (timeSpace == null) {
                userMap.put(userId, new UserLogData(userId, currentTime));
            } else {
                userMap.put(userId, new UserLogData(userId, currentTime, timeSpace));
            }
        } else {
            userLogData.setTime(currentTime);
            if (timeSpace != null) {
                userLogData.setIntervalTime(timeSpace);
            }
        }
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setUserMap(HashMap<Integer, UserLogData> userMap) {
        this.userMap = userMap;
    }
}
