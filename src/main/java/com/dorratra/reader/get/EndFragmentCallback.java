/*
 * Supplies the fragment shown as the book's final page.
 */
package com.dorratra.reader.get;

import androidx.fragment.app.Fragment;

/**
 * 最后一页
 **/

public interface EndFragmentCallback {
    Fragment createEndPageFragment();
}
