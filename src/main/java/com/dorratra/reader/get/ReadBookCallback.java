/*
 * Callback with a single hook that starts reading a book.
 */
package com.dorratra.reader.get;

public interface ReadBookCallback {

    void startReadBook();
}
