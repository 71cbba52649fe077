package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M1: the settings' device test opens and runs its camera, microphone and speaker steps; a failed step is named at the end. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTestingTest {

    @Test
    public void theDeviceTestRunsItsThreeSteps() throws Exception {
        Reader.signIn();
        Reader.appLike();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.equipment_test).performClick();
        EquipmentTestingActivity test = Robolectric.buildActivity(EquipmentTestingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        test.findViewById(R.id.tv_begin_test).performClick();
        assertEquals(View.VISIBLE, test.findViewById(R.id.in_test02).getVisibility());
        test.tv_can_01.performClick();
        assertEquals(View.VISIBLE, test.findViewById(R.id.in_test03).getVisibility());
        test.tv_can_01.performClick();
        assertEquals(View.VISIBLE, test.findViewById(R.id.in_test04).getVisibility());
        test.tv_can_no_01.performClick();

        assertEquals(View.VISIBLE, test.tv_over_test.getVisibility());
        assertEquals("请检查扬声器 ", test.tv_check_result.getText().toString());
    }
}
