/*
 * Saves a ParentModel as JSON into the file "parentModel" under the data dir, and loads it back by
 * parsing that file's text with fastjson.
 */
package com.ralvivex.main.controller;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.mvp.bean.ParentModel;
import com.ralvivex.main.utils.JsonUtils;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;

public class ParentModelStore {

    public static void saveParentModel(ParentModel vo){
        String event = JsonUtils.toJsonString(vo);
        FileStore.write(new MyFileControl().getDataDir().getAbsolutePath(), "parentModel", event);
    }

    /**
     * Parses whatever text FileStore returns for "parentModel"; the result depends on fastjson
     * handling that text.
     */
    public static ParentModel loadParentModel() {
        String json = FileStore.read(new MyFileControl().getDataDir().getAbsolutePath(), "parentModel");
        return JSON.parseObject(json,ParentModel.class);
    }

}
