/*
 * Shared base for question types, holding a rule string, an id, several long time values and a
 * type string. ABQuestion and QuestionResponseQuestion extend it, and ABQuestion includes this
 * class's toString output in its own.
 */
package com.ralvivex.main.m;

public class BaseQuesetion {
    //提问串

    private String rule;//"rule":"存储静态数据"
    private int id;//"id":7
    /**
     * None of the long fields is validated or converted here; each keeps whatever value its setter
     * receives and defaults to 0.
     */
    private long time;//"time":高频题时间
    private long showAllPeopleTime;
    private long delay;//"delay":20000
    /**
     * Kept as a raw string such as the noted sample, not mapped to an enum here.
     */
    private String type;//"type":"TWO"


    public long getDelay() {
        return delay;
    }

    public int getId() {
        return id;
    }

    public String getRule() {
        return rule;
    }

    public long getShowAllPeopleTime() {
        return showAllPeopleTime;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShowAllPeopleTime(long showAllPeopleTime) {
        this.showAllPeopleTime = showAllPeopleTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BaseQuesetion{" +
                "rule='" + rule + '\'' +
                ", id=" + id +
                ", time=" + time +
                ", showAllPeopleTime=" + showAllPeopleTime +
                ", delay=" + delay +
                ", type='" + type + '\'' +
                '}';
    }
}
