/*
 * Wraps one PbClassRoomDto in the data field, null until setData runs.
 */
package com.ralvivex.main.mvp.bean;

public class JoinClassBean {

    private PbClassRoomDto data;

    public PbClassRoomDto getData() {
        return data;
    }

    public void setData(PbClassRoomDto data) {
        this.data = data;
    }

}
