package com.ralvivex.main.mvp.bean;

import java.util.List;

public class PlayListModel {

    private int code;
    private String message;
    private int status;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int totalCount;
        private List<PlayListBean> data;

        public int getTotalCount() {
            return totalCount;
        }

        public List<PlayListBean> getData() {
            return data;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setData(List<PlayListBean> data) {
            this.data = data;
        }

    }

}
