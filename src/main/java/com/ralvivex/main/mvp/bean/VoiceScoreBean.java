/*
 * Holds a single int score, which is 0 until setScore is called.
 */
package com.ralvivex.main.mvp.bean;

public class VoiceScoreBean {

    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
