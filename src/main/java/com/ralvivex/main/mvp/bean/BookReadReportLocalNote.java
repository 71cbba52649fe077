/*
 * Holds one book's reading-report tallies as plain mutable fields, each read and written through a
 * matching getter and setter with no validation or derived logic. It implements Serializable and
 * holds a list of BookReadReportParams.ProblemEnunciationDtoListBean, which is also Serializable.
 * A whole note, list included, can therefore go through Java serialization as long as the list
 * implementation itself is serializable. No serialVersionUID is declared, so Java derives one from
 * the class shape, and adding, removing or retyping a field makes earlier serialized notes
 * unreadable.
 */
package com.ralvivex.main.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class BookReadReportLocalNote implements Serializable {
    /**
     * Has no initializer, so a new note has book id 0 until setBookId is called.
     */
    private int bookId; //书本id
    /**
     * The explicit zero initializers match Java's default for int fields, so a freshly constructed
     * note starts with every counter at zero either way.
     */
    private int openMouthNum=0; //口语未评分已读题目数
    private int score80UpNum=0; //口语大于8.0分
    private int scoreAll=0; //积分
    private int scoreWordAll=0; //积分满分数
    private int scoreWordNum=0; //词汇表评分题个数
    private int scoreMax=0; //口语满分题目数
    private int step2AllNum=0; //单词听读总数
    /**
     * Nothing here keeps a first-try count at or below its total: step2FirstRightNum 5 with
     * step2AllNum 3 is stored exactly as given.
     */
    private int step2FirstRightNum=0; //单词听读第一次正确数
    private int step3AllNum=0; //听力总数
    private int step3FirstRightNum=0; //听力第一次正确数
    private int exercisesAllNum=0; 	//	练习题总数
    /**
     * Starts null, not empty, so readers must check for null before iterating.
     */
    private List<BookReadReportParams.ProblemEnunciationDtoListBean> problemEnunciationDtoList; //	未评分口语列表
    private int exercisesRightNum=0; 	//	练习题正确数

    public int getBookId() {
        return bookId;
    }

    public int getExercisesAllNum() {
        return exercisesAllNum;
    }

    public int getExercisesRightNum() {
        return exercisesRightNum;
    }

    public int getOpenMouthNum() {
        return openMouthNum;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this note.
     */
    public List<BookReadReportParams.ProblemEnunciationDtoListBean> getProblemEnunciationDtoList() {
        return problemEnunciationDtoList;
    }

    public int getScore80UpNum() {
        return score80UpNum;
    }

    public int getScoreAll() {
        return scoreAll;
    }

    public int getScoreMax() {
        return scoreMax;
    }

    public int getScoreWordAll() {
        return scoreWordAll;
    }

    public int getScoreWordNum() {
        return scoreWordNum;
    }

    public int getStep2AllNum() {
        return step2AllNum;
    }

    public int getStep2FirstRightNum() {
        return step2FirstRightNum;
    }

    public int getStep3AllNum() {
        return step3AllNum;
    }

    public int getStep3FirstRightNum() {
        return step3FirstRightNum;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setExercisesAllNum(int exercisesAllNum) {
        this.exercisesAllNum = exercisesAllNum;
    }

    public void setExercisesRightNum(int exercisesRightNum) {
        this.exercisesRightNum = exercisesRightNum;
    }

    public void setOpenMouthNum(int openMouthNum) {
        this.openMouthNum = openMouthNum;
    }

    public void setProblemEnunciationDtoList(List<BookReadReportParams.ProblemEnunciationDtoListBean> problemEnunciationDtoList) {
        this.problemEnunciationDtoList = problemEnunciationDtoList;
    }

    public void setScore80UpNum(int score80UpNum) {
        this.score80UpNum = score80UpNum;
    }

    public void setScoreAll(int scoreAll) {
        this.scoreAll = scoreAll;
    }

    public void setScoreMax(int scoreMax) {
        this.scoreMax = scoreMax;
    }

    public void setScoreWordAll(int scoreWordAll) {
        this.scoreWordAll = scoreWordAll;
    }

    public void setScoreWordNum(int scoreWordNum) {
        this.scoreWordNum = scoreWordNum;
    }

    public void setStep2AllNum(int step2AllNum) {
        this.step2AllNum = step2AllNum;
    }

    public void setStep2FirstRightNum(int step2FirstRightNum) {
        this.step2FirstRightNum = step2FirstRightNum;
    }

    public void setStep3AllNum(int step3AllNum) {
        this.step3AllNum = step3AllNum;
    }

    public void setStep3FirstRightNum(int step3FirstRightNum) {
        this.step3FirstRightNum = step3FirstRightNum;
    }
}
