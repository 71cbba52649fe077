/*
 * Describes one frame animation: the image file names, a duration per frame, whether it loops, its
 * size, and a start and end time. Its kind is always "FrameAnimator".
 */
package com.ralvivex.bookplayer.model.client.caption;

import com.ralvivex.bookplayer.model.client.NamedItem;
import com.jalmetro.common.baseclass.Size;

import java.util.ArrayList;

public class FrameAnimator extends NamedItem
{
    /**
     * File names only; CaptionAnimator.loadFrames prefixes each with the context path. A null or
     * empty list means nothing is loaded.
     */
    private ArrayList<String> imagePaths;//图片文件名列表
    /**
     * Passed unchanged to the frame loader alongside the image paths.
     */
    private ArrayList<Integer> frameDurations;
    private boolean looping;
    /**
     * Null until setSize is called; it is handed to the frame loader as is.
     */
    private Size size;

    public FrameAnimator(String name)
    {
        super(name, "FrameAnimator");
    }

    public void setImagePaths(ArrayList<String> imagePaths)
    {
        this.imagePaths = imagePaths;
    }

    public void setFrameDurations(ArrayList<Integer> frameDurations)
    {
        this.frameDurations = frameDurations;
    }

    public ArrayList<String> getImagePaths()
    {
        return imagePaths;
    }

    public ArrayList<Integer> getFrameDurations()
    {
        return frameDurations;
    }

    public Size getSize()
    {
        return size;
    }


    public boolean isLooping()
    {
        return looping;
    }

    public void setLooping(boolean looping)
    {
        this.looping = looping;
    }

    public void setSize(Size size)
    {
        this.size = size;
    }

    /** When in the page's time line the frames play. */
    private int startTime;
    private int endTime;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
