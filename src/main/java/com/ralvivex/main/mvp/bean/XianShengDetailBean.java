/*
 * Holds one scored unit with its timing, a score, and lists of stress and phone results, where
 * each item again pairs a text with a score. In all three classes, fastjson's @JSONField maps the
 * JSON key "char" onto charX, because char is a reserved word in Java and cannot name a field.
 */
package com.ralvivex.main.mvp.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class XianShengDetailBean {

    /**
     * start, end and dur are stored separately. Nothing checks that dur equals end minus start, so
     * start 100, end 350 and dur 200 are kept exactly as given.
     */
    private int start;
    private int end;
    @JSONField(name = "char")
    private String charX;
    private int dur;
    private int score;
    /**
     * Null until set, so an empty list and an absent one are distinct states.
     */
    private List<StressBean> stress;
    private List<PhoneBean> phone;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getCharX() {
        return charX;
    }

    public int getDur() {
        return dur;
    }

    public int getScore() {
        return score;
    }

    public List<StressBean> getStress() {
        return stress;
    }

    public List<PhoneBean> getPhone() {
        return phone;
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

    public void setDur(int dur) {
        this.dur = dur;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStress(List<StressBean> stress) {
        this.stress = stress;
    }

    public void setPhone(List<PhoneBean> phone) {
        this.phone = phone;
    }

    public static class StressBean {

        @JSONField(name = "char")
        private String charX;
        private int score;
        /**
         * An extra int beside score; no bound on it and no relation to score are checked here.
         */
        private int ref;

        public String getCharX() {
            return charX;
        }

        public int getScore() {
            return score;
        }

        public int getRef() {
            return ref;
        }

        public void setCharX(String charX) {
            this.charX = charX;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setRef(int ref) {
            this.ref = ref;
        }
    }

    public static class PhoneBean {

        @JSONField(name = "char")
        private String charX;
        private int score;

        public String getCharX() {
            return charX;
        }

        public int getScore() {
            return score;
        }

        public void setCharX(String charX) {
            this.charX = charX;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
