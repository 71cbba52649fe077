/*
 * Holds two lists of image entries of the same type, randomImgList and rightImgList. Both lists
 * are null until their setters are called.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class ImageSortBean {


    private List<RightImgListBean> randomImgList;
    private List<RightImgListBean> rightImgList;

    public List<RightImgListBean> getRandomImgList() {
        return randomImgList;
    }

    public List<RightImgListBean> getRightImgList() {
        return rightImgList;
    }

    public void setRandomImgList(List<RightImgListBean> randomImgList) {
        this.randomImgList = randomImgList;
    }

    public void setRightImgList(List<RightImgListBean> rightImgList) {
        this.rightImgList = rightImgList;
    }

    /**
     * Each entry pairs an image url with an id and a pageNo, and it has no logic besides
     * accessors.
     */
    public static class RightImgListBean {
        /**
         * id : 0
         * pageNo : 0
         * url : string
         */

        private int id;
        private int pageNo;
        private String url;

        public int getId() {
            return id;
        }

        public int getPageNo() {
            return pageNo;
        }

        public String getUrl() {
            return url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
