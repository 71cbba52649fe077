/*
 * Carries up to two bitmaps with a width and height stored for each, plus a type that defaults to
 * 1. The sizes are set separately and are not read from the bitmaps. destroy recycles each bitmap
 * that is still live, logs it and nulls the field. After that, getImage and getImage2 return null,
 * and a second destroy does nothing.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plusmodel;

import android.graphics.Bitmap;

import com.jalmetro.childrenclickreader.model.BasePlusData;
import com.jalmetro.common.log.AppLog;

public class LocationImageData implements BasePlusData {
    /**
     * Starts at 1 when never set.
     */
    private int type = 1;
    private Bitmap image;
    private int width;
    private int height;
    private Bitmap image2;
    private int width2;
    private int height2;

    @Override
    public void destroy() {
        // Each image is checked and released on its own, so a missing first image does not stop
        // the second from being freed.
        if(image != null
                && !image.isRecycled()){
            AppLog.logDebug("LocationImageData","释放"+image);
            image.recycle();
            image = null;
        }
        if(image2 != null
                && !image2.isRecycled()){
            AppLog.logDebug("LocationImageData","释放"+image2);
            image2.recycle();
            image2 = null;
        }
    }

    public int getHeight() {
        return height;
    }

    public int getHeight2() {
        return height2;
    }

    public Bitmap getImage() {
        return image;
    }

    public Bitmap getImage2() {
        return image2;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getWidth2() {
        return width2;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHeight2(int height2) {
        this.height2 = height2;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setImage2(Bitmap image2) {
        this.image2 = image2;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWidth2(int width2) {
        this.width2 = width2;
    }
}
