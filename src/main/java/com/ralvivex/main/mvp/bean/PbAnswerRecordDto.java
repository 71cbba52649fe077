/*
 * Holds one answer record: ids for the record, user and question, the answer text and a score as
 * primitives, plus coin, isRight, time and sort as boxed Integers.
 */
package com.ralvivex.main.mvp.bean;

public class PbAnswerRecordDto {

    private int id;
    private int userId;
    private int questionId;
    private String answer;
    private int score;
    /**
     * These four are Integer rather than int, so each is null until set, unlike score, which reads
     * 0. Unboxing a null one throws NullPointerException.
     */
    private Integer coin;
    /**
     * isRight is an Integer, not a boolean, and this class defines no values for it. Compare it
     * with equals, since == on two Integer objects can compare references.
     */
    private Integer isRight;
    private Integer time;
    private Integer sort;

    public Integer getCoin() {
        return coin;
    }

    public Integer getIsRight() {
        return isRight;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getSort() {
        return sort;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setIsRight(Integer isRight) {
        this.isRight = isRight;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public int getScore() {
        return score;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
