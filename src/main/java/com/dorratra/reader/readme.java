/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.dorratra.reader;

public class readme {
}
