/*
 * Wraps a list of DataBean entries, each an id, name, subtitle, cover and vip flag, with an
 * integer code, a message and a status. The outer and inner classes only hold values; no field is
 * checked or derived.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class ReadBookDataBean {

    private int code;
    private String message;
    private int status;
    /**
     * Kept by reference and null until setData runs, so code iterating it must handle null.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String subTitle;
        private String cover;
        /**
         * An int flag defaulting to 0; nothing here limits it to particular values.
         */
        private int vip;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCover() {
            return cover;
        }

        public int getVip() {
            return vip;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

    }

}
