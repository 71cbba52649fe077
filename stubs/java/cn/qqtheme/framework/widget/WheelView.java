// Stand-in: AndroidPicker's WheelView (not served); only its divider settings (DividerConfig) are reached.
package cn.qqtheme.framework.widget;

public class WheelView {

    public static class DividerConfig {
        public final float ratio;
        public int color;

        public DividerConfig(float ratio) {
            this.ratio = ratio;
        }

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }
    }
}
