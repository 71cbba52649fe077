/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.ralvivex.main.mvp.activity;

class EmptyMarker {
}
