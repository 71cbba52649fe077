/*
 * Collects the parts of an error report: a message, the Exception itself, the thread name, a time
 * string, the user id and type, a file path, an ip, a from value and two ping strings. It only
 * stores these values; nothing here formats or sends them.
 */
package com.ralvivex.main.readplayer.version4.bean;

public class UpErrorData {

    private String pingBaidu;
    private String time;
    private String threadName;
    /**
     * userId is a primitive int and reads 0 when never set.
     */
    private int userId;
    private String userType;
    private String message;
    /**
     * Keeps the Exception object itself, so its stack trace and cause stay available to whoever
     * reads this bean.
     */
    private Exception e;
    /**
     * The field name starts with a capital letter and setFilePath's parameter differs from it only
     * in that case, which is why the setter assigns without this.
     */
    private String FilePath;
    private String ip;
    private String from;
    private String ping;

    public Exception getE() {
        return e;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getFrom() {
        return from;
    }

    public String getIp() {
        return ip;
    }

    public String getMessage() {
        return message;
    }

    public String getPing() {
        return ping;
    }

    public String getPingBaidu() {
        return pingBaidu;
    }

    public String getThreadName() {
        return threadName;
    }

    public String getTime() {
        return time;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setE(Exception e) {
        this.e = e;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    public void setPingBaidu(String pingBaidu) {
        this.pingBaidu = pingBaidu;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
