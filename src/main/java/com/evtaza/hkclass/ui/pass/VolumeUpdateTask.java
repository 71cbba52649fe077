package com.evtaza.hkclass.ui.pass;

import com.evtaza.hkclass.widget.StudyPanelView;

final class VolumeUpdateTask implements Runnable {
    final StudyResultListener owner;
    final int volume;

    VolumeUpdateTask(StudyResultListener owner, int volume) {
        this.owner = owner;
        this.volume = volume;
    }

    /**
     * Works out to roughly 4 * volume + 50. For example, volume 0 gives 50 and volume 5 gives 70.
     */
    @Override
    public final void run() {
        StudyPanelView view;
        // Scale the reported volume into the wave height shown by the panel
        int v = (int) ((40.0f * (volume * 0.1f)) + 50.0f);
        view = owner.controller.getPanelView();
        if (view != null) {
            view.setWaveVolume(v);
        }
    }
}
