// Stand-in: Android-PickerView's OnTimeSelectListener, under the minified name the code implements (not served).
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

public interface e_2 {
    void a(Date date, View view);
}
