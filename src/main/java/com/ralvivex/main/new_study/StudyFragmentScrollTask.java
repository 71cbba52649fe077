/*
 * With at least two books and more than one record in the last book, puts the second-to-last book
 * at the top, stacks the layout from the end, and then adjusts by stepOffset's last digit.
 */
package com.ralvivex.main.new_study;

class StudyFragmentScrollTask implements Runnable {
    final StudyFragment fragment;

    StudyFragmentScrollTask(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.bookList.size() > 1 && fragment.bookList.get(fragment.bookList.size() - 1).getRecords().size() > 1) {
            fragment.layoutManager.scrollToPositionWithOffset(fragment.bookList.size() - 2, 0);
            fragment.layoutManager.setStackFromEnd(true);
            // Digits 4 to 9 scroll up by (digit − 2) vBlack heights, so 7 scrolls up 5 heights.
            // Digits 0 to 2 scroll down 2 heights, and 3 leaves the position as it is.
            if (fragment.stepOffset % 10 > 3) {
                fragment.lvCardMap.smoothScrollBy(0, -1 * (fragment.stepOffset % 10 - 2) * fragment.vBlack.getHeight());
            } else if (fragment.stepOffset % 10 < 3) {
                fragment.lvCardMap.smoothScrollBy(0, fragment.vBlack.getHeight() * 2);
            }
        }
    }
}
