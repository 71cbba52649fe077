/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.ralvivex.main.readplayer.version3.model;

public class V3BookInfo {
}
