/*
 * Wraps a response envelope (code, message, status) around a DataBean of activity counters, all
 * filled only through setters. data stays null until setData is called, so getData().getWorksNum()
 * throws NullPointerException on an envelope with no data. code and status are both ints, and no
 * relation between them is enforced here.
 */
package com.ralvivex.main.mvp.bean;

public class WorksNumBean {

    /**
     * Kept separate from status; neither is checked on set, and the bean does not say which of
     * them signals success.
     */
    private int code;
    private DataBean data;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held DataBean itself, so setters called on it change this envelope's data.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds thirteen int counters: an audio total and a trace-read total for each of six periods
     * (today, yesterday, this week, last week, this month, last month), plus one worksNum. Every
     * counter is 0 until set.
     */
    public static class DataBean {

        /**
         * The period values are stored, not computed. Nothing rolls today's figure into the week
         * or month totals, so thisWeekAudioNum can be smaller than todayAudioNum if the values are
         * set that way.
         */
        private int lastMonthAudioNum;
        private int lastMonthTraceReadNum;
        private int lastWeekAudioNum;
        private int lastWeekTraceReadNum;
        private int thisMonthAudioNum;
        private int thisMonthTraceReadNum;
        private int thisWeekAudioNum;
        private int thisWeekTraceReadNum;
        private int todayAudioNum;
        private int todayTraceReadNum;
        /**
         * Stands alone and is not the sum of the other counters. For example, todayAudioNum 2 and
         * todayTraceReadNum 3 say nothing about worksNum.
         */
        private int worksNum;
        private int yesterdayAudioNum;
        private int yesterdayTraceReadNum;

        public int getLastMonthAudioNum() {
            return lastMonthAudioNum;
        }

        public int getLastMonthTraceReadNum() {
            return lastMonthTraceReadNum;
        }

        public int getLastWeekAudioNum() {
            return lastWeekAudioNum;
        }

        public int getLastWeekTraceReadNum() {
            return lastWeekTraceReadNum;
        }

        public int getThisMonthAudioNum() {
            return thisMonthAudioNum;
        }

        public int getThisMonthTraceReadNum() {
            return thisMonthTraceReadNum;
        }

        public int getThisWeekAudioNum() {
            return thisWeekAudioNum;
        }

        public int getThisWeekTraceReadNum() {
            return thisWeekTraceReadNum;
        }

        public int getTodayAudioNum() {
            return todayAudioNum;
        }

        public int getTodayTraceReadNum() {
            return todayTraceReadNum;
        }

        public int getWorksNum() {
            return worksNum;
        }

        public int getYesterdayAudioNum() {
            return yesterdayAudioNum;
        }

        public int getYesterdayTraceReadNum() {
            return yesterdayTraceReadNum;
        }

        public void setLastMonthAudioNum(int lastMonthAudioNum) {
            this.lastMonthAudioNum = lastMonthAudioNum;
        }

        public void setLastMonthTraceReadNum(int lastMonthTraceReadNum) {
            this.lastMonthTraceReadNum = lastMonthTraceReadNum;
        }

        public void setLastWeekAudioNum(int lastWeekAudioNum) {
            this.lastWeekAudioNum = lastWeekAudioNum;
        }

        public void setLastWeekTraceReadNum(int lastWeekTraceReadNum) {
            this.lastWeekTraceReadNum = lastWeekTraceReadNum;
        }

        public void setThisMonthAudioNum(int thisMonthAudioNum) {
            this.thisMonthAudioNum = thisMonthAudioNum;
        }

        public void setThisMonthTraceReadNum(int thisMonthTraceReadNum) {
            this.thisMonthTraceReadNum = thisMonthTraceReadNum;
        }

        public void setThisWeekAudioNum(int thisWeekAudioNum) {
            this.thisWeekAudioNum = thisWeekAudioNum;
        }

        public void setThisWeekTraceReadNum(int thisWeekTraceReadNum) {
            this.thisWeekTraceReadNum = thisWeekTraceReadNum;
        }

        public void setTodayAudioNum(int todayAudioNum) {
            this.todayAudioNum = todayAudioNum;
        }

        public void setTodayTraceReadNum(int todayTraceReadNum) {
            this.todayTraceReadNum = todayTraceReadNum;
        }

        public void setWorksNum(int worksNum) {
            this.worksNum = worksNum;
        }

        public void setYesterdayAudioNum(int yesterdayAudioNum) {
            this.yesterdayAudioNum = yesterdayAudioNum;
        }

        public void setYesterdayTraceReadNum(int yesterdayTraceReadNum) {
            this.yesterdayTraceReadNum = yesterdayTraceReadNum;
        }
    }
}
