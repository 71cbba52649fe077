/*
 * Extends BaseBean with one PbBookDto payload, reachable through getData and setData, which is
 * null until set.
 */
package com.ralvivex.main.readplayer.version4.bean;

import com.ralvivex.main.net.bean.BaseBean;

public class V4BookBean extends BaseBean {

    private PbBookDto data;

    public PbBookDto getData() {
        return data;
    }

    public void setData(PbBookDto data) {
        this.data = data;
    }
}
