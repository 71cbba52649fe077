/*
 * When run, smoothly scrolls the check-in map list 2000 pixels down.
 */
package com.ralvivex.main.new_study;

class StudyFragmentScrollRunnable implements Runnable {
    final RoadMapCallback holder;

    StudyFragmentScrollRunnable(RoadMapCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.lvCardMap.smoothScrollBy(0, 2000);
    }
}
