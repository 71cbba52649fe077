/*
 * Wraps a response envelope of code, message and status around a nested DataBean of per-user
 * statistics, the same envelope shape as UserRecordBean. Callers go through getData() to reach the
 * counters, the two float rates and the totals; no member validates, derives or links any value,
 * so each field holds only what its setter last stored.
 */
package com.ralvivex.main.mvp.bean;

public class UserRecordInfoBean {

    private int code;
    /**
     * Stays null until setData runs, so chaining getData().getWinRate() on an unset envelope
     * throws NullPointerException.
     */
    private DataBean data;
    private String message;
    /**
     * Separate from code; both default to 0 and this class reads neither.
     */
    private int status;

    public int getCode() {
        return code;
    }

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
     * Has every field of UserRecordBean.DataBean plus finishWordQuantity, honorQuantity,
     * keepPunchRate, totalHonorQuantity, totalPunchDays, traceReadQuantity and winRate, but it is
     * its own type, so an instance of one cannot be passed where the other is expected.
     */
    public static class DataBean {

        private int favoriteQuantity;
        private int findWordQuantity;
        /**
         * finishWordQuantity and findWordQuantity are separate counters with no link kept between
         * them.
         */
        private int finishWordQuantity;
        /**
         * honorQuantity and totalHonorQuantity are independent ints; nothing here keeps the total
         * at or above the other value.
         */
        private int honorQuantity;
        private int id;
        /**
         * keepPunchDays and totalPunchDays are set separately; the bean does not compute one from
         * the other.
         */
        private int keepPunchDays;
        /**
         * A float with no range check; whatever scale the setter receives is kept, it reads 0.0
         * until set, and it is not derived from keepPunchDays or totalPunchDays.
         */
        private float keepPunchRate;
        private int keepReadDays;
        private int keepRecordDays;
        private int loginTimes;
        private int readQuantity;
        private int readTime;
        private int recordQuantity;
        private int recordTime;
        private int rewardPoint;
        private int shareQuantity;
        private int totalHonorQuantity;
        private int totalPunchDays;
        /**
         * traceReadQuantity is kept apart from readQuantity; updating one leaves the other
         * unchanged.
         */
        private int traceReadQuantity;
        private int userId;
        /**
         * Also a float stored without checks; string concatenation prints 0.75 as 0.75 and an
         * unset value as 0.0.
         */
        private float winRate;   //胜利率

        public int getFavoriteQuantity() {
            return favoriteQuantity;
        }

        public int getFindWordQuantity() {
            return findWordQuantity;
        }

        public int getFinishWordQuantity() {
            return finishWordQuantity;
        }

        public int getHonorQuantity() {
            return honorQuantity;
        }

        public int getId() {
            return id;
        }

        public int getKeepPunchDays() {
            return keepPunchDays;
        }

        public float getKeepPunchRate() {
            return keepPunchRate;
        }

        public int getKeepReadDays() {
            return keepReadDays;
        }

        public int getKeepRecordDays() {
            return keepRecordDays;
        }

        public int getLoginTimes() {
            return loginTimes;
        }

        public int getReadQuantity() {
            return readQuantity;
        }

        public int getReadTime() {
            return readTime;
        }

        public int getRecordQuantity() {
            return recordQuantity;
        }

        public int getRecordTime() {
            return recordTime;
        }

        public int getRewardPoint() {
            return rewardPoint;
        }

        public int getShareQuantity() {
            return shareQuantity;
        }

        public int getTotalHonorQuantity() {
            return totalHonorQuantity;
        }

        public int getTotalPunchDays() {
            return totalPunchDays;
        }

        public int getTraceReadQuantity() {
            return traceReadQuantity;
        }

        public int getUserId() {
            return userId;
        }

        public float getWinRate() {
            return winRate;
        }

        public void setFavoriteQuantity(int favoriteQuantity) {
            this.favoriteQuantity = favoriteQuantity;
        }

        public void setFindWordQuantity(int findWordQuantity) {
            this.findWordQuantity = findWordQuantity;
        }

        public void setFinishWordQuantity(int finishWordQuantity) {
            this.finishWordQuantity = finishWordQuantity;
        }

        public void setHonorQuantity(int honorQuantity) {
            this.honorQuantity = honorQuantity;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeepPunchDays(int keepPunchDays) {
            this.keepPunchDays = keepPunchDays;
        }

        public void setKeepPunchRate(float keepPunchRate) {
            this.keepPunchRate = keepPunchRate;
        }

        public void setKeepReadDays(int keepReadDays) {
            this.keepReadDays = keepReadDays;
        }

        public void setKeepRecordDays(int keepRecordDays) {
            this.keepRecordDays = keepRecordDays;
        }

        public void setLoginTimes(int loginTimes) {
            this.loginTimes = loginTimes;
        }

        public void setReadQuantity(int readQuantity) {
            this.readQuantity = readQuantity;
        }

        public void setReadTime(int readTime) {
            this.readTime = readTime;
        }

        public void setRecordQuantity(int recordQuantity) {
            this.recordQuantity = recordQuantity;
        }

        public void setRecordTime(int recordTime) {
            this.recordTime = recordTime;
        }

        public void setRewardPoint(int rewardPoint) {
            this.rewardPoint = rewardPoint;
        }

        public void setShareQuantity(int shareQuantity) {
            this.shareQuantity = shareQuantity;
        }

        public void setTotalHonorQuantity(int totalHonorQuantity) {
            this.totalHonorQuantity = totalHonorQuantity;
        }

        public void setTotalPunchDays(int totalPunchDays) {
            this.totalPunchDays = totalPunchDays;
        }

        public void setTraceReadQuantity(int traceReadQuantity) {
            this.traceReadQuantity = traceReadQuantity;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWinRate(float winRate) {
            this.winRate = winRate;
        }
    }
}
