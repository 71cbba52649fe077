/*
 * Scrolls lvCardMap down smoothly by seven times vBlack's height, with that height read at the
 * moment the task runs.
 */
package com.ralvivex.main.new_study;

class StudyFragmentScrollDownTask implements Runnable {
    final StudyFragmentMessageCallback listener;

    StudyFragmentScrollDownTask(StudyFragmentMessageCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.lvCardMap.smoothScrollBy(0, listener.fragment.vBlack.getHeight() * 7);
    }
}
