package com.ralvivex.main.mvp.bean;

import java.util.List;

public class AchievementHonerBean {

    private int code;
    private String message;
    private int status;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<HonorBean> keepReadHonorList;
        private List<HonorBean> keepRecordHonorList;
        private List<HonorBean> findWordHonorList;
        private List<HonorBean> activityHonorList;

        public List<HonorBean> getKeepReadHonorList() {
            return keepReadHonorList;
        }

        public List<HonorBean> getKeepRecordHonorList() {
            return keepRecordHonorList;
        }

        public List<HonorBean> getFindWordHonorList() {
            return findWordHonorList;
        }

        public List<HonorBean> getActivityHonorList() {
            return activityHonorList;
        }

        public void setKeepReadHonorList(List<HonorBean> keepReadHonorList) {
            this.keepReadHonorList = keepReadHonorList;
        }

        public void setKeepRecordHonorList(List<HonorBean> keepRecordHonorList) {
            this.keepRecordHonorList = keepRecordHonorList;
        }

        public void setFindWordHonorList(List<HonorBean> findWordHonorList) {
            this.findWordHonorList = findWordHonorList;
        }

        public void setActivityHonorList(List<HonorBean> activityHonorList) {
            this.activityHonorList = activityHonorList;
        }

        public static class HonorBean {

            private int id;
            private String name;
            private int isLighted;
            private String lightedUrl;
            private String unlightedUrl;
            private String newLightedUrl;
            private int needNumber;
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

            public String getLightedUrl() {
                return lightedUrl;
            }

            public String getUnlightedUrl() {
                return unlightedUrl;
            }

            public String getNewLightedUrl() {
                return newLightedUrl;
            }

            public int getNeedNumber() {
                return needNumber;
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

            public void setLightedUrl(String lightedUrl) {
                this.lightedUrl = lightedUrl;
            }

            public void setUnlightedUrl(String unlightedUrl) {
                this.unlightedUrl = unlightedUrl;
            }

            public void setNewLightedUrl(String newLightedUrl) {
                this.newLightedUrl = newLightedUrl;
            }

            public void setNeedNumber(int needNumber) {
                this.needNumber = needNumber;
            }

            public void setLightedContent(String lightedContent) {
                this.lightedContent = lightedContent;
            }

            public void setLightedNum(int lightedNum) {
                this.lightedNum = lightedNum;
            }

        }

    }

}
