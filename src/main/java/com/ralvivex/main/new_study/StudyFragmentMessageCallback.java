/*
 * Handles message 1 on StudyFragment's handler, which StudyFragmentRoadMapCallback sends after the
 * current-day map page loads. It posts a scroll task to lvCardMap, and returning false lets the
 * Handler's own handling run as well.
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;

class StudyFragmentMessageCallback implements Handler.Callback {

    final StudyFragment fragment;

    StudyFragmentMessageCallback(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            fragment.lvCardMap.post(new StudyFragmentScrollDownTask(this));
        }
        return false;
    }
}
