// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    XAxisPosition position = XAxisPosition.TOP;
    float labelRotation;
    boolean avoidFirstLastClipping;

    public XAxisPosition getPosition() {
        return position;
    }

    /** setPosition */
    public void a(XAxisPosition position) {
        this.position = position;
    }

    /** setAvoidFirstLastClipping */
    public void b(boolean avoid) {
        this.avoidFirstLastClipping = avoid;
    }

    /** setLabelRotationAngle (kept; labels are drawn level) */
    public void b(float angle) {
        this.labelRotation = angle;
    }
}
