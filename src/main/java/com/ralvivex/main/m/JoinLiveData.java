/*
 * Holds the details for joining a live lesson: a time string, separate RTC and RTM channel ids for
 * the teacher and for the student, the teacher's id and the lesson title.
 */
package com.ralvivex.main.m;

public class JoinLiveData {
    /**
     * Time is kept as a string, so no parsing or time-zone handling happens here.
     */
    private String time;//时间
    /**
     * Each channel id is a string, and the teacher and student channel fields are independent;
     * nothing here keeps them consistent.
     */
    private String teacherChannelRTC;// RTC老师频道id
    private String teacherChannelRTM;// RTM老师频道id
    /**
     * The teacher's id is a string here, while AnswerRankingData and CourseUser hold their agoraId
     * as an int.
     */
    private String teacherAgoraId;// 老师声网id
    private String studentChannelRTC;//学生RTC频道
    private String studentChannelRTM;//学生RTM频道
    private String title;//课程标题

    public String getStudentChannelRTC() {
        return studentChannelRTC;
    }

    public String getStudentChannelRTM() {
        return studentChannelRTM;
    }

    public String getTeacherAgoraId() {
        return teacherAgoraId;
    }

    public String getTeacherChannelRTC() {
        return teacherChannelRTC;
    }

    public String getTeacherChannelRTM() {
        return teacherChannelRTM;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setStudentChannelRTC(String studentChannelRTC) {
        this.studentChannelRTC = studentChannelRTC;
    }

    public void setStudentChannelRTM(String studentChannelRTM) {
        this.studentChannelRTM = studentChannelRTM;
    }

    public void setTeacherAgoraId(String teacherAgoraId) {
        this.teacherAgoraId = teacherAgoraId;
    }

    public void setTeacherChannelRTC(String teacherChannelRTC) {
        this.teacherChannelRTC = teacherChannelRTC;
    }

    public void setTeacherChannelRTM(String teacherChannelRTM) {
        this.teacherChannelRTM = teacherChannelRTM;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
