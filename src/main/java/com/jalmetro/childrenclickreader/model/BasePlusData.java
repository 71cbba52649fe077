/*
 * Contract for feature data; the only required operation is destroy().
 */
package com.jalmetro.childrenclickreader.model;

/**
 * 功能数据
 */
public interface BasePlusData {
    void destroy();
}
