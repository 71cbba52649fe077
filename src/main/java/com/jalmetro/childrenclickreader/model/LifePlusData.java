/*
 * Plain holder that ties a lifecycle name to a feature name, a priority and a readydata flag; the
 * setters accept any value without checks.
 */
package com.jalmetro.childrenclickreader.model;

public class LifePlusData {
    /**
     * 生命周期的名称
     */
    private String life;
    /**
     * 功能名称
     */
    private String plusName;
    /**
     * 功能优先级
     */
    private int priority;
    /**
     * Starts false until setReadydata runs, just as priority starts at 0 and the strings at null.
     */
    private boolean readydata;

    public String getLife() {
        return life;
    }

    public String getPlusName() {
        return plusName;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isReadydata() {
        return readydata;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public void setPlusName(String plusName) {
        this.plusName = plusName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setReadydata(boolean readydata) {
        this.readydata = readydata;
    }
}
