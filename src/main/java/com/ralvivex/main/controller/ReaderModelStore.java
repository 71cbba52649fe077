/*
 * Saves a ReaderModel as JSON into the file "ReaderModel" under the data dir, and loads it back by
 * parsing that file's text with fastjson.
 */
package com.ralvivex.main.controller;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.readplayer.version3.model.ReaderModel;
import com.ralvivex.main.utils.JsonUtils;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;

public class ReaderModelStore {

    public static void saveReaderModel(ReaderModel vo){
        String event = JsonUtils.toJsonString(vo);
        FileStore.write(new MyFileControl().getDataDir().getAbsolutePath(), "ReaderModel", event);
    }

    /**
     * Parses the text FileStore returns for "ReaderModel"; saveReaderModel must have run for a
     * stored model to exist.
     */
    public static ReaderModel loadReaderModel() {
        String json = FileStore.read(new MyFileControl().getDataDir().getAbsolutePath(), "ReaderModel");
        return JSON.parseObject(json,ReaderModel.class);
    }

}
