/*
 * Collects answers for one question: questionId identifies the question, and peopleActions holds
 * ItemAction entries with each person's answer, answer time, avatar, color, defen, coin and sort.
 * The list starts empty and non-null, and callers work on it directly.
 */
package com.ralvivex.main.m;

import java.util.ArrayList;

public class TeamBAction {

    /**
     * Created empty, so getPeopleActions returns null only if setPeopleActions was given null.
     */
    private ArrayList<ItemAction> peopleActions = new ArrayList<>();

    //题目的ID
    private int questionId;

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * object.
     */
    public ArrayList<ItemAction> getPeopleActions() {
        return peopleActions;
    }

    /**
     * Replaces the list reference, so the caller's list is then shared with this object, not
     * copied.
     */
    public void setPeopleActions(ArrayList<ItemAction> peopleActions) {
        this.peopleActions = peopleActions;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    /**
     * One person's entry. It is static, so it can be created without a TeamBAction instance.
     * Fields have no checks, and any left unset stay null or 0.
     */
    public static class ItemAction{
        private int agoraId;
        private String userName;
        //答题时间
        private long answerTime;

        //答案
        private String answer;

        //头像路径
        private String avatar;

        private String color;
        private int defen;
        private int coin;

        /**
         * sort is an int set from outside; nothing here orders peopleActions by it.
         */
        private int sort;


        public int getAgoraId() {
            return agoraId;
        }

        public String getAnswer() {
            return answer;
        }

        public long getAnswerTime() {
            return answerTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCoin() {
            return coin;
        }

        public String getColor() {
            return color;
        }

        public int getDefen() {
            return defen;
        }

        public int getSort() {
            return sort;
        }

        public String getUserName() {
            return userName;
        }

        public void setAgoraId(int agoraId) {
            this.agoraId = agoraId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerTime(long answerTime) {
            this.answerTime = answerTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDefen(int defen) {
            this.defen = defen;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Lists every field of the entry and quotes the strings, so a null string prints as 'null'
         * inside the quotes.
         */
        @Override
        public String toString() {
            return "ItemAction{" +
                    "agoraId=" + agoraId +
                    ", userName='" + userName + '\'' +
                    ", answerTime=" + answerTime +
                    ", answer='" + answer + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", color='" + color + '\'' +
                    ", defen=" + defen +
                    ", coin=" + coin +
                    ", sort=" + sort +
                    '}';
        }
    }

}
