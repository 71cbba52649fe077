/*
 * Transition record holding a label, source and target page numbers, speed, delay and loop, plus
 * name, timing, start and end values and a state. Every field is boxed or a String and is read
 * through getters only, so each is null until populated.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 状态切换
 */
public class Transition {

    private String label;
    /**
     * fromPage and toPage are boxed and unchecked here. A jump from page 2 to page 5 spans 3
     * pages, but only once both values are unboxed.
     */
    private Integer fromPage;
    private Integer toPage;
    private Integer speed;
    private Integer delay;
    private Integer loop;

    public Integer getToPage() {
        return toPage;
    }

    public Integer getFromPage() {
        return fromPage;
    }

    public Integer getLoop() {
        return loop;
    }

    public Integer getDelay() {
        return delay;
    }

    public String getLabel() {
        return label;
    }

    public Integer getSpeed() {
        return speed;
    }

    // ---- the fields the widget parser reads
    private String name;
    private Integer startTime;
    private Integer endTime;
    private Integer startValue;
    private Integer endValue;
    /**
     * state is a boxed Integer, and this class gives no meaning to its values.
     */
    private Integer state;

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

    public Integer getState() {
        return state;
    }
}
