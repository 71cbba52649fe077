/*
 * Declares no members, so a subclass inherits only the type itself.
 */
package com.ralvivex.main.utils.timer;

public abstract class TaskCallback {
}
