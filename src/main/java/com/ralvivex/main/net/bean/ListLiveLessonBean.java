/*
 * Response wrapper. @JSONField makes fastjson map the JSON key data onto list, which holds
 * LiveLessonBean entries.
 */
package com.ralvivex.main.net.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ListLiveLessonBean extends BaseBean {
    @JSONField(name = "data")
    private List<LiveLessonBean> list;

    public List<LiveLessonBean> getList() {
        return list;
    }

    public void setList(List<LiveLessonBean> list) {
        this.list = list;
    }
}
