/*
 * Holds what one question-and-answer page needs: local paths, URLs and text content for a question
 * and an answer, a path and URL for a gif, and a question duration. It has no logic, only direct
 * getters and setters.
 */
package com.ralvivex.main.m;

public class CourseAskPageData {
    /**
     * Path and URL fields are independent; nothing here keeps a path in step with its URL.
     */
    private String questionPath;
    private String answerPath;
    private String gitPath;
    /**
     * Defaults to 0 when never set, and its unit is not fixed by this class.
     */
    private long questionDuation;
    private String answerUrl;
    private String gifUrl;
    private String quesitionUrl;
    private String questionContent;
    private String answerContent;


    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerPath() {
        return answerPath;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getGitPath() {
        return gitPath;
    }

    public String getQuesitionUrl() {
        return quesitionUrl;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public long getQuestionDuation() {
        return questionDuation;
    }

    public String getQuestionPath() {
        return questionPath;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerPath(String answerPath) {
        this.answerPath = answerPath;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGitPath(String gitPath) {
        this.gitPath = gitPath;
    }

    public void setQuesitionUrl(String quesitionUrl) {
        this.quesitionUrl = quesitionUrl;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionDuation(long questionDuation) {
        this.questionDuation = questionDuation;
    }

    public void setQuestionPath(String questionPath) {
        this.questionPath = questionPath;
    }
}
