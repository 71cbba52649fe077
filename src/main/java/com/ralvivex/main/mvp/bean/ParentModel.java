/*
 * Mutable holder of two numbers, two answers and two flags. The four ints start at -1 instead of 0
 * and firstShowParent starts true, so a new instance reads those values until a setter runs, and
 * nothing checks the answers against the numbers.
 */
package com.ralvivex.main.mvp.bean;

public class ParentModel {
    private boolean firstShowParent = true;
    private int firstNumber = -1;
    private int secondNumber = -1;
    private int firstAnswer = -1;
    private int secondAnswer = -1;
    private boolean isWrong = false;

    public int getFirstAnswer() {
        return firstAnswer;
    }

    public int getFirstNumber() {
        return firstNumber;
    }

    public int getSecondAnswer() {
        return secondAnswer;
    }

    public int getSecondNumber() {
        return secondNumber;
    }

    public boolean isFirstShowParent() {
        return firstShowParent;
    }

    public boolean isWrong() {
        return isWrong;
    }

    public void setFirstAnswer(int firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    public void setFirstNumber(int firstNumber) {
        this.firstNumber = firstNumber;
    }

    public void setFirstShowParent(boolean firstShowParent) {
        this.firstShowParent = firstShowParent;
    }

    public void setSecondAnswer(int secondAnswer) {
        this.secondAnswer = secondAnswer;
    }

    public void setSecondNumber(int secondNumber) {
        this.secondNumber = secondNumber;
    }

    /**
     * The accessor pair isWrong and setWrong gives a JavaBeans property named wrong, not isWrong.
     */
    public void setWrong(boolean wrong) {
        isWrong = wrong;
    }
}
