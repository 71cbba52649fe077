/*
 * Holds a server answer for a record's details with two payloads: mData carries a
 * MySimpleBookDetailInfo, and data carries a UserData about the record's owner. Both are
 * independent fields, so either can be null while the other is set.
 */
package com.ralvivex.main.mvp.bean;

public class AudioRecordDetailModel {

    private int code;
    private String message;
    private int status;
    /**
     * Named mData with the accessors getMData and setMData, and kept apart from the data field
     * further down.
     */
    private MySimpleBookDetailInfo mData;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public MySimpleBookDetailInfo getMData() {
        return mData;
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

    public void setMData(MySimpleBookDetailInfo mData) {
        this.mData = mData;
    }


    /** The record's owner as the record screens show it: avatar, nickname, id, type, sharing. */
    private UserData data;

    public UserData getData() {
        return data;
    }

    public void setData(UserData data) {
        this.data = data;
    }

    /**
     * UserData offers getters only; no setter or constructor in this class assigns its five
     * fields, so code here cannot change them.
     */
    public static class UserData {
        private String avatar;
        private String nickName;
        private int userId;
        private int userType;
        private int isOpenShare;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public int getIsOpenShare() {
            return isOpenShare;
        }
    }
}
