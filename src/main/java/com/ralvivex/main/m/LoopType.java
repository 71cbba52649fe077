/*
 * Lists three loop modes: random, sequence and single.
 */
package com.ralvivex.main.m;

public enum LoopType {
    RANDOM,SEQUENCE,SINGLE
}
