/*
 * Holds one Coins object for each side, and each Coins holds four int amounts for the ranking
 * places. Fields are null or 0 until a setter fills them.
 */
package com.ralvivex.main.m;

/**
 * Coins won by ranking for the left and the right choice of a select question (rule JSON).
 */
public class RuleSelect {

    private Coins left;
    /**
     * left and right stay null until they are set, so reading getLeft().getFirst() needs the left
     * side filled first.
     */
    private Coins right;

    public Coins getLeft() {
        return left;
    }

    public Coins getRight() {
        return right;
    }

    public void setLeft(Coins left) {
        this.left = left;
    }

    public void setRight(Coins right) {
        this.right = right;
    }

    /**
     * Only places one to four have a field, and a place that was never set reads as 0.
     */
    public static class Coins {

        private int first;
        private int second;
        private int third;
        private int fourth;

        public int getFirst() {
            return first;
        }

        public int getSecond() {
            return second;
        }

        public int getThird() {
            return third;
        }

        public int getFourth() {
            return fourth;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public void setThird(int third) {
            this.third = third;
        }

        public void setFourth(int fourth) {
            this.fourth = fourth;
        }

    }

}
