/*
 * Extends the record-stop callback with a hook that shows the MVP.
 */
package com.ralvivex.main.callback;

public interface MvpRecordListener extends RecordStopListener{
    void showMVP();
}
