/*
 * Defines one callback that builds a Fragment from a given PageDirector and an integer index.
 */
package com.ralvivex.bookplayer.a;

import androidx.fragment.app.Fragment;

import com.ralvivex.bookplayer.control.PageDirector;

/**
 * Fragment创建工厂
 */
public interface FragmentFactory {
    Fragment createFragment(PageDirector controller, int index);
}
