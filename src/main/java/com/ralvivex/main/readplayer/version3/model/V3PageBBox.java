package com.ralvivex.main.readplayer.version3.model;

import java.util.ArrayList;

/**
 * The words of a page picture that light up as its voice reads them: each with its box (percent
 * of the picture: left, right, top, bottom counted from the bottom), start time and duration.
 */
public class V3PageBBox {
    private ArrayList<Word> list = new ArrayList<>();

    public ArrayList<Word> getList() {
        return list;
    }

    public void setList(ArrayList<Word> list) {
        this.list = list;
    }

    public static class Word {
        private int index;
        private int time;
        private int duration;
        private String text;
        private ArrayList<Double> bbox;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public ArrayList<Double> getBbox() {
            return bbox;
        }

        public void setBbox(ArrayList<Double> bbox) {
            this.bbox = bbox;
        }
    }
}
