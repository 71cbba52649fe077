/*
 * An event value object holding a filter choice: the level and state texts, an id, and two int
 * positions. All five values come through the constructor and each has a getter and a setter, so a
 * receiver can read or change them on the same object.
 */
package com.ralvivex.main.value;

/**
 * Posted (EventBus) when a level and a state were picked for the book disk list.
 */
public class BookFilterEvent {

    private String selectLevel;
    private String selectState;
    private int selectId;
    private int difficultyPos;
    private int statePos;

    /**
     * Values are stored as given, with no checks, so null texts pass through unchanged.
     */
    public BookFilterEvent(String selectLevel, String selectState, int selectId, int difficultyPos, int statePos) {
        this.selectLevel = selectLevel;
        this.selectState = selectState;
        this.selectId = selectId;
        this.difficultyPos = difficultyPos;
        this.statePos = statePos;
    }

    public String getSelectLevel() {
        return selectLevel;
    }

    public String getSelectState() {
        return selectState;
    }

    public int getSelectId() {
        return selectId;
    }

    public int getDifficultyPos() {
        return difficultyPos;
    }

    public int getStatePos() {
        return statePos;
    }

    public void setSelectLevel(String selectLevel) {
        this.selectLevel = selectLevel;
    }

    public void setSelectState(String selectState) {
        this.selectState = selectState;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public void setDifficultyPos(int difficultyPos) {
        this.difficultyPos = difficultyPos;
    }

    public void setStatePos(int statePos) {
        this.statePos = statePos;
    }

}
