/*
 * Decodes an image file into a Bitmap, returning null instead of failing when the file is absent,
 * decoding throws, or memory runs out.
 */
package com.ralvivex.main.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class BitmapUtils {
    public static Bitmap decodeFileSafely(String path) {
        try {
            return new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
