/*
 * Holds two int message codes, 0 for show and 1 for dismiss progress.
 */
package com.jalmetro.common.hk.net.observer;

public final class ProgressHandlerKt {
        public static final int SHOW_PROGRESS = 0;
        public static final int DISMISS_PROGRESS = 1;
}
