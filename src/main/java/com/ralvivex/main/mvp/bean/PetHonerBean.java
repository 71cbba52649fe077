package com.ralvivex.main.mvp.bean;

import java.util.List;

public class PetHonerBean {

    private int code;
    private String message;
    private int status;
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
        private int isLighted;
        private int needNumber;
        private String newLightedUrl;
        private String lightedUrl;
        private String unlightedUrl;
        private String lightedContent;
        private int lightedNum;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIsLighted() {
            return isLighted;
        }

        public int getNeedNumber() {
            return needNumber;
        }

        public String getNewLightedUrl() {
            return newLightedUrl;
        }

        public String getLightedUrl() {
            return lightedUrl;
        }

        public String getUnlightedUrl() {
            return unlightedUrl;
        }

        public String getLightedContent() {
            return lightedContent;
        }

        public int getLightedNum() {
            return lightedNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsLighted(int isLighted) {
            this.isLighted = isLighted;
        }

        public void setNeedNumber(int needNumber) {
            this.needNumber = needNumber;
        }

        public void setNewLightedUrl(String newLightedUrl) {
            this.newLightedUrl = newLightedUrl;
        }

        public void setLightedUrl(String lightedUrl) {
            this.lightedUrl = lightedUrl;
        }

        public void setUnlightedUrl(String unlightedUrl) {
            this.unlightedUrl = unlightedUrl;
        }

        public void setLightedContent(String lightedContent) {
            this.lightedContent = lightedContent;
        }

        public void setLightedNum(int lightedNum) {
            this.lightedNum = lightedNum;
        }

    }

}
