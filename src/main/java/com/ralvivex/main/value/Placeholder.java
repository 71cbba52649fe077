/*
 * Empty class with only a public no-argument constructor and no state.
 */
package com.ralvivex.main.value;

public class Placeholder {
    public Placeholder() {}

}
