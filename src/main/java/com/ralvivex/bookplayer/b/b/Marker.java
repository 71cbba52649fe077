package com.ralvivex.bookplayer.b.b;

/**
 * A marker of an animated book's data (BookData.markers); the player reads nothing of it.
 */
public class Marker {
}
