package com.jalmetro.childrenclickreader.model;

/**
 * 预备图片信息
 */
public class BaseImageData {
}
