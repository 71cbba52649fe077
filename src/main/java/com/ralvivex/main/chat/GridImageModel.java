/*
 * Holds a grid's image paths, a selected index and a bitmap cache keyed by position. The cache map
 * is created lazily on the first put, and every read and write locks on the map itself.
 */
package com.ralvivex.main.chat;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridImageModel {

    List<String> images;
    /**
     * 缓存图片
     */
    volatile Map<Integer/*postion*/, Bitmap> bitmapCache;

    int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Caps the shown count at nine. For example, 4 images give 4, 12 give 9, and a null list gives
     * 0.
     */
    public int getDisplayCount() {
        int count = 0;
        if (images != null) {
            if (images.size() <= 9) {
                count = images.size();
            } else {
                count = 9;
            }
        }
        return count;

    }
    
    public void setImages(List<String> images) {
    	this.images = images;
    }
    
	public List<String> getImages() {
		return images;
	}

	public void putBitmap(Bitmap bitmap, int position) {
        //put bitmap
        if (bitmapCache != null) {
            synchronized (bitmapCache) {
                bitmapCache.put(position, bitmap);
            }

        } else {
            // Creation is double-checked under this object's lock, so two first puts cannot each
            // install a separate map and lose an entry.
            synchronized (this) {
                if (bitmapCache == null) {
                    bitmapCache = new HashMap<Integer, Bitmap>();
                }
            }

            synchronized (bitmapCache) {
                bitmapCache.put(position, bitmap);
            }
        }
    }

    /**
     * Returns null before any bitmap has been cached and for positions never put.
     */
    public Bitmap getBitmap(int position) {
        if (bitmapCache != null) {
            synchronized (bitmapCache) {
                return bitmapCache.get(position);
            }
        }
        return null;
    }


}
