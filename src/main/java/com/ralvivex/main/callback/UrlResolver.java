/*
 * Takes a URL string and returns a URL string for it.
 */
package com.ralvivex.main.callback;

public interface UrlResolver {
    String getURL(String url);
}
