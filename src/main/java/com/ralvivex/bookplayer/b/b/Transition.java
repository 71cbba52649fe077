package com.ralvivex.bookplayer.b.b;

/**
 * 状态切换
 */
public class Transition {

    private String label;
    /**
     * fromPage and toPage are boxed values; nothing here checks that they exist or differ.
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
}
