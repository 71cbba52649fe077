/*
 * Holds three display names as plain strings: a course name, a lesson series name and a vipName.
 * It has only the implicit no-argument constructor, so all three start null until set.
 */
package com.ralvivex.main.net.bean;

public class ExChangeCodeBean {

    private String courseName;
    private String lessonSeriesName;
    private String vipName;

    public String getCourseName() {
        return courseName;
    }

    public String getLessonSeriesName() {
        return lessonSeriesName;
    }

    public String getVipName() {
        return vipName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setLessonSeriesName(String lessonSeriesName) {
        this.lessonSeriesName = lessonSeriesName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
