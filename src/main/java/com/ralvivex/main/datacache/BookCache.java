/*
 * Declares an empty marker type for book caches; LocalBookCache implements it.
 */
package com.ralvivex.main.datacache;

public interface BookCache {
}
