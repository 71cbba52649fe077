/*
 * Handles the result of uploading archived daily use-time records. On a positive record id it
 * marks every sent record as uploaded and rewrites each one's file, so the next
 * UseTimeRecorder.uploadRecords run deletes those files. Failures are only logged, and the files
 * stay queued.
 */
package com.ralvivex.main.controller;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.m.MyTimeData;
import com.jalmetro.common.log.AppLog;
import com.ralvivex.main.http.ApolloSubscriber;

import app.graphql.AddUserUseTimeRecordMutation;

import java.io.FileWriter;
import java.util.ArrayList;

class UploadTimeCallback extends ApolloSubscriber<AddUserUseTimeRecordMutation.AddUserUseTimeRecordData> {
    final UseTimeRecorder owner;
    /**
     * The records sent in this request; each carries the file path it was read from.
     */
    final ArrayList<MyTimeData> records;

    UploadTimeCallback(UseTimeRecorder recorder, ArrayList<MyTimeData> list) {
        owner = recorder;
        records = list;
    }

    @Override
    public void OnSuccess(AddUserUseTimeRecordMutation.AddUserUseTimeRecordData data) {

        Integer id = data.getUserUseTimeRecordId();
        // A null or non-positive id leaves every file unchanged, so those records are sent again
        // next time.
        if (id != null && id > 0) {
            for (MyTimeData m : records) {
                m.setUp("true");
                // Overwrites the archive file with the record's JSON, now carrying up "true"; a
                // failed write is logged and that file stays pending.
                try (FileWriter fileWriter = new FileWriter(m.getFilepath())) {
                    String result = JSON.toJSONString(m);
                    fileWriter.write(result);
                    fileWriter.flush();
                    fileWriter.close();
                    AppLog.logDebug("up","(ok) update = " + m.getDateTime());
                } catch (Exception e) {
                    AppLog.logException("201907260700", m.getFilepath()+" error : " + e.getMessage(), e);
                }
            }
        }
    }

    @Override
    public void onFail(Exception e) {
        AppLog.logException("201907260701", " error : " + e.getMessage(), e);
    }
}
