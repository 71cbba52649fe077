// Stand-in: AndroidPicker's WheelView (not served); only its divider settings, under the minified name the code
// uses (a_2 = DividerConfig), are reached.
package cn.qqtheme.framework.widget;

public class WheelView {

    /** DividerConfig */
    public static class a_2 {
        public final float ratio;
        public int color;

        public a_2(float ratio) {
            this.ratio = ratio;
        }

        /** setColor */
        public a_2 a(int color) {
            this.color = color;
            return this;
        }
    }
}
