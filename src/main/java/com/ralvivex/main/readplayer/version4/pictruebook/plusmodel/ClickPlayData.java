/*
 * Holds two click-to-play actions for a picture-book page. Each action is a picture path plus a
 * list of words, and each word carries an audio reference, a bounding box, a duration and text.
 * Getters and setters pass the objects through unchanged. destroy releases nothing because only
 * strings, numbers and lists are held.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plusmodel;

import com.jalmetro.childrenclickreader.model.BasePlusData;

import java.util.ArrayList;

public class ClickPlayData implements BasePlusData {
    private ClickPlayData.Action action1;
    private ClickPlayData.Action action2;

    @Override
    public void destroy() {
    }

    /**
     * One word of an action: its audio reference, box coordinates as a list of doubles, a duration
     * and the display text.
     */
    public static class Word {
        private String audio;
        private ArrayList<Double> bbox;
        private int duration;
        private String text;

        public String getAudio() {
            return audio;
        }

        public ArrayList<Double> getBbox() {
            return bbox;
        }

        public int getDuration() {
            return duration;
        }

        public String getText() {
            return text;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setBbox(ArrayList<Double> bbox) {
            this.bbox = bbox;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * A picture paired with the words that can be tapped on it; listword stays null until it is
     * set.
     */
    public static class Action {
        private ArrayList<ClickPlayData.Word> listword;
        private String pic;

        public ArrayList<ClickPlayData.Word> getListword() {
            return listword;
        }

        public String getPic() {
            return pic;
        }

        public void setListword(ArrayList<Word> listword) {
            this.listword = listword;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }


    public ClickPlayData.Action getAction1() {
        return action1;
    }

    public ClickPlayData.Action getAction2() {
        return action2;
    }

    public void setAction1(ClickPlayData.Action action1) {
        this.action1 = action1;
    }

    public void setAction2(ClickPlayData.Action action2) {
        this.action2 = action2;
    }
}
