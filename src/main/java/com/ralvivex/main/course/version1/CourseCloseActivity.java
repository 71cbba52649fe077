/*
 * Full screen activity that hosts a LiveLeaveDialog and turns its two buttons into an activity
 * result. The first listener passed returns result code 300 with the extra action=close and
 * finishes; the second finishes without setting a result, so the caller sees the default
 * RESULT_CANCELED. System UI is hidden on creation and again whenever the navigation bar status
 * changes.
 */
package com.ralvivex.main.course.version1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;

public final class CourseCloseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_close);
        hideSystemUI();
        ((com.ralvivex.main.course.version1.LiveLeaveDialog) findViewById(R.id.dialog215)).setLeaveCallback(
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("action", "close");
                        // Result code 300 and the action extra are what the starting activity must
                        // check to tell this choice apart from the other button.
                        setResult(300, intent);
                        finish();
                    }
                },
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void onNavigationBarStatusChanged() {
        hideSystemUI();
    }
}
