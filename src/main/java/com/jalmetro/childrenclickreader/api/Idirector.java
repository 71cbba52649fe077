package com.jalmetro.childrenclickreader.api;

/**
 * 导演类
 */
public class Idirector extends Director {

}
