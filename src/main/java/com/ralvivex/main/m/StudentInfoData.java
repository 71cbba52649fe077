/*
 * Pairs an int agoraId with a head image URL for one student.
 */
package com.ralvivex.main.m;

public class StudentInfoData {

    private int agoraId;
    private String headUrl;

    public StudentInfoData(int agoraId, String headUrl) {
        this.agoraId = agoraId;
        this.headUrl = headUrl;
    }

    public int getAgoraId() {
        return agoraId;
    }

    public void setAgoraId(int agoraId) {
        this.agoraId = agoraId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Leaves agoraId at 0 and headUrl null until they are set.
     */
    public StudentInfoData() {
    }
}
