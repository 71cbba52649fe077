/*
 * Extends BaseQuesetion with the settings for a question-response round: a prompt text, a tap
 * limit and a series of long durations matching the sample payload noted in the class. Every
 * member is a plain accessor.
 */
package com.ralvivex.main.m;

public class QuestionResponseQuestion extends BaseQuesetion{

    //{"rule":"存储静态数据","type":"QUESTION_RESPONSE",
    // "text":"点击麦克风并提问","tapTime":60000,"liangdengTime":20000,
    // "waitingSayTime":10000,"sayTime":10000,"waitingResultTime":2000,"showStarTime":3000,
    // "maxTap":5,"time":1000,"id":12}



    private String text;
    /**
     * In the sample payload these durations are 60000, 20000, 10000, 10000, 2000 and 3000, in the
     * same order as the fields below; no conversion or check is done here.
     */
    private long tapTime;
    private long liangdengTime;
    private long waitingSayTime;
    private long sayTime;
    private long waitingResultTime;
    private long showStarTime;
    /**
     * Stored as given, with the sample using 5; nothing here counts taps against it.
     */
    private int maxTap;


    public long getLiangdengTime() {
        return liangdengTime;
    }

    public int getMaxTap() {
        return maxTap;
    }

    public long getSayTime() {
        return sayTime;
    }

    public long getShowStarTime() {
        return showStarTime;
    }

    public long getTapTime() {
        return tapTime;
    }

    public String getText() {
        return text;
    }

    public long getWaitingResultTime() {
        return waitingResultTime;
    }

    public long getWaitingSayTime() {
        return waitingSayTime;
    }

    public void setLiangdengTime(long liangdengTime) {
        this.liangdengTime = liangdengTime;
    }

    public void setMaxTap(int maxTap) {
        this.maxTap = maxTap;
    }

    public void setSayTime(long sayTime) {
        this.sayTime = sayTime;
    }

    public void setShowStarTime(long showStarTime) {
        this.showStarTime = showStarTime;
    }

    public void setTapTime(long tapTime) {
        this.tapTime = tapTime;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWaitingResultTime(long waitingResultTime) {
        this.waitingResultTime = waitingResultTime;
    }

    public void setWaitingSayTime(long waitingSayTime) {
        this.waitingSayTime = waitingSayTime;
    }

    @Override
    public String toString() {
        // Unlike ABQuestion, this output leaves out the inherited fields, so id, type and the base
        // timing values do not appear in it.
        return "QuestionResponseQuestion{" +
                "text='" + text + '\'' +
                ", tapTime=" + tapTime +
                ", liangdengTime=" + liangdengTime +
                ", waitingSayTime=" + waitingSayTime +
                ", sayTime=" + sayTime +
                ", waitingResultTime=" + waitingResultTime +
                ", showStarTime=" + showStarTime +
                ", maxTap=" + maxTap +
                '}';
    }
}
