/*
 * Stand-in for the Android support library's ActivityCompat (com.android.support, not served on Maven
 * Central), which ARouter 1.5.2 calls to start an activity. It hands on to androidx's ActivityCompat,
 * whose static startActivity / startActivityForResult it inherits.
 */
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
