/*
 * Drives the equipment sound test. When recording ends, the result string is stored as the
 * activity's audio URL. Each progress tick shows a loudness icon named ic_test_sound_1 through
 * ic_test_sound_14. Start and error do nothing.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.sound.SoundRecorder;

class SoundTestProgressListener implements SoundRecorder.RecordCallback {
    final EquipmentTestingActivity activity;

    SoundTestProgressListener(EquipmentTestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
    }

    @Override
    public void end(String pcmResult, int score) {
        activity.audioUrl = pcmResult;
    }

    @Override
    public void progress(long duration, int aveLoudness) {
        // clamp the loudness to the available icon range 1..14
        int ave = aveLoudness;
        if (ave >= 14) {
            ave = 14;
        }
        if (ave <= 1) {
            ave = 1;
        }
        // For example, loudness 20 shows ic_test_sound_14 and loudness 0 shows ic_test_sound_1.
        // The id is looked up by name at runtime, and a name that is not found resolves to 0.
        int resid = activity.getResources().getIdentifier("ic_test_sound_" + ave, "drawable", activity.getPackageName());
        activity.soundImage01.setImageResource(resid);
    }

    @Override
    public void error(int type) {
    }
}
