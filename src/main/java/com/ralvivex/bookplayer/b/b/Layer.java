/*
 * Read-only record of layer geometry, ordering, labels and timed media fields. Every field except
 * ratio is an object type and reads null when unset. ratio is a primitive float and reads 0.0
 * instead.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 图层
 */
public class Layer {

    private Integer width;
    private Integer height;
    /**
     * Being primitive, it is never null, and 0.0 may simply mean unset. Dividing by it then yields
     * Infinity or NaN rather than throwing an exception.
     */
    private float ratio;
    private Integer priority;
    private String name;
    private Integer count;
    private String icon;
    private String description;
    /**
     * count, index and priority are boxed Integers, so code that sorts layers by unboxing them
     * throws NullPointerException on any layer where one is missing.
     */
    private Integer index;

    public Integer getCount() {
        return count;
    }

    public Integer getIndex() {
        return index;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getWidth() {
        return width;
    }

    public float getRatio() {
        return ratio;
    }

    // ---- the fields the widget parser reads
    private Integer startTime;
    /**
     * startTime and endTime are boxed and can each be null on its own. A span of endTime minus
     * startTime needs both checked; with 1200 and 300 it gives 900.
     */
    private Integer endTime;
    private Integer volume;
    private String sound;
    private Integer mask;
    private String source;
    private String cover;
    private Integer repeat;

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public Integer getVolume() {
        return volume;
    }

    public String getSound() {
        return sound;
    }

    public Integer getMask() {
        return mask;
    }

    public String getSource() {
        return source;
    }

    public String getCover() {
        return cover;
    }

    public Integer getRepeat() {
        return repeat;
    }
}
