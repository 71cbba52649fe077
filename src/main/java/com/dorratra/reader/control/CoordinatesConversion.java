package com.dorratra.reader.control;

import android.graphics.PointF;

import com.jalmetro.common.layout.UiScaler;

/**
 * How the book's page coordinates map onto the screen: the scale (screen height / 750), the
 * canvas origin (the screen's centre) and the screen's size, long side as width.
 */
public class CoordinatesConversion {
    private final UiScaler sceenFitFactory;
    private final PointF center;
    private final int width;
    private final int height;

    public CoordinatesConversion(float factor, PointF center, int width, int height) {
        this.sceenFitFactory = new UiScaler(factor);
        this.center = center;
        this.width = width;
        this.height = height;
    }

    public UiScaler getSceenFitFactory() {
        return sceenFitFactory;
    }

    public PointF getCenter() {
        return center;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
