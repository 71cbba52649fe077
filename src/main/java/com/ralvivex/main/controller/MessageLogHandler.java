/*
 * Serves as the Handler callback on LogControl's background thread: message 100 makes sure the log
 * file exists, and message 200 appends the bundled "log" string. It returns true for every
 * message, including unknown codes, which it leaves unhandled.
 */
package com.ralvivex.main.controller;

import android.os.Handler;
import android.os.Message;

class MessageLogHandler implements Handler.Callback {
    final LogControl logger;

    MessageLogHandler(LogControl logControl) {
        logger = logControl;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                logger.getLogFile();
                break;
            case 200:
                String log = msg.getData().getString("log");
                logger.writeLog(log);
                break;
        }
        return true;
    }
}
