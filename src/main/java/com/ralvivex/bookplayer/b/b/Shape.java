/*
 * Read-only shape record: color, shape kind, body text, radius, opacity, weight, angle, tag and
 * first and last indices, plus timing and value fields. Every field is an object type with a
 * getter and no setter, so each one reads null until it is populated.
 */
package com.ralvivex.bookplayer.b.b;

public class Shape {

    private String color;
    private String shape;
    private Integer radius;
    private String body;
    private Integer opacity;
    private Integer weight;
    private Integer angle;
    private String tag;
    /**
     * first and last are boxed Integers, so a span of last minus first must check both for null
     * first; first 2 and last 5 give 3.
     */
    private Integer first;
    private Integer last;

    public Integer getLast() {
        return last;
    }

    public Integer getFirst() {
        return first;
    }

    public Integer getAngle() {
        return angle;
    }

    public String getTag() {
        return tag;
    }

    public Integer getRadius() {
        return radius;
    }

    public Integer getOpacity() {
        return opacity;
    }

    public String getBody() {
        return body;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getColor() {
        return color;
    }

    public String getShape() {
        return shape;
    }

    // ---- the fields the widget parser reads
    private String name;
    private Integer startTime;
    private Integer endTime;
    /**
     * startValue, endValue, delay and duration are separate boxed values, and none is derived from
     * another inside this class.
     */
    private Integer startValue;
    private Integer endValue;
    private Integer delay;
    private Integer duration;
    private String position;
    /**
     * fromValues and toValues are single Strings, not lists, and this class does no parsing of
     * their contents.
     */
    private String fromValues;
    private String toValues;

    public String getName() {
        return name;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public Integer getStartValue() {
        return startValue;
    }

    public Integer getEndValue() {
        return endValue;
    }

    public Integer getDelay() {
        return delay;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getPosition() {
        return position;
    }

    public String getFromValues() {
        return fromValues;
    }

    public String getToValues() {
        return toValues;
    }
}
