package com.ralvivex.main.course.version1;

import com.ralvivex.main.m.BaseQuesetion;

/**
 * A teacher's system message in the live class (type "SystemMessage"): content names the event
 * (lesson_start, lesson_end, pk_start, winner_start) and time how long its display lasts.
 */
public class SystemMessage extends BaseQuesetion {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "SystemMessage{" + "content='" + content + '\'' + ", " + super.toString() + '}';
    }
}
