/*
 * Carries three video URL strings, each with its own getter and setter. There is no constructor
 * logic, so a new instance has all three null until they are set.
 */
package com.ralvivex.main.mvp.bean;

public class SvipBookVideoBean {

    /**
     * None of the setters checks that a value is a well-formed URL, so any string, including an
     * empty one, is stored as given.
     */
    private String studyVideoUrl;
    private String teacherLeadStudyVideoUrl;
    private String teacherLeadVideoUrl;

    public String getStudyVideoUrl() {
        return studyVideoUrl;
    }

    public String getTeacherLeadStudyVideoUrl() {
        return teacherLeadStudyVideoUrl;
    }

    public String getTeacherLeadVideoUrl() {
        return teacherLeadVideoUrl;
    }

    public void setStudyVideoUrl(String studyVideoUrl) {
        this.studyVideoUrl = studyVideoUrl;
    }

    public void setTeacherLeadStudyVideoUrl(String teacherLeadStudyVideoUrl) {
        this.teacherLeadStudyVideoUrl = teacherLeadStudyVideoUrl;
    }

    public void setTeacherLeadVideoUrl(String teacherLeadVideoUrl) {
        this.teacherLeadVideoUrl = teacherLeadVideoUrl;
    }

}
