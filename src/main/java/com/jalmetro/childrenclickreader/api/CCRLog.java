package com.jalmetro.childrenclickreader.api;

/**
 * Logging sink for the reader: d takes warnings, and e takes errors with their exception.
 */
public interface CCRLog {
    /**
     * 输出讯警
     * @param tag TAG
     * @param message 警告
     */
    void d(String tag, String message);

    /**
     * 输出錯誤
     * @param tag TAG
     * @param message 錯誤信息
     * @param mException 錯誤異常
     */
    void e(String tag, String message, Exception mException);

}
