/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.ralvivex.main.callback;

public interface EmptyMarker {
}
