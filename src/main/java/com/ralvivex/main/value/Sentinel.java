/*
 * Empty class with no members, so its instances carry no state.
 */
package com.ralvivex.main.value;

public class Sentinel {
}
