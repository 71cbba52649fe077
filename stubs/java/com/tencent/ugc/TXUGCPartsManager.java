// Stand-in: LiteAV UGC's record parts: the durations of the parts recorded so far.
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {
    private final List<Integer> parts = new ArrayList<>();

    void addPart(int durationMs) {
        parts.add(durationMs);
    }

    public int getDuration() {
        int total = 0;
        for (int d : parts) {
            total += d;
        }
        return total;
    }

    /**
     * The recorded parts' file names, one a part, in order. This stand-in writes no video, so
     * the names only stand for the parts recorded so far.
     */
    public List<String> getPartsPathList() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            paths.add("part_" + i + ".mp4");
        }
        return paths;
    }

    public void deleteLastPart() {
        if (!parts.isEmpty()) {
            parts.remove(parts.size() - 1);
        }
    }

    public void deleteAllParts() {
        parts.clear();
    }
}
