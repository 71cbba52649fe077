/*
 * Empty marker interface that ActivityDelegate extends to share a common supertype.
 */
package com.ralvivex.main.mvp.component.delegate;

public interface Delegate {
}
