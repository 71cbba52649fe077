package scale;

import android.view.View;
import android.view.ViewGroup;


/**
 * Sets a view's size in design units (scaled to the screen by ScreenScaler).
 */
public class ViewSizer {
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int w = (int) ScreenScaler.Companion.scale(width);
        int h = (int) ScreenScaler.Companion.scale(height);
        if (params == null) {
            params = new ViewGroup.LayoutParams(w, h);
        } else {
            params.width = w;
            params.height = h;
        }
        view.setLayoutParams(params);
    }
}
