/*
 * Empty bean class with no fields or methods.
 */
package com.ralvivex.main.mvp.bean;

public class AliBean {
}
