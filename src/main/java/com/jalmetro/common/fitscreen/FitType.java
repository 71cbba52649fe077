/*
 * Three constants with no fields or methods: WidthFit, HeightFit, Original.
 */
package com.jalmetro.common.fitscreen;

public enum FitType {
    WidthFit,
    HeightFit,
    Original;
}
