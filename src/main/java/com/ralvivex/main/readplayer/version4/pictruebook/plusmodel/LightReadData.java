/*
 * Holds two light-read actions, each an image, a sound path and a list of boxes that place timed
 * text on the image with an optional bitmap. destroy on the outer object cascades to both actions,
 * which recycle every box bitmap that is still live and then null it, so getBitmap returns null
 * afterwards. The recycled check makes repeated destroy calls do nothing further.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plusmodel;

import android.graphics.Bitmap;

import com.jalmetro.childrenclickreader.model.BasePlusData;

import java.util.ArrayList;

public class LightReadData implements BasePlusData {
    private Action action1;
    private Action action2;

    @Override
    public void destroy() {
        // Either action may be unset, and null actions are skipped.
        if(action1 != null){
            action1.destroy();
        }
        if(action2 != null){
            action2.destroy();
        }
    }

    /**
     * One timed text region: box coordinates, text, index, start time and duration, plus a bitmap
     * that this object releases in destroy.
     */
    public static class Box {
        private ArrayList<Double> bBox;
        private int duration;
        private String text;
        private int index;
        private int startTime;
        private Bitmap bitmap;


        /**
         * Skips null or already recycled bitmaps, so a second call is a no-op.
         */
        public void destroy() {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getDuration() {
            return duration;
        }

        public int getIndex() {
            return index;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getText() {
            return text;
        }

        public ArrayList<Double> getbBox() {
            return bBox;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setbBox(ArrayList<Double> bBox) {
            this.bBox = bBox;
        }
    }

    public static class Action {
        private String image;
        private String soundPath;
        private ArrayList<LightReadData.Box> bBox;

        /**
         * Repeats the Box release inline for each entry. Null boxes are skipped, and the list
         * keeps its entries; only their bitmaps are cleared.
         */
        public void destroy(){
            if (bBox != null) {
                for (LightReadData.Box box : bBox) {
                    if (box != null) {
                        if (box.bitmap != null && !box.bitmap.isRecycled()) {
                            box.bitmap.recycle();
                            box.bitmap = null;
                        }
                    }
                }
            }
        }

        public String getImage() {
            return image;
        }

        public String getSoundPath() {
            return soundPath;
        }

        public ArrayList<LightReadData.Box> getbBox() {
            return bBox;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSoundPath(String soundPath) {
            this.soundPath = soundPath;
        }

        public void setbBox(ArrayList<LightReadData.Box> bBox) {
            this.bBox = bBox;
        }
    }


    public LightReadData.Action getAction1() {
        return action1;
    }

    public LightReadData.Action getAction2() {
        return action2;
    }

    public void setAction1(LightReadData.Action action1) {
        this.action1 = action1;
    }

    public void setAction2(LightReadData.Action action2) {
        this.action2 = action2;
    }
}
