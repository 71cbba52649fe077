/*
 * Logging helpers gated by the logEnabled flag. logToXlog writes an XLog error line prefixed with
 * a time from DateUtils. logTest writes a Logcat error under a fixed test tag. logLongString
 * splits long text into pieces under logTag. copyToClipboard puts plain text on the clipboard and
 * shows a short confirmation toast.
 */
package com.ralvivex.main.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogUtils {
    private static String logTag = "----TAG----";
    private static boolean logEnabled = true;

    public static void logToXlog(Object msg) {
        if (!logEnabled) return;
        String time = DateUtils.formatTime(System.currentTimeMillis());
        String line = time + "--XLog--" + msg;
        com.elvishew.xlog.XLog.e(line);
    }

    public static void logTest(Object msg) {
        if (!logEnabled) return;
        Log.e(("----TEST--"), String.valueOf(msg));
    }

    public static void logLongString(String text) {
        if (!logEnabled)
            return;
        if (logTag != null && logTag.length() != 0 && text != null && text.length() != 0) {
            // Logcat truncates very long single entries. For example, 7000 characters are logged
            // as 3072, then 3072, then the remaining 856 after the loop.
            if ((long) text.length() <= 3072L) {
                Log.e(logTag, text);
            } else {
                // Log in chunks of 3072 characters
                while (text.length() > 3072) {
                    String chunk = text.substring(0, 3072);
                    text = text.substring(3072);
                    Log.e(logTag, chunk);
                }

                Log.e(logTag, text);
            }

        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is only a description of the clip; the pasted content is the text.
        ClipData mClipData = ClipData.newPlainText("Label", text);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
