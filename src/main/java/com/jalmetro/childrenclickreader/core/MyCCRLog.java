/*
 * Default CCRLog writing to android.util.Log. d logs at warning level, and e logs only the
 * message, so the exception and its stack trace are not written.
 */
package com.jalmetro.childrenclickreader.core;

import android.util.Log;

import com.jalmetro.childrenclickreader.api.CCRLog;

/**
 * 默认Log信息
 */
public class MyCCRLog implements CCRLog{
    @Override
    public void d(String tag, String message) {
        Log.w(tag,message);
    }

    @Override
    public void e(String tag, String message, Exception mException) {
        Log.e(tag,message);
    }


}
