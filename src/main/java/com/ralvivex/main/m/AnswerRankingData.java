/*
 * Carries one participant's entry in an answer ranking: ids and rank, answer time, correctness,
 * and display values such as avatar, color and name. It also holds a direct reference to a
 * CircleImageVIew view object. Every member is a direct getter or setter, so the values are only
 * as consistent as the code that fills them.
 */
package com.ralvivex.main.m;

import com.ralvivex.main.course.version1.CircleImageVIew;

public class AnswerRankingData {
    private int agoraId;
    private long answerTime;
    private String avater;
    private boolean correct;
    private int ranking;
    /**
     * Holds a view object directly, so the view stays reachable for as long as this instance is
     * referenced.
     */
    private CircleImageVIew headerView;
    private String color;
    private String username;


    public int getAgoraId() {
        return agoraId;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public String getAvater() {
        return avater;
    }

    public String getColor() {
        return color;
    }

    public CircleImageVIew getHeaderView() {
        return headerView;
    }

    public int getRanking() {
        return ranking;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setAgoraId(int agoraId) {
        this.agoraId = agoraId;
    }

    public void setAnswerTime(long answerTime) {
        this.answerTime = answerTime;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setHeaderView(CircleImageVIew headerView) {
        this.headerView = headerView;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Puts a line break before each field after the first, for multi-line logging; headerView
        // is printed through the view's own toString.
        return "AnswerRankingData{" +
                "agoraId=" + agoraId +
                ",\n answerTime=" + answerTime +
                ",\n avater='" + avater + '\'' +
                ",\n correct=" + correct +
                ",\n ranking=" + ranking +
                ",\n headerView=" + headerView +
                ",\n color='" + color + '\'' +
                ",\n username='" + username + '\'' +
                '}';
    }
}
