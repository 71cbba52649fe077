/*
 * Has only getters and setters, so each entry holds exactly what the parsed file gave. Nothing
 * checks that endTime minus startTime equals dur, or that the entries are in order.
 */
package com.ralvivex.main.readplayer.version4.bean;

import java.util.List;

/**
 * A sentence's word timing file (json): each character or word with its id, start and end time
 * and duration.
 */
public class SrtJsonDto {
    /**
     * Stays null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private int startTime;
        private int endTime;
        /**
         * Stored on its own; it is never computed from startTime and endTime.
         */
        private int dur;
        private String charValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getDur() {
            return dur;
        }

        public void setDur(int dur) {
            this.dur = dur;
        }

        public String getCharValue() {
            return charValue;
        }

        public void setCharValue(String charValue) {
            this.charValue = charValue;
        }
    }
}
