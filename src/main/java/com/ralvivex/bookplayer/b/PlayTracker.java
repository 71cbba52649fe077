/*
 * Process-wide set of ids reached through getInstance, which creates the single instance on its
 * first call and returns that same one afterwards.
 */
package com.ralvivex.bookplayer.b;

import java.util.HashMap;

public class PlayTracker {
    private HashMap<String, Integer> counts = new HashMap<>();
    private static PlayTracker instance;

    public static PlayTracker getInstance() {
        if (instance == null) {
            instance = new PlayTracker();
        }
        return instance;
    }

    public void clear() {
        counts.clear();
    }

    public int count() {
        return counts.size();
    }

    public void track(String id) {
        // Each id maps to 1, so a repeated id overwrites its entry: tracking "a", "a", "b" gives
        // count() of 2.
        counts.put(id, 1);
    }
}
