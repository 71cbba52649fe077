/*
 * Holds a scored text with an overall score, a nested fluency breakdown, and a list of per-item
 * details. Each detail item carries its timing, its own char text, a score and dp_type. The nested
 * beans stay null until their setters run. Only charX uses @JSONField, which maps it to the JSON
 * key "char" because char is a Java reserved word.
 */
package com.ralvivex.main.mvp.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class XianShengProDetailBean {

    private String text;
    private int score;
    /**
     * Null until setFluency is called, so getFluency().getOverall() throws NullPointerException on
     * an unfilled bean.
     */
    private FluencyBean fluency;
    private List<SntDetailsBean> snt_details;

    public String getText() {
        return text;
    }

    public int getScore() {
        return score;
    }

    public FluencyBean getFluency() {
        return fluency;
    }

    public List<SntDetailsBean> getSnt_details() {
        return snt_details;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setFluency(FluencyBean fluency) {
        this.fluency = fluency;
    }

    public void setSnt_details(List<SntDetailsBean> snt_details) {
        this.snt_details = snt_details;
    }

    public static class FluencyBean {

        /**
         * overall, pause and speed are stored side by side, and overall is not computed from the
         * other two.
         */
        private int overall;
        private int pause;
        private int speed;

        public int getOverall() {
            return overall;
        }

        public int getPause() {
            return pause;
        }

        public int getSpeed() {
            return speed;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public void setPause(int pause) {
            this.pause = pause;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }
    }

    public static class SntDetailsBean {

        private int start;
        private int end;
        @JSONField(name = "char")
        private String charX;
        private int score;
        /**
         * An int code whose values are not defined in this class.
         */
        private int dp_type;
        /**
         * As in XianShengDetailBean, dur is not checked against end minus start.
         */
        private int dur;

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public String getCharX() {
            return charX;
        }

        public int getScore() {
            return score;
        }

        public int getDp_type() {
            return dp_type;
        }

        public int getDur() {
            return dur;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setCharX(String charX) {
            this.charX = charX;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setDp_type(int dp_type) {
            this.dp_type = dp_type;
        }

        public void setDur(int dur) {
            this.dur = dur;
        }
    }
}
