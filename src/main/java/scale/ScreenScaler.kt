package scale

import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView

/**
 * Screen scaling of design units: the layouts are drawn for a short screen side of 750 units.
 */
class ScreenScaler {
    companion object {
        /** Pixels for this many design units on this screen. */
        @JvmStatic
        fun scale(units: Int): Float {
            val metrics = Resources.getSystem().displayMetrics
            return units * Math.min(metrics.widthPixels, metrics.heightPixels) / 750f
        }

        /** Text size of this many design units. */
        @JvmStatic
        fun setTextSize(textView: TextView, units: Int) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(units))
        }
    }
}
