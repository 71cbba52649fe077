package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * I2: creating a class group wants a name, a label and a short name; a valid one goes to the IM service, which
 * can't be reached here: the screen says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAddTest {

    @Test
    public void aGroupNeedsANameALabelAndAShortName() throws Exception {
        Reader.signIn();
        GroupAddActivity activity = Robolectric.buildActivity(GroupAddActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_group);

        assertEquals("请输入班级名", submit(activity));
        name.setText("Moon Club");
        assertEquals("请选择标签", submit(activity));
        activity.findViewById(R.id.add_imagine47).performClick();
        name.setText("Moon Club of Bear Town");
        assertEquals("班级名称最多7个字符", submit(activity));

        name.setText("Moon Club");
        assertTrue(submit(activity).startsWith("code = 6014"));
        assertTrue(activity.isFinishing());
    }

    /** taps submit (half a second after the last tap, as the click throttle wants); returns the toast shown */
    private static String submit(GroupAddActivity activity) throws Exception {
        Thread.sleep(600);
        activity.findViewById(R.id.submit130).performClick();
        Reader.waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString();
    }
}
