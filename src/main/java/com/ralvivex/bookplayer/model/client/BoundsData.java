/*
 * Holds a rectangle given as a position plus a width and height, with a label and a list of items
 * that are attached after construction.
 */
package com.ralvivex.bookplayer.model.client;

import java.util.ArrayList;

public class BoundsData
{
    private float x;
    private float y;
    private float width;
    private float height;
    private String label;

    /**
     * Null until setItems is called.
     */
    private ArrayList<String> items;
    public BoundsData(float x, float y, float width, float height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public ArrayList<String> getItems()
    {
        return items;
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public float getWidth()
    {
        return width;
    }

    public float getHeight()
    {
        return height;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
