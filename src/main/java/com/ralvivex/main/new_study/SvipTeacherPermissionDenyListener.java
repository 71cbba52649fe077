/*
 * Permission-result action for the teacher-and-me reading screen; it receives a list of permission
 * names and keeps the SvipTeacherAndMeReadActivity it was built with.
 */
package com.ralvivex.main.new_study;

import com.yanzhenjie.permission.Action;

import java.util.List;

class SvipTeacherPermissionDenyListener implements Action<List<String>> {
    final SvipTeacherAndMeReadActivity activity;

    SvipTeacherPermissionDenyListener(SvipTeacherAndMeReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> data) {

    }
}
