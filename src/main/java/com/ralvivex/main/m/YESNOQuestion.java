/*
 * Extends BaseQuesetion with an answer string and a showMedalTime long, both plain fields with no
 * checks.
 */
package com.ralvivex.main.m;

/**
 * YESNO题
 */

public class YESNOQuestion extends BaseQuesetion {
    private String answer;

    public long getShowMedalTime() {
        return showMedalTime;
    }

    public void setShowMedalTime(long showMedalTime) {
        this.showMedalTime = showMedalTime;
    }

    private long showMedalTime;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Nests super.toString() right after the opening brace, then appends answer and showMedalTime.
     */
    @Override
    public String toString() {
        return "YESNOQuestion{" +
                super.toString() +
                " answer='" + answer + '\'' +
                ", showMedalTime=" + showMedalTime +
                '}';
    }
}
