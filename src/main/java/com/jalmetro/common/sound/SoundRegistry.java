/*
 * Declares three empty containers: MediaPlayers keyed by int id in a SparseArray, a list of active
 * ids, and id lists keyed by name.
 */
package com.jalmetro.common.sound;

import android.media.MediaPlayer;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

public class SoundRegistry {
    private SparseArray<MediaPlayer> players = new SparseArray<>();
    private ArrayList<Integer> activeIds = new ArrayList<>();
    private HashMap<String, ArrayList<Integer>> idsByName = new HashMap<>();

    public SoundRegistry() {
    }
}
