/*
 * Declares no members of its own; it only extends Delegate.
 */
package com.ralvivex.main.mvp.delegate;

import com.ralvivex.main.mvp.component.delegate.Delegate;

public interface ViewDelegate extends Delegate {
}
