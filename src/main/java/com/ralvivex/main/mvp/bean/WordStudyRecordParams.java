/*
 * Bundles the values recorded for one word in one book into a single object. It can only be built
 * through the six-argument constructor, and setters can change every field afterwards.
 */
package com.ralvivex.main.mvp.bean;

public class WordStudyRecordParams {
    private int bookId;
    private String exercisesType;
    /**
     * A flag kept as an int; the code places no limit on its values.
     */
    private int isComplete;
    private String stage;
    private String type;
    private int wordId;

    /**
     * The parameter order is bookId, exercisesType, stage, type, wordId, isComplete, which is not
     * the field order. Passing the three adjacent Strings or the int ids in the wrong slots still
     * compiles.
     */
    public WordStudyRecordParams(int bookId, String exercisesType, String stage, String type, int wordId, int isComplete) {
        this.bookId = bookId;
        this.exercisesType = exercisesType;
        this.stage = stage;
        this.type = type;
        this.wordId = wordId;
        this.isComplete = isComplete;
    }

    public int getBookId() {
        return bookId;
    }

    public String getExercisesType() {
        return exercisesType;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getStage() {
        return stage;
    }

    public String getType() {
        return type;
    }

    public int getWordId() {
        return wordId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setExercisesType(String exercisesType) {
        this.exercisesType = exercisesType;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
}
