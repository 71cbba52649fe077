/*
 * Holds a response with a code, a message, a status and a wrapper whose list holds items. Each
 * item has an id, a name, an isLighted number and two image URLs, one lighted and one unlighted.
 * The getters and setters only read and write fields, with no checks, so any field never set stays
 * 0 or null.
 */
package com.ralvivex.main.net.bean;

import java.util.List;

public class UserHonerBean {

    private int code;
    private String message;
    private int status;
    /**
     * The item list sits one level down, so reaching it takes getData().getData(), and either step
     * may return null.
     */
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

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int id;
            private String name;
            /**
             * isLighted is an int, not a boolean, and nothing here maps its values to one of the
             * two URLs; choosing between them is left to whoever reads the item.
             */
            private int isLighted;
            private String lightedUrl;
            private String unlightedUrl;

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

        }

    }

}
