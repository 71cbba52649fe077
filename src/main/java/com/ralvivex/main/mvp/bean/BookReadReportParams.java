/*
 * Carries one book's reading-report values, a mix of double rates, int scores and ids, a raw JSON
 * string and a list of problem-word entries, each exposed through a plain getter and setter. The
 * outer class and its nested ProblemEnunciationDtoListBean both implement Serializable.
 * BookReadReportLocalNote reuses the nested type for its own list, so renaming or moving it
 * touches both classes. No method computes or checks a value: whatever the caller sets comes back
 * unchanged, apart from the int-to-double widening in two getters.
 */
package com.ralvivex.main.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class BookReadReportParams implements Serializable {

    private double accuracyRate; //口语总分/积分总分
    private double avgScore; //	积分
    private double spellRate; //	听力作业完成率
    private double wordsRate; //	单词跟读作业完成率
    private double readRate; //	点读阅读页数/总页数
    private int bookId;
    /**
     * Stored as int although its getter returns double; setAvgEnunciationScore takes an int, so a
     * fractional score has to be rounded or truncated by the caller before it is stored.
     */
    private int avgEnunciationScore; //口语准确度
    /**
     * Kept as an unparsed string alongside problemEnunciationDtoList; no code here derives one
     * from the other or keeps them in step.
     */
    private String problemEnunciationJson; //	错字对应问题语音
    private int maxScore; //	最高发音分数积分
    private int userId;
    private int openMouthNum; //	口语练习总句数
    private int avgSpokenLanguageScore; //	口语流利度
    private List<ProblemEnunciationDtoListBean> problemEnunciationDtoList; //	错误口语列表
    /**
     * Free-form string with no set of allowed values enforced here.
     */
    private String type;

    public double getAccuracyRate() {
        return accuracyRate;
    }

    /**
     * Widens the int field, so a stored 85 is returned as 85.0.
     */
    public double getAvgEnunciationScore() {
        return avgEnunciationScore;
    }

    public double getAvgScore() {
        return avgScore;
    }

    /**
     * Same widening as getAvgEnunciationScore: the setter accepts only an int, so the returned
     * double never has a fractional part.
     */
    public double getAvgSpokenLanguageScore() {
        return avgSpokenLanguageScore;
    }

    public int getBookId() {
        return bookId;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getOpenMouthNum() {
        return openMouthNum;
    }

    public List<ProblemEnunciationDtoListBean> getProblemEnunciationDtoList() {
        return problemEnunciationDtoList;
    }

    public String getProblemEnunciationJson() {
        return problemEnunciationJson;
    }

    public double getReadRate() {
        return readRate;
    }

    public double getSpellRate() {
        return spellRate;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public double getWordsRate() {
        return wordsRate;
    }

    public void setAccuracyRate(double accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public void setAvgEnunciationScore(int avgEnunciationScore) {
        this.avgEnunciationScore = avgEnunciationScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public void setAvgSpokenLanguageScore(int avgSpokenLanguageScore) {
        this.avgSpokenLanguageScore = avgSpokenLanguageScore;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setOpenMouthNum(int openMouthNum) {
        this.openMouthNum = openMouthNum;
    }

    public void setProblemEnunciationDtoList(List<ProblemEnunciationDtoListBean> problemEnunciationDtoList) {
        this.problemEnunciationDtoList = problemEnunciationDtoList;
    }

    public void setProblemEnunciationJson(String problemEnunciationJson) {
        this.problemEnunciationJson = problemEnunciationJson;
    }

    public void setReadRate(double readRate) {
        this.readRate = readRate;
    }

    public void setSpellRate(double spellRate) {
        this.spellRate = spellRate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWordsRate(double wordsRate) {
        this.wordsRate = wordsRate;
    }


    /**
     * Each entry holds four independent strings with no required fields, and any of them stays
     * null until its setter runs. It has to stay Serializable because it sits inside serializable
     * objects of both report classes.
     */
    public static class ProblemEnunciationDtoListBean implements Serializable{
        private String audioUrl;
        private String explains;
        private String userAudioUrl;
        private String word;

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getExplains() {
            return explains;
        }

        public String getUserAudioUrl() {
            return userAudioUrl;
        }

        public String getWord() {
            return word;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setExplains(String explains) {
            this.explains = explains;
        }

        public void setUserAudioUrl(String userAudioUrl) {
            this.userAudioUrl = userAudioUrl;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
