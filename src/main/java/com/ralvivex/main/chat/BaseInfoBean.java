/*
 * Empty serializable base type with no fields or methods.
 */
package com.ralvivex.main.chat;

import java.io.Serializable;

public class BaseInfoBean implements Serializable{
}
